/*
 * Holds the payload inside a Pluxee reply: employee identifiers, contact details, amounts and
 * request or order references. Unknown JSON keys are ignored, and Lombok adds accessors,
 * constructors and toString.
 */
package com.syvitia.quickride.domain.model.pluxee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PluxeeResponseData implements Serializable {
    private static final long serialVersionUID = 8247464554387479073L;
    private String emp_code;

    /**
     * Because this is a primitive long, a missing key leaves it at 0 rather than null.
     */
    private long unique_id;

    private String mobile;

    private String email_id;

    /**
     * Amounts are kept as raw strings, so no numeric parsing or validation happens here.
     */
    private String eligibility_amt;

    private String request_id;

    private String order_id;

    private String amount;

    private String entity_code;

}
