/*
 * Lombok @Data holder for the pickup and drop OTPs a vendor reports, with the passenger's mobile
 * number and customer id.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpInfo {
    /**
     * Jackson uses this snake_case name as the JSON key.
     */
    private String passenger_mobile;
    /**
     * Customer identifier reported by the vendor.
     */
    private String customerId;
    private String otp;
    private String dropOtp;
}
