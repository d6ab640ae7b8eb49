/*
 * Describes one line of an extra charge, a name with a whole-number amount. Both the extra-time
 * and extra-travelled lists use it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTItems implements Serializable{
    private static final long serialVersionUID = 7500491229173018006L;
    private String name;
    private int amount;
    /**
     * A list, so one line may carry several receipt strings or none.
     */
    private List<String> receipt;
}
