/*
 * One insurance click record with a record id, a user id, a vendor string and a click time; Lombok
 * @Data bases equals and hashCode on all four fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class InsuranceClickTracking implements Serializable {
    private static final long serialVersionUID = 6712651342398164881L;
    private long id;
    private long userId;
    private String insuranceVendor;
    private long clickTimeMs;
}
