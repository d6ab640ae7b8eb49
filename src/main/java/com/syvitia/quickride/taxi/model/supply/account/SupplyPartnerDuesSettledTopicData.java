/*
 * Small serializable record naming one settled due by its id, owning partner, due type and
 * reference id. It carries no amount or status.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDuesSettledTopicData implements Serializable {

    private static final long serialVersionUID = 5672978740233658899L;

    private String dueId;
    private long partnerId;
    private String dueType;
    private String refId;
}
