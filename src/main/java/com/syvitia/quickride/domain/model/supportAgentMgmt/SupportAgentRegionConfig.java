/*
 * Describes a hub by name, with a centre latitude and longitude and a radius.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentRegionConfig implements Serializable {

    private static final long serialVersionUID = 6176946037535594838L;

    private long id;
    private String hubName;
    private double latitude;
    private double longitude;
    private double radius;
}
