/*
 * Pairs a support agent with its count of assigned active rides; Lombok equality compares both
 * fields, so it relies on SupportAgent's own equals.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class SupportAgentActiveRideCounts {

    private SupportAgent supportAgent;
    private long countsOfAssignedActiveRides;
}
