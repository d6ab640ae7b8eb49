package com.syvitia.quickride.standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** An error answer: a non-2xx status whose body's resultData is the app's result.Error. */
public class ApiError extends RuntimeException {
    public final int httpStatus;
    public final int errorCode;
    public final String userMsg;
    /** The hint the app shows after the message, if any. */
    public String hintForCorrection;
    /** The error's extra values the app reads (the Error's extraInfo), if any. */
    public final Map<String, Object> extraInfo = new LinkedHashMap<>();

    /** The whole answer's body where the service answering is not the app's servers (a vendor's own error shape), else null. */
    public Object vendorAnswer;

    public ApiError(int errorCode, String userMsg) {
        this(400, errorCode, userMsg);
    }

    public ApiError(int httpStatus, int errorCode, String userMsg) {
        super(errorCode + ": " + userMsg);
        this.httpStatus = httpStatus;
        this.errorCode = errorCode;
        this.userMsg = userMsg;
    }

    public ApiError hint(String hintForCorrection) {
        this.hintForCorrection = hintForCorrection;
        return this;
    }

    public ApiError vendorAnswer(Object body) {
        this.vendorAnswer = body;
        return this;
    }

    public ApiError extra(String key, Object value) {
        extraInfo.put(key, value);
        return this;
    }
}
