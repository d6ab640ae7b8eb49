/*
 * Records one feedback event: which user, which etiquette, at what severity and when; Lombok @Data
 * supplies accessors, equality and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRideEtiquetteAdherence implements Serializable {
    private long id;
    private long userId;
    private long etiquetteId;
    private int severity;
    private Date feedBackTime;

    /**
     * Leaves id at 0; only setId changes it.
     */
    public UserRideEtiquetteAdherence(long userId, long etiquetteId, int severity, Date feedBackTime) {
        this.userId = userId;
        this.etiquetteId = etiquetteId;
        this.severity = severity;
        this.feedBackTime = feedBackTime;
    }
}
