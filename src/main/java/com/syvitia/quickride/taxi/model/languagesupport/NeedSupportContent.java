/*
 * Pairs a language with a support-content URL; Lombok generates getters, setters and toString, and
 * Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.languagesupport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeedSupportContent implements Serializable {

    private static final long serialVersionUID = -8247537052258138875L;

    private String language;

    private String needSupportContentUrl;
}
