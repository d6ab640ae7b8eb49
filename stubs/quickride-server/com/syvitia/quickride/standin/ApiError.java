package com.syvitia.quickride.standin;

/** An error answer: a non-2xx status whose body's resultData is the app's result.Error. */
public class ApiError extends RuntimeException {
    public final int httpStatus;
    public final int errorCode;
    public final String userMsg;

    public ApiError(int errorCode, String userMsg) {
        this(400, errorCode, userMsg);
    }

    public ApiError(int httpStatus, int errorCode, String userMsg) {
        super(errorCode + ": " + userMsg);
        this.httpStatus = httpStatus;
        this.errorCode = errorCode;
        this.userMsg = userMsg;
    }
}
