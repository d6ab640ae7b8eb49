/*
 * Groups one employee's user, user profile, employee record and home favourite location, plus the
 * enableTripRequestBy string, into one serializable object. Each part is a separate domain object
 * set through Lombok setters.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/****
 *Domain class for Employee personal details.
 */
public class EmployeeBasicDetails implements Serializable {
    private static final long serialVersionUID = -917217096482736457L;
    private User user;
    private UserProfile userProfile;
    private Employee employee;
    private UserFavouriteLocation homeLoc;
    private String enableTripRequestBy;
}
