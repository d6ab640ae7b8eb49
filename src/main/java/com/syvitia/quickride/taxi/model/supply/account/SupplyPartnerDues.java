/*
 * Holds one due raised against a supply partner: its type, amount, status, references and
 * timestamps. Lombok generates the accessors, toString and both constructors. Jackson ignores
 * unknown JSON properties. The dueType and status fields are plain strings; the constants name the
 * expected values but are not enforced.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDues implements Serializable {

    private static final long serialVersionUID = -1898726328889403428L;

    /**
     * The due-type labels. Each is stored verbatim in dueType and compared as text, so case and
     * spelling must match exactly.
     */
    public static final String DUE_TYPE_CASH_AMOUNT_FOR_TRIP = "CashAmountCollected";
    public static final String DUE_TYPE_DELAY_PENALTY = "DelayPenalty";
    public static final String DUE_TYPE_RUDE_BEHAVIOUR_PENALTY = "RudeBehaviorPenalty";
    public static final String DUE_TYPE_CAR_MAINTENANCE_PENALTY = "CarMaintenancePenalty";
    public static final String DUE_TYPE_EXTRA_PAYMENT_COLLECTED = "ExtraPaymentCollected";
    public static final String DUE_TYPE_OTHER = "Other";
    public static final String DUE_TYPE_CANCELLATION_PENALTY = "CancellationPenalty";
    public static final String DUE_TYPE_CANCELLATION_PENALTY_REFUND = "CancellationPenaltyRefund";
    public static final String DUE_TYPE_DOUBLE_TOLL_COLLECTION = "DoubleTollCollection";

    /**
     * The status labels: Initiated, Cancelled and Settled.
     */
    public static final String STATUS_INITIATED = "Initiated";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_SETTLED = "Settled";
    /**
     * Each FIELD_ constant equals a field name below. FIELD_DESCRIPTION is "desc", not
     * "description", so renaming a field must be mirrored here to keep them in step.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_DUE_TYPE = "dueType";
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_REF_ID = "refId";
    public static final String FIELD_DESCRIPTION = "desc";
    public static final String FIELD_TXN_ID = "txnId";


    /**
     * The all-args constructor takes parameters in this declaration order, starting with id.
     * Reordering or adding fields changes its signature for every caller.
     */
    private String id;
    private long partnerId;
    private String dueType;
    private double amount;
    private String status;
    private String refId;
    private String desc;
    private String txnId;
    /**
     * Unlike the fields above, operatorDetails, the time fields and tripId have no FIELD_
     * constant.
     */
    private String operatorDetails;
    /**
     * Date and time when the due was cleared
     */
    private long dueSettledTimeMs;
    /**
     * Due created date and UTC time
     */
    private long creationTimeMs;
    /**
     * Due update date and UTC time
     */
    private long modifiedTimeMs;
    private String tripId;
}
