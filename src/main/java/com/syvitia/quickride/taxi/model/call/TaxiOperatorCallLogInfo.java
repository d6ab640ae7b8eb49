/*
 * Holds call counts for one operator agent as a serializable bean, and Jackson ignores unknown
 * JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.call;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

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
public class TaxiOperatorCallLogInfo implements Serializable {
    private static final long serialVersionUID = -5509418032866969331L;
    private String agentContactNo;
    /**
     * Counts are primitive longs, so a missing JSON property or the no-args constructor leaves
     * them at zero, not null.
     */
    private long countOfMissedCallsFromCustomer;
    private long countOfMissedCallsFromDriver;
    private long countOfCallsToUniqueCustomer;
    private long countOfCallsToUniqueDriver;
}
