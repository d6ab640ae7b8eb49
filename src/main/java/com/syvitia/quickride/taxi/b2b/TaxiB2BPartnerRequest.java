/*
 * Carries a B2B taxi partner's name, type, payment settings and overdue limit as a serializable
 * bean with Lombok-generated accessors and toString.
 */
package com.syvitia.quickride.taxi.b2b;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartnerRequest implements Serializable {
    private static final long serialVersionUID = -7743293530218524571L;

    private String name;

    private String type;

    private String paymentType;

    private String paymentBy;

    private double maxOverDueAmount;
}
