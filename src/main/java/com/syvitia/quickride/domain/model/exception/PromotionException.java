/*
 * Exception for failures to save, update or read a user's coupon code, with codes 9201 to 9203
 * offset from 9200. It can be built from a bare code, from a code plus its cause, or from an
 * existing Error object.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class PromotionException extends QuickRideException {

    private static final long serialVersionUID = 3881253846836418046L;
    public static final int PROMTION_ERROR_START = 9200;
    public static final int USER_COUPON_CODE_SAVING_FAILED = PROMTION_ERROR_START + 1;
    public static final int USER_COUPON_CODE_UPDATING_FAILED = PROMTION_ERROR_START + 2;
    public static final int USER_COUPON_ACCESSING_FAILED = PROMTION_ERROR_START + 3;

    public PromotionException(int errorCode) {
        super(errorCode);
    }

    public PromotionException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public PromotionException(com.syvitia.quickride.result.Error error) {
        super(error);
    }
}
