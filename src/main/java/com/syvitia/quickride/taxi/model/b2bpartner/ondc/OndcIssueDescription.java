/*
 * Jackson-mapped issue description whose snake_case field names match the JSON keys directly;
 * unknown keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OndcIssueDescription implements Serializable {
    private static final long serialVersionUID = -7839599303704464047L;

    private String name;

    private String code;

    private String symbol;

    private String short_desc;

    private String long_desc;

    private List<String> images;

    private String audio;

    /**
     * The JSON key 3d_render starts with a digit, so it cannot be a Java field name and is mapped
     * here onto _3d_render.
     */
    @JsonProperty("3d_render")
    private String _3d_render;

}
