/*
 * Wraps one map that groups special location configurations into lists under String keys, as a
 * serializable Jackson and Lombok bean.
 */
package com.syvitia.quickride.taxi.model.book.speciallocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationForLocalTrip implements Serializable {
    private static final long serialVersionUID = -6647824898383088259L;

    /**
     * There is no initializer, so the map stays null until it is set or read from JSON.
     */
    private Map<String, List<SpecialLocationConfig>> specialLocationForLocalMap;

}
