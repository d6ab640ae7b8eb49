/*
 * Holds a partner's booking reply: a success flag and a reference number. Jackson reads it from
 * JSON and skips unknown keys, and Lombok supplies the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.gozo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class GozoTaxiBookingResponse implements Serializable {

    private static final long serialVersionUID = 2842994226537418718L;
    private boolean success;
    private String partnerRefNo;

    /**
     * Jackson needs this no-argument constructor, because declaring the two-argument one stops the
     * compiler from adding a default.
     */
    public GozoTaxiBookingResponse() {

    }

    public GozoTaxiBookingResponse(boolean success, String partnerRefNo) {
        this.success = success;
        this.partnerRefNo = partnerRefNo;
    }

}
