/*
 * Request body carrying only booking_id, which is written under that exact key because the Lombok
 * getter keeps the underscore.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTProvisionalBookingConfirmRequest implements Serializable
{
    private String booking_id;
}
