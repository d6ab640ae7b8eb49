/*
 * Defines four cache-document error codes, 3201 to 3204, as CACHE_EXCEPTION_ERROR_START plus 1 to
 * 4, and wraps one in a QuickRideException subtype.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class CacheException extends QuickRideException {

	public static final int CACHE_EXCEPTION_ERROR_START = 3200;
	public static final int ERROR_WHILE_SAVING_DOCUMENT = CACHE_EXCEPTION_ERROR_START+1;
	public static final int ERROR_WHILE_READING_DOCUMENT = CACHE_EXCEPTION_ERROR_START+2;
	public static final int ERROR_WHILE_SEARCHING_DOCUMENT = CACHE_EXCEPTION_ERROR_START+3;
	public static final int ERROR_WHILE_DELETING_DOCUMENT = CACHE_EXCEPTION_ERROR_START+4;
	
	private static final long serialVersionUID = -9074719332009616159L;

	public CacheException(int errCode) {
		super(errCode);
	}
	public CacheException(int errCode, Throwable throwable) {
		super(errCode, throwable);
	}
	/**
	 * Builds the exception from an existing project Error object instead of a bare code; the
	 * qualified name keeps it from being read as the implicitly imported java.lang.Error.
	 */
	public CacheException(com.syvitia.quickride.result.Error e){
		super(e);
	}
}
