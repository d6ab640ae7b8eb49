package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A place where a listed product can be picked up: its id, address parts and coordinates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ListingLocationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String address;
    private String areaName;
    private String state;
    private String country;
    private double lat;
    private double lng;
}
