/*
 * Carries a partner's wallet figures as doubles: balance, total and today's earnings, held amount
 * with its reason, and service and penalty dues. It also holds an int version and creation and
 * modification times in milliseconds.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyWallet implements Serializable {

    private static final long serialVersionUID = -1758030750878532066L;

    public static final long QR_ACCOUNT_ID = 0;
    /**
     * Matches the partnerId field name below.
     */
    public static final String FIELD_PARTNER_ID = "partnerId";

    private long partnerId;
    private double balance;
    private int version;
    private double totalEarnings;
    private double todayEarnings;
    private long creationDateMs;
    private long modifiedDateMs;
    private double holdAmount;
    private String holdReason;
    private double serviceDues;
    private double penaltyDues;
}
