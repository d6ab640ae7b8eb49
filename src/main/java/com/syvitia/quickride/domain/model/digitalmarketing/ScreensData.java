/*
 * Pairs a screen name with a count, built empty or through the two-argument constructor.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ScreensData extends QuickRideEntity {
    private String screenName;
    private long count;

    /**
     * The userCount argument is stored in the count field.
     */
    public ScreensData(String screenName, long userCount) {
        this.screenName = screenName;
        this.count = userCount;
    }

    @Override
    public String toString() {
        return "ScreensData [screenName=" + screenName + ", count=" + count + "]";
    }
}
