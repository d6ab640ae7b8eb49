/*
 * Serializable pair of a type label and its count; Lombok @Data adds accessors, equals and
 * hashCode, and unknown JSON fields are ignored.
 */
package com.syvitia.quickride.taxi.model.fleet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountResponse implements Serializable {

    private static final long serialVersionUID = -7283465810718194132L;

    private String type;
    private int    count;
}
