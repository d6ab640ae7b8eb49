package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentIncentiveScore implements Serializable {
    /**
     * Groups SupportAgentIncentiveScoreDetails rows under one long date. The class only carries
     * data, with Lombok accessors, Java serialization, and unknown JSON properties ignored on
     * read.
     */
    private static final long serialVersionUID = -5913273634241966709L;

    private long date;
    private List<SupportAgentIncentiveScoreDetails> supportAgentIncentiveScoreDetails;

}
