/*
 * Bundles a user id, email, provider name, error message and creation time; Lombok generates
 * accessors, and Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.commn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvalidEmailInfo {

    private long userId;
    private Date createdTime;
    private String email;
    private String emailProviderName;
    private String errorMessage;

}
