/*
 * Error codes for wallet transaction failures, carried by an exception that hands each code, and
 * optionally its cause, to the QuickRideException constructors.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class WalletException extends QuickRideException
{
	private static final long serialVersionUID = 5656157829423632689L;
	
	/**
	 * Base of the wallet code range; each code below is this base plus an offset, so
	 * WALLET_TXN_FAILED is 8500 + 4 = 8504.
	 */
	public static final int WALLET_ERROR_STARTER = 8500;
	public static final int WALLET_TXN_CREATION_FAILED = WALLET_ERROR_STARTER + 1;
	public static final int WALLET_TXN_CANNOT_BE_RESERVED = WALLET_ERROR_STARTER + 2;
	public static final int WALLET_TXN_STILL_IN_PROGRESS = WALLET_ERROR_STARTER + 3;
	public static final int WALLET_TXN_FAILED = WALLET_ERROR_STARTER + 4;
	public static final int WALLET_TXN_CAPTURED_FAILED = WALLET_ERROR_STARTER + 5;
	public static final int WALLET_TXN_RELEASE_FAILED = WALLET_ERROR_STARTER + 6;
	public static final int WALLET_TXN_DEBIT_FAILED = WALLET_ERROR_STARTER + 7;
	public static final int WALLET_TXN_CREDIT_FAILED = WALLET_ERROR_STARTER + 8;
	/**
	 * Offsets are not in declaration order: this code is 8510, while the refund code on the next
	 * line is 8509.
	 */
	public static final int NO_WALLET_TXN_FOR_RIDE = WALLET_ERROR_STARTER + 10;
	public static final int WALLET_TXN_REFUNDING_MORE_THAN_AMOUNT = WALLET_ERROR_STARTER + 9;

	public WalletException(int errCode, Throwable cause)
	{
		super(errCode, cause);
	}
	
	public WalletException(int errCode)
	{
		super(errCode);
	}
}
