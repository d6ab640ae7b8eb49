/*
 * Pairs an id with a long count, as a serializable Jackson bean whose accessors and toString come
 * from Lombok; unknown JSON properties are ignored.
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
public class DriverHrReferralCount implements Serializable {

    private static final long serialVersionUID = 7371544241005131073L;

    private long id;

    private long count;

}
