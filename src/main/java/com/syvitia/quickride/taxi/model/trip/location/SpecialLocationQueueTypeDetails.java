/*
 * Describes one queue type with its size and display name as a serializable bean mapped by
 * Jackson.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationQueueTypeDetails implements Serializable {
    private static final long serialVersionUID = 9047778837005078747L;
    private String queueType;
    private int queueSize;
    private String queueDisplayableName;

    /**
     * Jackson uses this empty constructor, so fields start as null or zero.
     */
    public SpecialLocationQueueTypeDetails() {
    }

    /**
     * Arguments follow field order: type, size, then display name.
     */
    public SpecialLocationQueueTypeDetails(String queueType, int queueSize, String queueDisplayableName) {
        this.queueType = queueType;
        this.queueSize = queueSize;
        this.queueDisplayableName = queueDisplayableName;
    }
}
