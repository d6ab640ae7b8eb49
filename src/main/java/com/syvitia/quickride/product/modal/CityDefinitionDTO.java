package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The city that the server finds for a latitude and longitude; its name selects the categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CityDefinitionDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String city;
}
