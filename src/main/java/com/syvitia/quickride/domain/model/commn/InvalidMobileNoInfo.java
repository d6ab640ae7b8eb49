/*
 * Serializable bean holding a user ID, creation time, contact number, country code, SMS provider
 * name and error message; Lombok @Data generates accessors, equals, hashCode and toString, and
 * JSON reading ignores unknown fields.
 */
package com.syvitia.quickride.domain.model.commn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvalidMobileNoInfo implements Serializable
{
    private long userId;
    private Date createdTime;
    private long contactNo;
    private String countryCode;
    private String smsProviderName;
    private String errorMessage;
}
