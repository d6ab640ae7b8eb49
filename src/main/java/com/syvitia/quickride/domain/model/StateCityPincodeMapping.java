package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The state and city a pincode belongs to, as the server looks them up.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class StateCityPincodeMapping implements Serializable {
    private static final long serialVersionUID = 1L;

    private long pincode;
    private String state;
    private String city;
}
