/*
 * Holds one login and logout pair for an agent plus a sessionTime value, which nothing here
 * computes from the two timestamps.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentLogTimeDetails implements Serializable {

    private static final long serialVersionUID = -790941917076019470L;

    private long logInTimeInMs;
    private long logOutTimeInMs;
    private int sessionTime;

}
