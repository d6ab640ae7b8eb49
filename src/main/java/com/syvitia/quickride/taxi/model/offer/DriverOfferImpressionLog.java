/*
 * Records one impression of an offer by a partner: which offer, what kind of impression and when
 * it happened. It is a Serializable bean with Lombok accessors and two constructors, and the
 * nested enum supplies the impression kinds, each with a string value equal to its constant name.
 */
package com.syvitia.quickride.taxi.model.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverOfferImpressionLog implements Serializable {
	private static final long serialVersionUID = 2220884606098019196L;

	public static final String FIELD_INPUT_TYPE = "inputType";
	public static final String FIELD_OFFER_IMPRESSION_ID = "offerImpressionId";

	public static final String OFFER_STATUS_USERID = "userId";
	public static final String OFFER_STATUS_OFFERID = "offerId";

	public static final String INPUT_TYPE_DISPLAY_TIME = "displayTime";
	public static final String INPUT_TYPE_CLICK_TIME = "clickTime";

	private long id;
	private long partnerId;
	private long offerId;
	private String impressionType;
	private long impressionTime;

	public DriverOfferImpressionLog() {
		super();
	}

	/**
	 * Fills every field in declaration order; impressionType takes a plain string, so a value such
	 * as ImpressionType.View.getValue() fits here.
	 */
	public DriverOfferImpressionLog(long id, long partnerId, long offerId, String impressionType, long impressionTime) {
		super();
		this.id = id;
		this.partnerId = partnerId;
		this.offerId = offerId;
		this.impressionType = impressionType;
		this.impressionTime = impressionTime;
	}

	public enum ImpressionType {
		View("View"), Click("Click");
		private String value;

		ImpressionType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public String setValue() {
			return value;
		};
	}

}
