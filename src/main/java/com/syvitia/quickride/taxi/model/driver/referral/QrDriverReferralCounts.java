/*
 * Pairs a status string with an int count, as a serializable Jackson bean whose accessors come
 * from Lombok and which ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class QrDriverReferralCounts implements Serializable {

    private static final long serialVersionUID = 3973153407894653804L;

    private String status;

    private int count;

}
