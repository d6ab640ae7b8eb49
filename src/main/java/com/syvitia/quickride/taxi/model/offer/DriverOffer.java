/*
 * Holds one offer shown to drivers as a Serializable bean whose getters, setters and toString come
 * from Lombok. The public constants name some of its own fields (displayType, driverType,
 * priority, maxImpressions) and the driver-type values ALL, QrFleet and NonQrFleet, so callers can
 * use them instead of repeating the literals.
 */
package com.syvitia.quickride.taxi.model.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are dropped rather than failing deserialization, so payloads with extra
 * fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DriverOffer implements Serializable {
	public static final String FLD_DISPLAY_TYPE = "displayType";
	public static final String FLD_OFFER_TYPE_INFO_GRAPHIC = "InfoGraphic";
	public static final String FLD_DRIVER_TYPE = "driverType";
	public static final String DRIVER_TYPE_ALL = "ALL";
	public static final String DRIVER_TYPE_QR_FLEET = "QrFleet";
	public static final String DRIVER_TYPE_NON_QR_FLEET = "NonQrFleet";
	public static final String FIELD_PRIORITY = "priority";
	public static final String FIELD_MAX_IMPRESSIONS = "maxImpressions";
	private static final long serialVersionUID = 927333187066043838L;
	private long id;
	private String offerImageUri;
	private String offerTitle;
	private String offerMessage;
	private String navigateTo;
	private String linkTitle;
	private String linkUrl;
	private String offerType;
	private String driverType;
	private String thumbnailImageUri;
	private String termsAndCondtions;
	private long validUpTo;
	private int noOfTimesToDisplay;
	private String targetRegion;
	private String createdBy;
	private String updatedBy;
	private String latitude;
	private String longitude;
	private String radius;
	private String category;
	/**
	 * Kept as a plain string, but the OpenAPI schema documents it as the StatusForDriverOffer
	 * type.
	 */
	@Schema(implementation = StatusForDriverOffer.class)
	private String status;
	private int priority;
	private int maxImpressions;
	private int remainingImpressions;

}
