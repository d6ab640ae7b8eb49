/*
 * Wraps a list of agent log entries together with an int offset as one serializable object that
 * tolerates unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentLogDetailsForOperator implements Serializable {

    private static final long serialVersionUID = -3728920604348390462L;

    private List<SupportAgentLogDetails> supportAgentLogDetails;
    private int offset;

}
