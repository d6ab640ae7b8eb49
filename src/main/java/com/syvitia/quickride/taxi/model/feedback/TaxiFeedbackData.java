/*
 * Carries a single rating and comment aimed at one role, as a Serializable bean that Jackson reads
 * while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.feedback;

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
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiFeedbackData implements Serializable {
    private static final long serialVersionUID = 2336070552256029127L;
    /**
     * Labels meant for feedbackToRole; the generated setter never checks against them, so any
     * string, including null, is stored as given.
     */
    public static final String ROLE_CUSTOMER = "Customer";
    public static final String ROLE_DRIVER = "Driver";
    public static final String ROLE_OPSAGENT = "OpsAgent";
    public static final String ROLE_VEHICLE = "Vehicle";

    private String feedbackToRole;
    /**
     * Primitive, so an absent rating becomes 0 and cannot be told apart from an explicit 0.
     */
    private int rating;
    private String feedback;
}
