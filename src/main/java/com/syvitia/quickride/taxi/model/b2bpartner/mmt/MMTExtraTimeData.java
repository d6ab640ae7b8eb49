/*
 * Holds the extra-time charge as a whole-number amount, the item lines behind it and a details
 * object.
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
public class MMTExtraTimeData implements Serializable{
    private static final long serialVersionUID = -5154137170383760742L;
    /**
     * Whole units only; it stays 0 if the JSON omits it.
     */
    private int amount;
    private List<MMTItems> items;
    private MMTExtraTimeDetails details;
}
