/*
 * Message data naming a partner, an action type and optionally a source reference, built through
 * one of three constructors.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyDuesPaymentTopicData implements Serializable {

    private static final long serialVersionUID = 3428223702017382523L;

    public static final String TYPE_SETTLE = "Settle";

    private String id;

    private long partnerId;

    private String type;

    private String sourceRefId;

    /**
     * Full constructor; the three-argument overload below leaves sourceRefId null.
     */
    public SupplyDuesPaymentTopicData(String id, long partnerId, String type, String sourceRefId){
        this.id =id;
        this.partnerId = partnerId;
        this.type = type;
        this.sourceRefId = sourceRefId;
    }

    /**
     * The no-argument constructor lets Jackson create an instance and fill it through the Lombok
     * setters when reading JSON.
     */
    public SupplyDuesPaymentTopicData(){

    }

    public SupplyDuesPaymentTopicData(String id, long partnerId, String type){
        this.id =id;
        this.partnerId = partnerId;
        this.type = type;
    }

}
