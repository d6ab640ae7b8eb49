/*
 * Holds a location as a type string plus a list of numeric coordinates, bound from JSON by Jackson
 * with unknown properties ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTLocation implements Serializable
{
    private static final long serialVersionUID = -1898365010436487711L;

    private String          type;
    private List<Double>  coordinates;
}
