/*
 * Carries a decoded JSON reply: a response code, a message, an error string, an employee code and
 * an optional nested data object. Lombok generates the accessors, and JSON properties not declared
 * here are skipped instead of failing deserialization.
 */
package com.syvitia.quickride.domain.model.sodexo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SodexoResponse implements Serializable{
    
    /**
     * Fixed version id, so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = -9138703888765595367L;
    /**
     * The snake_case names produce snake_case accessors, so the JSON keys bind to them without
     * renaming.
     */
    private String response_code;
    private String message;
    private SodexoResponseData data;
    private String emp_code;
    private String error;
    
    /**
     * Jackson needs this empty constructor and then fills the fields through the setters.
     */
    public SodexoResponse () {
        
    }
    
    
    public SodexoResponse(String response_code, String message, SodexoResponseData data, String emp_code, String error) {
        this.response_code = response_code;
        this.message = message;
        this.data = data;
        this.emp_code = emp_code;
        this.error = error;
    }


    /**
     * Calls the nested data's own toString, so one log line shows the whole reply.
     */
    @Override
    public String toString() {
        return "SodexoResponse [response_code=" + response_code + ", message=" + message + ", data=" + data
                        + ", emp_code=" + emp_code + ", error=" + error + "]";
    }
}
