/*
 * Bundles queue state for one named location as a serializable bean: position counts, status, trip
 * ids and a list of per-type SpecialLocationQueueTypeDetails entries.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class DriverSpecialLocationQueueDetails implements Serializable {

    private static final long serialVersionUID = -7660424429397741944L;

    private String name;
    private String type;
    private String status;
    private String completedTripId;
    private String returnTripId;
    private int queueNumber;
    /**
     * The deprecated counts are still read, written and printed; deprecation only warns Java
     * callers.
     */
    @Deprecated
    private int completedTripQueueSize;
    @Deprecated
    private int brandedQueueSize;
    private int totalQueueNumber;
    private List<SpecialLocationQueueTypeDetails> specialLocationQueueTypeDetails;
    private String queueType;
    private String queueDisplayableName;
    private String title;
    private String imageUri;

    /**
     * Jackson needs this no-arg constructor to create an instance before setting properties.
     */
    public DriverSpecialLocationQueueDetails() {
    }

    /**
     * Sets only queueType and name; counts stay zero and other references null until set.
     */
    public DriverSpecialLocationQueueDetails(String queueType, String name) {
        this.queueType = queueType;
        this.name = name;
    }
}
