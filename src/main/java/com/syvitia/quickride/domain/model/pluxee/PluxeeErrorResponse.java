package com.syvitia.quickride.domain.model.pluxee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * One error of a Pluxee response: its code and message, under the snake_case keys of the
 * service.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PluxeeErrorResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String error_code;

    private String message;
}
