package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Pending ride info of a taxi search log, including the competitor image and the operator agent.
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogPendingRideInfo  implements Serializable {

    private static final long serialVersionUID = -7211692787921417157L;

    private long id;

    private String competitorImgUri;

    /**
     * opAgentId and opAgentName are set separately, and nothing here keeps the name in step with
     * the id.
     */
    private long opAgentId;

    private String opAgentName;
}
