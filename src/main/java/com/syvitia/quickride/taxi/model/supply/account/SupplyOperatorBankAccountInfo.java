/*
 * Holds an operator's payout destination, with bank account details and a UPI id, and the
 * preferred method in defaultPayment, along with string constants naming its fields and their
 * allowed values.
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
public class SupplyOperatorBankAccountInfo implements Serializable,Cloneable{

    private static final long serialVersionUID = 5428051956150995409L;

    /**
     * Each FIELD_ constant spells a field name exactly, such as "bankAccountNo", so renaming a
     * field without also changing its constant leaves the two mismatched.
     */
    public static final String FIELD_ACCOUNT_HOLDER_NAME = "accountHolderName";

    public static final String FIELD_BANK_NAME="bankName";

    public static final String FIELD_MOBILE_NO = "mobileNo";

    /**
     * FLD_IFSC_CODE contains a space, which makes it a different string from FIELD_IFSC_CODE, so
     * the two cannot be used in place of each other.
     */
    public static final String FLD_IFSC_CODE ="ifsc code";

    public static final String FIELD_ACCOUNT_TYPE = "accountType";

    public static final String FIELD_BANK_ACCOUNT_NO ="bankAccountNo";

    public static final String FIELD_IFSC_CODE ="ifscCode";

    public static final String FIELD_BRANCH ="branch";

    public static final String FIELD_NICK_NAME ="nickName";

    /**
     * The BENEFICIARY_TYPE_, ACCOUNT_TYPE_ and DEFAULT_PAYMENT_ constants are value sets whose
     * prefixes match the beneficiaryType, accountType and defaultPayment fields.
     */
    public static final String BENEFICIARY_TYPE_DOMESTIC = "Domestic";

    public static final String BENEFICIARY_TYPE_INTERNATIONAL = "International";

    public static final String FIELD_BENEFICIARY_TYPE = "beneficiaryType";

    public static final String FIELD_NATIONALITY = "nationality";

    public static final String ACCOUNT_TYPE_SAVING = "Saving";

    public static final String ACCOUNT_TYPE_CURRENT = "Current";

    public static final String FIELD_UPI_ID = "upiId";

    public static final String DEFAULT_PAYMENT_UPI = "UPI";

    public static final String DEFAULT_PAYMENT_BANK_TRANSFER = "BankTransfer";

    public static final String FIELD_DEFAULT_PAYMENT = "defaultPayment";

    public static final String FIELD_OPERATOR_ID = "operatorId";

    private long operatorId;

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

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    /**
     * Object.clone copies fields shallowly, and every instance field here is a long or a String,
     * so the copy shares only immutable Strings with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
