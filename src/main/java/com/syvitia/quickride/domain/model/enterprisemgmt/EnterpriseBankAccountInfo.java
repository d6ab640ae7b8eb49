/*
 * Holds one enterprise's bank and UPI details keyed by enterpriseId; Lombok @Data supplies
 * getters, setters, equals, hashCode and toString over all fields.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnterpriseBankAccountInfo implements Serializable {
    public static final String ENTERPRISE_BANK_ACCOUNT_INFO = "enterpriseBankAccountInfo";
    public static final String DEFAULT_PAYMENT_UPI = "UPI";
    /**
     * These match defaultPayment by name only; nothing here limits that field to them.
     */
    public static final String DEFAULT_PAYMENT_BANK_TRANSFER = "BankTransfer";

    private int enterpriseId;
    private String bankName;
    private String bankAccountNo;
    private String accountHolderName;
    private String mobileNo;
    private String nickName;
    private String branch;
    private String ifscCode;
    private String accountType;
    private String beneficiaryType;
    private String nationality;
    private String upiId;
    private String defaultPayment;
    /**
     * Bean property names come from the getters, so these are creationTimeMillis and
     * modifiedTimeMillis, not the ...Ms names used in Enterprise.
     */
    private long creationTimeMillis;
    private long modifiedTimeMillis;
}
