/*
 * Holds driver preference settings keyed by a partner id, as a serializable Jackson bean whose
 * accessors and toString come from Lombok; JSON properties it does not declare are skipped on
 * read.
 */
package com.syvitia.quickride.taxi.model.driver.preferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class QrDriverPreferences implements Serializable {

    private static final long serialVersionUID = -6174007621210979253L;

    private long partnerId;

    private String enabledVehicleClass;

    private String updatedBy;

    private long creationTimeMs;

    private long modifiedTimeMs;

}
