/*
 * Message entity that names which entity type should be refreshed, extending the shared message
 * base class with one mutable string.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import lombok.Getter;
import lombok.Setter;

//for refreshing the help ticket category configs
public class HelpTicketsCategoryConfigRefreshTopic extends QuickRideMessageEntity {

    public static final String HELP_TICKETS_CATEGORY_CONFIG = "HELP_TICKETS_CATEGORY_CONFIG";
    @Getter
    @Setter
    private String refreshEntityType;

    /**
     * This is the only constructor and it requires the entity type, so the class has no
     * no-argument constructor.
     */
    public HelpTicketsCategoryConfigRefreshTopic(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
