/*
 * Carries two PhonePe token strings for verification as a serializable bean with Lombok getters
 * and setters; Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class PhonePePayload implements Serializable {
    private static final long serialVersionUID = -6704879827167007958L;

    private String accessToken;
    private String grantToken;
}
