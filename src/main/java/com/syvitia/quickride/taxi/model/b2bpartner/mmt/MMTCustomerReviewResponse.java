/*
 * Holds the reply to a customer review: the success flag sits nested in response, beside plain
 * error and code strings.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTCustomerReviewResponse implements Serializable{
    /**
     * Null when the JSON has no response key, so read error and code before assuming success.
     */
    private MMTCommonResponseData response;
    private String error;
    private String code;
}
