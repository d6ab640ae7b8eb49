/*
 * Wraps the Google Pay verification payload as one string property named payload, built either
 * empty for binding or with the string already in hand.
 */
package com.syvitia.quickride.domain.model.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * Google Pay verification keeps only the payload string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class GooglePayPayload implements Serializable {
    private static final long serialVersionUID = 1L;

    private String payload;
}
