/*
 * Response with a status, a message and a transaction id as strings, plus a nested TMWError.
 * Jackson fills it through the setters and ignores unknown keys. Nothing here interprets Status or
 * checks whether Error is set, so that is left to whoever reads the object.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TMWRedeemResponse {

    private TMWError Error;
    private String Message;
    private String Status;
    private String TransactionID;

    public TMWError getError() {
        return Error;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setError(TMWError error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

}
