/*
 * Serializable, JSON-mapped bean describing a payee account for vehicle expense reimbursements,
 * with getters, setters and toString generated by Lombok and unknown JSON properties ignored on
 * read. Its string constants give the receiver types, account statuses and default payment modes,
 * and the static helper builds a prefixed identifier from a receiver type and a receiver id.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleExpenseReimbursementAccount implements Serializable {

    public static final String FIELD_IFSC_CODE = "ifscCode";

    public static final String RECEIVER_TYPE_AGENT = "AGENT";

    public static final String RECEIVER_TYPE_DRIVER = "DRIVER";

    public static final String RECEIVER_TYPE_SERVICE_STATION = "SERVICE_STATION";



    public static final String STATUS_ACTIVE = "ACTIVE";

    public static final String STATUS_IN_ACTIVE = "INACTIVE";

    public static final String DEFAULT_PAYMENT_UPI = "UPI";

    public static final String DEFAULT_PAYMENT_BANK_TRANSFER = "BankTransfer";

    private static final long serialVersionUID = 1892648593287048667L;

    private String receiverId;

    private int id;

    private String receiverType;

    private String receiverName;

    private String contactNo;

    private String bankAccountHolderName;

    private String bankName;

    private String bankAccountNo;

    private String bankIfscCode;

    private String vpa;

    private String status;

    private long creationTimeMs;

    private long modifiedTimeMs;

    private String defaultPayment;

    private String gstNo;

    private String panNo;

    public static final String DEFAULT_PREFIX = "VER";

    public static final String AGENT_PREFIX = "AG";

    public static final String DRIVER_PREFIX = "DR";

    public static final String SERVICE_STATION_PREFIX = "SS";

    /**
     * Joins the prefixes and the id with hyphens, and the type match ignores case, so receiver
     * type "driver" with id "42" gives "VER-DR-42".
     */
    public static String getPrefixBasedOnType(String vehicleExpenseReimbursementType,String receiverId) {
        if (RECEIVER_TYPE_AGENT.equalsIgnoreCase(vehicleExpenseReimbursementType)) {
            return DEFAULT_PREFIX + "-" + AGENT_PREFIX + "-" + receiverId;
        } else if (RECEIVER_TYPE_DRIVER.equalsIgnoreCase(vehicleExpenseReimbursementType)) {
            return DEFAULT_PREFIX + "-" + DRIVER_PREFIX + "-" + receiverId;
        } else if (RECEIVER_TYPE_SERVICE_STATION.equalsIgnoreCase(vehicleExpenseReimbursementType)) {
            return DEFAULT_PREFIX + "-" + SERVICE_STATION_PREFIX + "-" + receiverId;
        } else {
            // Any other type, including null, falls back to the bare default prefix, e.g.
            // "VER-42"; a null receiverId is concatenated as the text "null".
            return DEFAULT_PREFIX + "-" + receiverId;
        }
    }
}
