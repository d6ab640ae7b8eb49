/*
 * Carries an event name and its callback data as a serializable bean; Lombok generates accessors,
 * a no-argument and an all-field constructor and toString, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.nobroker;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoBrokerEventUpdateData implements Serializable
{
    private static final long serialVersionUID = 1214207109763574440L;
    private String eventName;
    private String callbackData;
}
