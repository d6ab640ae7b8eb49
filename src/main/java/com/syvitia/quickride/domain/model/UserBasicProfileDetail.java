/*
 * Holds a user's id, name, gender, image and ride count, and has a static helper that finds a
 * user's entry in a list by id.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class UserBasicProfileDetail {

    private long userId;
    private String name;
    private String gender;
    private String imageURI;
    private long numberOfRides;

    public UserBasicProfileDetail(long userId, String name, String gender, String imageURI, long numberOfRides) {
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.imageURI = imageURI;
        this.numberOfRides = numberOfRides;
    }

    /**
     * Defaults gender to "M". The other constructor takes gender exactly as passed.
     */
    public UserBasicProfileDetail() {
        this.gender = "M";
    }

    /**
     * Returns an entry whose userId equals the argument, or null if none does. With ids [5, 7],
     * userId 7 returns the second entry and 9 returns null. With duplicate ids, findAny gives no
     * guarantee which match comes back, and a null list throws NullPointerException.
     */
    public static UserBasicProfileDetail getUserBasicProfileDetailFromListForUserId(List<UserBasicProfileDetail> profileDetails, long userId) {
        return profileDetails.stream().filter(userBasicProfileDetail -> userBasicProfileDetail.getUserId() == userId).findAny().orElse(null);
    }
}
