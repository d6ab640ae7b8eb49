/*
 * Reports whether a taxi operation succeeded, along with an error object, as serializable JSON
 * data with Lombok accessors and toString.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiOpResult implements Serializable {

    public static final String STATUS_FAILURE = "Failure";
    public static final String STATUS_SUCCESS = "Success";

    private static final long serialVersionUID = -8313992589439986098L;

    /**
     * A plain string meant for STATUS_SUCCESS or STATUS_FAILURE; nothing here enforces either.
     */
    private String status;
    private Error error;
}
