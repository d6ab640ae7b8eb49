/*
 * Holds one integer setting, the minimum day count for resetting a counter, through Lombok
 * accessors.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NegativeFeedbackConfiguration {
    private int minNoOfDaysForResettingCounter;
}
