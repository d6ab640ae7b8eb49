/*
 * Small serializable record naming a due, its partner and a type string. TYPE_DEBIT is the only
 * type value defined here.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The generated all-args constructor takes dueId, partnerId and type, in that order.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDuesTopicData implements Serializable {

    private static final long serialVersionUID = -7643597438935155376L;

    public static final String TYPE_DEBIT = "Debit";

    private String dueId;
    private long partnerId;
    private String type;
}
