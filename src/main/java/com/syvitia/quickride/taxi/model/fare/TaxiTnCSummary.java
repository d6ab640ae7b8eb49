/*
 * Groups taxi terms-and-conditions entries into five lists and supports a deep copy. clone passes
 * each list through makeCopy, which builds a new ArrayList of cloned entries, so changing the
 * copy's lists or entries leaves the source untouched. Jackson fills instances through the no-arg
 * constructor and setters and skips unknown fields.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTnCSummary implements Serializable,Cloneable {
    private static final long serialVersionUID = 202747688685362108L;
    private List<TaxiTnCData> inclusions;
    private List<TaxiTnCData> exclusions;
    private List<TaxiTnCData> facilities;
    private List<TaxiTnCData> extras;
    private List<TaxiTnCData> infos;

    public TaxiTnCSummary() {
    }

    /**
     * A null list stays null instead of becoming empty, and an empty list gives a new empty list;
     * a null element would throw NullPointerException when clone is called on it.
     */
    private List<TaxiTnCData> makeCopy(List<TaxiTnCData> data) {
        List<TaxiTnCData> copyData = null;
        if (data != null) {
            copyData = new ArrayList<>(data.size());
            for (TaxiTnCData tnCData : data) {
                copyData.add(tnCData.clone());
            }
        }
        return copyData;
    }

    /**
     * Keeps the given lists by reference, so a caller that needs its own separate copy must use
     * clone.
     */
    public TaxiTnCSummary(List<TaxiTnCData> inclusions, List<TaxiTnCData> exclusions, List<TaxiTnCData> facilities, List<TaxiTnCData> extras, List<TaxiTnCData> infos) {
        this.inclusions = inclusions;
        this.exclusions = exclusions;
        this.facilities = facilities;
        this.extras = extras;
        this.infos = infos;
    }

    @Override
    public TaxiTnCSummary clone() {
        return new TaxiTnCSummary(makeCopy(inclusions), makeCopy(exclusions), makeCopy(facilities), makeCopy(extras), makeCopy(infos));
    }
}
