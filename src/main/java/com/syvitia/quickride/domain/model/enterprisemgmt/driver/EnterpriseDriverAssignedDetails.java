/*
 * Mutable data holder whose accessors and toString come from Lombok; Jackson skips unknown JSON
 * properties rather than failing.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseDriverAssignedDetails implements Serializable {

    /**
     * Changing this breaks Java deserialization of instances serialized with the old value.
     */
    private static final long serialVersionUID = 4047369659601943394L;
    private int enterpriseId;
    private long partnerId;
    private String name;
    private long mobileNo;
    private float rating;
    private int totalTrips;
}
