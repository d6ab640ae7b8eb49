/*
 * Holds a deserialized Pluxee reply for Jackson. It carries a response code, a message, a data
 * payload and error details, and any unknown JSON keys are skipped. Lombok supplies the accessors
 * and constructors.
 */
package com.syvitia.quickride.domain.model.pluxee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PluxeeResponse implements Serializable {
    private static final long serialVersionUID = -9138703888765595367L;

    private String response_code;

    private String message;

    private PluxeeResponseData data;

    private String emp_code;

    /**
     * Errors can arrive either as this list or as the single error below, and either may be null
     * when the reply leaves it out.
     */
    private List<PluxeeErrorResponse> errors;

    private PluxeeErrorResponse error;
}
