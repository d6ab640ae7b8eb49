/*
 * Carries a charge amount with its item breakdown; Jackson fills it through the Lombok setters and
 * drops any JSON property it does not recognize.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTMiscellaneousData implements Serializable
{
    private static final long serialVersionUID = -608583288436593586L;
    
    private int amount;
    private List<MMTItems> items;
}
