/*
 * Carries two Paytm token strings for verification as a serializable bean with Lombok getters and
 * setters; Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class PaytmPayload implements Serializable {
    private static final long serialVersionUID = 3589676501781119263L;

    private String accessToken;
    private String authId;
}
