/*
 * Wraps a single OTP string for JSON exchange, with a no-args constructor for Jackson and a
 * one-argument constructor from Lombok; unknown keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class MyGateValidationData implements Serializable {

    private static final long serialVersionUID = 4706329183445135619L;
    /** The otp. */
    private String otp;
}
