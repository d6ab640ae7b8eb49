/*
 * Describes a partner's dues installment plan as a Jackson-mapped serializable bean with Lombok
 * accessors: total and per-installment amounts, installment counts, pending balance, type, status
 * and timestamps.
 */
package com.syvitia.quickride.taxi.model.supply.installment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDuesInstallmentProvision implements Serializable {

    private static final long serialVersionUID = 4601552412204822944L;

    /**
     * These strings match the names of the fields below so other code can refer to them by
     * constant; only seven fields have one.
     */
    public static final String FLD_ID = "id";
    public static final String FLD_PARTNER_ID = "partnerId";
    public static final String FLD_DUE_AMOUNT = "dueAmount";
    public static final String FLD_INSTALLMENT_AMOUNT = "installmentAmount";
    public static final String FLD_OPERATOR_DETAILS = "operatorDetails";
    public static final String FLD_TYPE = "type";
    public static final String FLD_DESCRIPTION = "description";

    /**
     * Named values for type; type is a plain String, so nothing here holds it to them.
     */
    public static final String TYPE_INSTALLMENT_ALL_AVAILABLE = "AllAvailable";
    public static final String TYPE_INSTALLMENT_FIXED_MINIMUM = "FixedMinimum";

    /**
     * Named values for status, which is likewise an unchecked String.
     */
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_CLOSED = "Closed";

    private String id;

    private long partnerId;

    private double dueAmount;

    private double installmentAmount;

    private int totalInstallments;

    private int pendingInstallments;

    private double pendingDueAmount;

    private String operatorDetails;

    private String type;

    private String status;

    private String description;

    private long creationTimeMs;

    private long modifiedTimeMs;

}
