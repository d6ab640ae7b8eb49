/*
 * Holds one coins-wallet transaction of a supply partner as a plain serializable record. Lombok
 * generates the getters, setters and toString, and Jackson skips unknown JSON properties when
 * binding. The type and sourceType fields are plain strings. The constants list the values the
 * class names for them, but nothing here checks that a set value is one of them.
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
public class SupplyPartnerCoinsWalletTransaction implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with Java
     * serialization.
     */
    private static final long serialVersionUID = -3927346059070046096L;

    /**
     * These are case-sensitive strings, so any comparison must use the exact spelling, for example
     * DashBoardViewed with a capital B.
     */
    public static final String TRANSACTION_SOURCE_TYPE_COIN_PURCHASE = "CoinPurchase";
    public static final String TRANSACTION_SOURCE_TYPE_TRIP_COMPLETION = "TripCompletion";
    public static final String TRANSACTION_SOURCE_TYPE_REDEMPTION = "Redemption";
    public static final String TRANSACTION_SOURCE_TYPE_REFUNDED = "Refunded";
    public static final String TRANSACTION_SOURCE_TYPE_DASHBOARD_VIEWED = "DashBoardViewed";
    public static final String TRANSACTION_SOURCE_TYPE_OPERATOR_REWARDS = "OperatorRewards";
    public static final String TRANSACTION_SOURCE_TYPE_TAXI_TRIP_UNLOCK = "TaxiTripUnlock";
    /**
     * Values meant for type. An unrecognised string is stored as is rather than rejected.
     */
    public static final String TRANSACTION_TYPE_CREDIT = "Credit";
    public static final String TRANSACTION_TYPE_DEBIT = "Debit";


    private long id;
    private long partnerId;
    private long txnTimeMs;
    private String type;
    private double value;
    private String description;
    private String sourceType;
    private String sourceRefId;
    private long modifiedDateMs;
    /**
     * The class keeps no link between balance and value, and computes neither from the other.
     */
    private double balance;
    private String remarks;
}
