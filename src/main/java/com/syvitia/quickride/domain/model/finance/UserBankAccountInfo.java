/*
 * Holds one user's payout details, bank account fields or a UPI ID, as a mutable Lombok @Data bean
 * that Jackson binds from JSON while skipping unknown properties. The FIELD_ constants spell out
 * the property names as strings, and the other constants give the expected text for account type,
 * beneficiary type and default payment.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserBankAccountInfo implements Serializable  {

	private static final long serialVersionUID = 5869768075203761170L;

	/**
	 * Each FIELD_ value equals the name of the matching field below, so renaming a field without
	 * its constant makes the two disagree.
	 */
	public static final String FIELD_USER_ID = "userId";
	public static final String FIELD_BANK_NAME = "bankName";
	public static final String FIELD_BANK_ACCOUNT_NO = "bankAccountNo";
	public static final String FIELD_ACCOUNT_HOLDER_NAME = "accountHolderName";
	public static final String FIELD_MOBILE_NO  = "mobileNo";
	public static final String FIELD_NICK_NAME = "nickName";
	public static final String FIELD_BRANCH = "branch";
	public static final String FIELD_IFSC_CODE = "ifscCode";
	public static final String FIELD_ACCOUNT_TYPE = "accountType";
	public static final String FIELD_BENEFICIARY_TYPE = "beneficiaryType";
	public static final String FIELD_NATIONALITY = "nationality";
	public static final String FIELD_UPI_ID = "upiId";
	public static final String FIELD_DEFAULT_PAYMENT = "defaultPayment";

	/**
	 * This class does not check these values, so any other text is stored as is.
	 */
	public static final String ACCOUNT_TYPE_SAVING = "Saving";
	public static final String ACCOUNT_TYPE_CURRENT = "Current";
	public static final String BENEFICIARY_TYPE_DOMESTIC = "Domestic";
	public static final String BENEFICIARY_TYPE_INTERNATIONAL = "International";
	
	public static final String DEFAULT_PAYMENT_UPI = "UPI";
	public static final String DEFAULT_PAYMENT_BANK_TRANSFER = "BankTransfer";
	
	private long        userId;         
	private String      bankName;
	private String      bankAccountNo;
	private String		accountHolderName;
	private String      mobileNo;
	private String      nickName;
	private String      branch;
	private String      ifscCode;
	private String      accountType;//Saving or Current
	private String      beneficiaryType;//Domestic or International
	private String      nationality;
	private String      upiId;
	private String 		defaultPayment;//UPI or BankTransfer
}
