/*
 * A serializable record of a driver's payout details, keyed by partner id, holding bank account
 * and UPI fields. Lombok generates its accessors, equals and hashCode, and unknown JSON fields are
 * ignored when reading.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class QrDriverBankAccountInfo implements Serializable
{
    private static final long serialVersionUID = 5721489848509670307L;
    private long partnerId;
    private String name;

    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    /**
     * Meant to match one of the DEFAULT_PAYMENT constants below, but it is a plain String and
     * nothing here enforces that.
     */
    private String defaultPayment;
    private String mobileNo;
    private long creationTimeInMs;

    private long modifiedTimeInMs;

    public static final String DEFAULT_PAYMENT_UPI = "UPI";
    public static final String DEFAULT_PAYMENT_BANK_TRANSFER = "BankTransfer";

    /**
     * String names for these records and for the partnerId field; FLD_PARTNERID matches the field
     * declared above.
     */
    public static final String QR_DRIVER_BANK_ACCOUNT_INFO_DETAILS = "qrDriverBankAccountInfo";
    public static final String FLD_PARTNERID = "partnerId";
}
