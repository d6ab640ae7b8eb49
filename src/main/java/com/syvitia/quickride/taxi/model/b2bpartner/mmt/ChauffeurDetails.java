/*
 * Holds a driver's name and mobile number from JSON. Lombok's @Data adds accessors, equals,
 * hashCode and toString, so two instances with equal fields compare equal.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ChauffeurDetails implements Serializable {
    private static final long serialVersionUID = -9009456873696540424L;

    private String name;
    private String mobile;
}
