/*
 * A plain holder for one favourite-partner link between two user ids, with the partner's display
 * fields. Jackson fills it through the setters and skips JSON properties it does not know.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A user whom another user marked as favourite ride partner, with the partner's name, gender and
 * image to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavouritePartnerOld extends QuickRideEntity {

	/**
	 * Java serialization compares this value with the reading class, so changing it makes earlier
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private long id;
	private long userId;
	private long favouritePartnerUserId;
	private String name;
	private String gender;
	private String imageUri;

	public FavouritePartnerOld() {
	}

	/**
	 * The id comes last, after the two user ids, unlike the field order. name, gender and imageUri
	 * stay null until their setters are called.
	 */
	public FavouritePartnerOld(long userId, long favouritePartnerUserId, long id) {
		this.userId = userId;
		this.favouritePartnerUserId = favouritePartnerUserId;
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getFavouritePartnerUserId() {
		return favouritePartnerUserId;
	}

	public void setFavouritePartnerUserId(long favouritePartnerUserId) {
		this.favouritePartnerUserId = favouritePartnerUserId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getImageUri() {
		return imageUri;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
}
