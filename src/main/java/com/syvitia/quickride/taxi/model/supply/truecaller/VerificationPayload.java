/*
 * Wraps one nested payload object (payload, signature, algorithm name, access token) for JSON
 * binding. Jackson skips unknown properties here, and the field stays null when the input lacks
 * it.
 */
package com.syvitia.quickride.taxi.model.supply.truecaller;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationPayload implements Serializable {
    private static final long serialVersionUID = 3042477009213989693L;

    private TrueCallerPayload trueCallerPayload;

    public TrueCallerPayload getTrueCallerPayload() {
        return trueCallerPayload;
    }

    public void setTrueCallerPayload(TrueCallerPayload trueCallerPayload) {
        this.trueCallerPayload = trueCallerPayload;
    }
}
