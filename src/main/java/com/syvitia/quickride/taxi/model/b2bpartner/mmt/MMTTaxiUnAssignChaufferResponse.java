/*
 * Envelope for an unassign reply: Jackson fills the nested response object and the error and code
 * strings, skipping unknown keys. Lombok gives only getters, setters and toString, so two
 * instances are equal only if they are the same object.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiUnAssignChaufferResponse implements Serializable {

    private static final long                     serialVersionUID = 1508201151951977908L;
    private MMTUnAssignChaufferResponse response;
    private String                                error;
    private String                                code;
}
