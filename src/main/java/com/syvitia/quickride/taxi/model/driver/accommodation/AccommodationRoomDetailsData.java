/*
 * Wraps a list of room records together with an int offset, so both serialise as one JSON object
 * rather than a bare array.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationRoomDetailsData implements Serializable {
    private static final long serialVersionUID = -854532126177572884L;

    private List<AccommodationRoomDetails> accommodationRoomDetails;
    /**
     * A primitive int, so it reads as zero when the field is missing from incoming JSON.
     */
    private int offset;
}
