/*
 * Models a JSON reply holding a success flag, an error code, a redirection URL, an available
 * credit in paise and a nested SimplData. Alongside these it defines string constants with
 * snake_case texts. Jackson fills an instance through the underscore-named setters, and
 * ignoreUnknown skips any other keys.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimplWalletLinkResponse extends QuickRideEntity {

    private static final long serialVersionUID = -2309522696473597923L;


    public final static String UNABLE_TO_PROCESS="unable_to_process";
    public final static String AMOUNT_IN_PAISE="amount_in_paise";
    public final static String ZERO_CLICK_TOKEN="zero_click_token";
    public final static String INSUFFICIENT_CREDIT="insufficient_credit";

    /**
     * refundFailed and REFUNDFAILED hold the same text, as do zeroClickTokenNotFound and
     * ZEROCLICKTOKENNOTFOUND, so either name of a pair compares equal with equals.
     */
    public final static String refundFailed="transaction_refund_failed";
    public final static String MERCHANT_NOT_FOUND = "merchant_not_found";
    public final static String TRANSACTION_NOT_IN_CHARGED_STATE = "transaction_not_in_charged_state";
    public static final String UNAUTHORIZED_USER = "user_unauthorized";
    public static final String UNAUTHORIZED_REQUEST_BAD_MERCHANT = "unauthorized_request_bad_merchant";
    public static final String PENDING_DUES = "pending_dues";
    public static final String TRANSACTION_ALREADY_DELIVERED = "transaction_already_delivered";
    public static final String TRANSACTION_ITEMS_EMPTY_COULD_NOT_BE_CLAIMED = "transaction_items_empty_could_not_be_claimed";
    public static final String TRANSACTION_NOT_FOUND = "transaction_not_found";
    public static final String SUBSCRIPTION_NOT_FOUND = "subscription_not_found";
    public static final String REFUNDFAILED = "transaction_refund_failed";

    public final static String zeroClickTokenNotFound = "zero_click_token_not_found";
    public final static String ZEROCLICKTOKENNOTFOUND = "zero_click_token_not_found";

    /**
     * These are static, so Jackson leaves them out when reading or writing an instance, and they
     * do not clash with the success and error_code properties.
     */
    public final static String sccess = "success";
    public final static String errorCode="error_code";
    public final static String id="id";
    /**
     * A primitive boolean, so a reply with no success key reads as false.
     */
    private boolean success;

    private String error_code;

    private String redirection_url;

    /**
     * An int count of paise, so 15000 paise is 150 rupees. An int holds at most 2,147,483,647
     * paise.
     */
    private int available_credit_in_paise;

    /**
     * Null when the JSON has no data entry. toString then prints data[null]; otherwise it prints
     * the SimplData's own toString.
     */
    private SimplData data;
    
    public SimplWalletLinkResponse() {
        super();
    }

    public int getAvailable_credit_in_paise() {
        return available_credit_in_paise;
    }

    public SimplData getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getRedirection_url() {
        return redirection_url;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setAvailable_credit_in_paise(int available_credit_in_paise) {
        this.available_credit_in_paise = available_credit_in_paise;
    }

    public void setData(SimplData data) {
        this.data = data;
    }

	public void setError_code(String error_code) {
		this.error_code = error_code;
	}

    public void setRedirection_url(String redirection_url) {
        this.redirection_url = redirection_url;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
	public String toString() {
        // Yields, for example, "SimplWalletLinkResponse : success[false],
        // error_code[pending_dues], redirection_url[null], available_credit_in_paise[0],
        // data[null]".
        StringBuilder sb = new StringBuilder(256);
        sb.append("SimplWalletLinkResponse : ");
        sb.append("success[").append(this.getSuccess()).append("], ");
        sb.append("error_code[").append(this.getError_code()).append("], ");
        sb.append("redirection_url[").append(this.getRedirection_url()).append("], ");
        sb.append("available_credit_in_paise[").append(this.getAvailable_credit_in_paise()).append("], ");
        sb.append("data[").append(this.getData()).append("]");
        return sb.toString();
    }
}
