/*
 * Wraps a list of customer issues together with an offset as one Jackson-mapped, Serializable
 * result.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OndcIssuesForOperator implements Serializable {

    private static final long serialVersionUID = 7593547276867101090L;

    private List<OndcCustomerIssue> ondcCustomerIssues;

    /**
     * A primitive int, so it reads as 0 when the JSON omits it.
     */
    private int offset;
}
