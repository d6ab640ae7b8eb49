/*
 * Holds one queue type's configuration as a serializable bean, read by Jackson, which ignores
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SpecialLocationQueuesConfig implements Serializable {
    private static final long serialVersionUID = 2680691794484338922L;
    private String queueType;
    private int priority;
    private String status;
    private String name;
    /**
     * Defaults to false when the JSON omits it.
     */
    private boolean enableToDisplayQueueInApp;
}
