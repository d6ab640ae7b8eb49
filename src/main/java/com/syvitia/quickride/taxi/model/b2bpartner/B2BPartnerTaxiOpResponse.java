/*
 * Result of a partner operation: a success flag plus error text and code, with @Data supplying
 * accessors, equality and toString.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiOpResponse {

    private boolean response;

    private String error;

    private String code;
}
