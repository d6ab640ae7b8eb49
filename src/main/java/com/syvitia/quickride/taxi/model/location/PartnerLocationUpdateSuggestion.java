/*
 * Message entity carrying a partner id and the time, in milliseconds, it was notified; Lombok
 * supplies accessors and toString, and Jackson skips unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.location;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerLocationUpdateSuggestion extends QuickRideMessageEntity implements Cloneable
{
    private static final long serialVersionUID = 4693734659589626891L;

    private long partnerId;

    private long notifiedTimeMs;
}
