/*
 * Response wrapper pairing a shared response payload with error and code strings; Jackson ignores
 * unknown properties, and Lombok generates accessors and value equality.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiOpResponse implements Serializable {
    private static final long serialVersionUID = -7161284182160687008L;
    private MMTCommonResponseData response;
    private String error;
    private String code;
}
