/*
 * Holds the data object nested inside the reply: employee code, numeric id, mobile, email and
 * eligibility amount. Unknown JSON properties are skipped.
 */
package com.syvitia.quickride.domain.model.sodexo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SodexoResponseData implements Serializable{
    
    private static final long serialVersionUID = 8247464554387479073L;
    private String emp_code;
    /**
     * A primitive long, so it reads 0 rather than null when the JSON omits it.
     */
    private long unique_id;
    private String mobile;
    private String email_id;
    /**
     * Kept as text, so the amount reaches callers exactly as it was received.
     */
    private String eligibility_amt;
    public SodexoResponseData() {
        
    }
    
    
    /**
     * Leaves eligibility_amt null, so only the setter or deserialization can fill it.
     */
    public SodexoResponseData(String emp_code, long unique_id, String mobile, String email_id) {
        this.emp_code = emp_code;
        this.unique_id = unique_id;
        this.mobile = mobile;
        this.email_id = email_id;
    }


    /**
     * Includes eligibility_amt, so values set after construction also show in logs.
     */
    @Override
    public String toString() {
        return "SodexoResponseData [emp_code=" + emp_code + ", unique_id=" + unique_id + ", mobile=" + mobile
                        + ", email_id=" + email_id + ", eligibility_amt="+ eligibility_amt+"]";
    }

}
