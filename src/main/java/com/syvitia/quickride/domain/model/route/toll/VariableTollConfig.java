/*
 * Describes one toll by an entry point and an exit point, each given as latitude, longitude,
 * radius and cell id, as a Jackson-mappable serializable bean with generated getters and setters.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class VariableTollConfig implements Serializable {

    private static final long serialVersionUID = -6803784748791462763L;

    private String id;

    private String tollName;

    private String entryName;

    /**
     * Entry and exit share the same four-field shape, and values missing from JSON leave these
     * primitives at 0, so a missing point looks like one at 0,0.
     */
    private double entryLat;

    private double entryLng;

    private double entryRadius;

    private long entryCellId;

    private String exitName;

    private double exitLat;

    private double exitLng;

    private double exitRadius;

    private long exitCellId;

    /**
     * Prints all twelve fields in declaration order.
     */
    @Override
    public String toString() {
        return "VariableTollConfig(" +
                "id=" + id +
                ", tollName=" + tollName +
                ", entryName=" + entryName +
                ", entryLat=" + entryLat +
                ", entryLng=" + entryLng +
                ", entryRadius=" + entryRadius +
                ", entryCellId=" + entryCellId +
                ", exitName=" + exitName +
                ", exitLat=" + exitLat +
                ", exitLng=" + exitLng +
                ", exitRadius=" + exitRadius +
                ", exitCellId=" + exitCellId +
                ')';
    }
}
