/*
 * Holds one terms-and-conditions entry for a taxi offering: an id, tags for taxi type, trip type
 * and entry type, an image reference and text. Jackson fills it through the no-arg constructor and
 * setters and ignores unknown JSON fields, and clone returns a field-for-field copy.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTnCData implements Cloneable,Serializable {
    private static final long serialVersionUID = -8874235174750030746L;
    private int id;
    private String taxiType;
    private String tripType;
    private String tncType;
    private String imageUri;
    private String description;

    public TaxiTnCData() {
    }

    public TaxiTnCData(int id, String taxiType, String tripType, String tncType, String imageUri, String description) {
        this.id = id;
        this.taxiType = taxiType;
        this.tripType = tripType;
        this.tncType = tncType;
        this.imageUri = imageUri;
        this.description = description;
    }

    @Override
    public TaxiTnCData clone() {
        try {
            // Object.clone gives a shallow copy, and since every field is an int or an immutable
            // String the copy shares nothing mutable with the source.
            return (TaxiTnCData)super.clone();
        } catch (CloneNotSupportedException e) {
            return new TaxiTnCData(id, taxiType, tripType, tncType, imageUri, description);
        }
    }
}
