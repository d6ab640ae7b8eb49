/*
 * Groups a call's conversation duration, its two leg statuses and a list of CallLeg entries, each
 * wrapping one CallLeg2.
 */
package com.syvitia.quickride.taxi.model.calllog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CallDetails implements Serializable {
    private static final long serialVersionUID = 1649861114769253555L;
    private int conversationDuration;
    /**
     * Stays null unless it is set or present in the parsed JSON, so code reading it must check
     * first.
     */
    private List<CallLeg> callLeg;
    private String leg1Status;
    private String leg2Status;
}
