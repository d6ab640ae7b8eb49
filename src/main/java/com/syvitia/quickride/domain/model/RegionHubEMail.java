/*
 * Stores a hub name and its emails text under a numeric id, as a QuickRideEntity.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RegionHubEMail extends QuickRideEntity {

    private static final long serialVersionUID = -7903792629445915409L;
    private long id;
    private String hubName;
    private String emails;
}
