/*
 * Maps a client wallet response with its type, balance, overdue amount, overdue limit, version,
 * creation and modification times and partner name, ignoring unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * With no equals override, two responses holding the same values are still unequal objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class B2BClientWalletDetailsResponse implements Serializable {

    private static final long serialVersionUID = -1739937716392680715L;

    @Getter
    @Setter
    private long userId;

    @Getter
    @Setter
    private String walletType;

    @Getter
    @Setter
    private double balance;

    @Getter
    @Setter
    private double overdueAmount;

    @Getter
    @Setter
    private double maxOverdueLimit;

    @Getter
    @Setter
    private int version;

    @Getter
    @Setter
    private long creationDateMs;

    @Getter
    @Setter
    private long modifiedDateMs;

    @Getter
    @Setter
    private String partnerName;
}
