/*
 * Records one interaction of a user with an offer: the two ids, the kind of impression and when it
 * happened. Lombok generates the accessors, both constructors and toString, and Jackson skips
 * unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class OfferImpressionLog implements Serializable {

    private long id;
    private long userId;
    private long offerId;
    /**
     * Plain String; ImpressionType.getValue supplies the "View" or "Click" text to store here.
     */
    private String impressionType;
    private Date impressionTime;

    public enum ImpressionType {
        View("View"), Click("Click");
        private String value;

        ImpressionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        /**
         * Takes no argument and changes nothing; like getValue, it only returns the stored text.
         */
        public String setValue() {
            return value;
        }
    }

    public static final String OFFER_STATUS_USERID = "userId";
    public static final String OFFER_STATUS_OFFERID = "offerId";
    public static final String FIELD_OFFER_IMPRESSION_ID = "offerImpressionId";
    public static final String INPUT_TYPE_DISPLAY_TIME = "displayTime";
    public static final String INPUT_TYPE_CLICK_TIME = "clickTime";
    public static final String FIELD_INPUT_TYPE = "inputType";

}
