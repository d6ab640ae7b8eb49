/*
 * Serializable bean of two boolean flags with Lombok accessors and toString; Jackson ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class EVSupportedMetadata implements Serializable {

    private static final long serialVersionUID = -1286490724466079221L;

    /**
     * Both flags stay false when built with the no-args constructor or when the JSON omits them.
     */
    private boolean sedanEVSupported;
    private boolean suvEVSupported;

}
