/*
 * Error codes in the 9000 block for vendor registration, update, approval and transaction
 * failures, raised through an exception that takes only a code.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class VendorException extends QuickRideException {

    private static final long serialVersionUID = -4848628777457125939L;

	public static final int VENDOR_ERROR_STARTER = 9000;
	/**
	 * Values 9001, 9008 and 9009 are not declared, and the highest value in use is 9014.
	 */
	public static final int VENDOR_ALREADY_EXIST= 9002;
	public static final int VENDOR_CREATION_FAILED= 9003;
	public static final int VENDOR_NOT_REGISTERED = 9004;
	public static final int GETTING_VENDOR_FAILED = 9005;
    public static final int VENDOR_UPDATE_FAILED = 9006;
    public static final int VENDOR_TRANSACTION_CREATION_FAILED = 9007;
    public static final int VENDOR_TRANSACTION_UPDATION_FAILED = 9010;
    public static final int GETTING_VENDOR_TRANASACTION_FAILED = 9011;
    public static final int VENDOR_PAYTM_PAYMENT_FAILED = 9012;
    public static final int VENDOR_APPROVE_FAILED = 9013;
    public static final int VENDOR_REJECT_FAILED = 9014;

   /**
	 * @param errorCode
	 */
	public VendorException(int errorCode)
	{
		// Only the code reaches the base class; this type offers no way to attach a cause.
		super(errorCode);
	}
}
