/*
 * Jackson-bound holder for a partner callback reply with status, message, a session-out flag and a
 * payload. Unknown JSON fields are dropped.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.volta;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VoltaCallBackEventsResponse implements Serializable {
    private static final long serialVersionUID = -4435801303482987025L;
    /**
     * Typed as Object, so Jackson fills it with whatever JSON shape arrives, such as a map, a list
     * or a scalar.
     */
    private Object data;
    private String status;
    private boolean session_out;
    private String message;
}
