/*
 * Result of a block call: a success flag, a reference number and two verification codes. It is
 * read from JSON with unknown keys ignored, and its accessors come from Lombok.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class MMTBlockResponse implements Serializable {
    private static final long serialVersionUID = 8240286173615456979L;

    /**
     * A missing success key reads as false.
     */
    private boolean success;
    private String reference_number;
    private String verification_code;
    private String trip_end_verification_code;

    /**
     * Jackson requires this constructor, because the four-argument one removes the implicit
     * default.
     */
    public MMTBlockResponse() {

    }

    public MMTBlockResponse(boolean success, String reference_number, String verification_code, String trip_end_verification_code) {
        this.success = success;
        this.reference_number = reference_number;
        this.verification_code = verification_code;
        this.trip_end_verification_code = trip_end_verification_code;
    }
}
