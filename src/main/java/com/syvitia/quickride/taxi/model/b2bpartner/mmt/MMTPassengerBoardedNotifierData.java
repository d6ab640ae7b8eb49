/*
 * Carries booking and device ids, position and time as strings, plus nested detail objects, all
 * bound from JSON with unknown keys ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTPassengerBoardedNotifierData implements Serializable
{
    private static final long serialVersionUID = 6974011160634538531L;

    /**
     * Lombok names the accessor getBooking_id, so Jackson reads and writes the key booking_id;
     * every other underscored field follows the same rule.
     */
    private String booking_id;
    private String latitude;
    private String longitude;
    private String timestamp;
    private String device_id;
    private MMTCovidPrecautionDetails face_mask;
    private MMTCovidPrecautionDetails infographic_card;
    private MMTCovidPrecautionDetails sanitization_kit;
    private MMTCommonResponseData arogya_setu;
    private MMTCommonResponseData info_video;
}
