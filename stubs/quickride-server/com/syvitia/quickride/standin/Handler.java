package com.syvitia.quickride.standin;

/** One endpoint of the stand-in: computes the answer's resultData from the request, or throws an ApiError. */
public interface Handler {
    Object handle(Request request) throws Exception;
}
