/*
 * Wraps a map from string keys to lists of rental package configurations as a serializable
 * response. Lombok generates the accessors and both constructors, and Jackson ignores unknown
 * fields.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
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
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentalPackageConfigResponse implements Serializable {

    private static final long serialVersionUID = -4860852478234953138L;

    /**
     * This stays null after the no-argument constructor until it is set.
     */
    private Map<String,List<RentalPackageConfig>> rentalPackageConfigListMap;
}
