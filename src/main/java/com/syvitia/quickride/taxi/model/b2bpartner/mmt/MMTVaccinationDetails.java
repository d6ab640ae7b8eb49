/*
 * Describes a vaccination record as a status, a name, a certificate link held as text and a dose
 * count. doses_required reads as 0 when its key is absent, and unknown keys are skipped.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTVaccinationDetails implements Serializable {
    private static final long serialVersionUID = -2467033392482012233L;
    private String status;
    private String name;

    private String certificate_url;
    private int doses_required;

}
