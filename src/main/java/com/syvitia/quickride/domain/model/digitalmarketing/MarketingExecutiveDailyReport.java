/*
 * Holds one marketing executive's report record: the executive, campaign, city, source, medium,
 * term, location and promo code, plus a start and end time. The constructor fills the opening
 * values. Id and endTime are set afterwards through the Lombok setters. Jackson reads and writes
 * the record and skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketingExecutiveDailyReport extends QuickRideEntity {
    private static final long serialVersionUID = 3863540300977266432L;

    /**
     * Each constant below equals the name of one field of this class, so other code can refer to a
     * property through a shared string.
     */
    public static final String EXECUTIVEID = "executiveId";
    public static final String CAMPAIGN = "campaign";
    public static final String CITY = "city";
    public static final String SOURCE = "source";
    public static final String MEDIUM = "medium";
    public static final String TERM = "term";
    public static final String LOCATION = "location";
    public static final String ENDTIME = "endTime";
    public static final String STARTTIME = "startTime";
    public static final String PROMOCODE = "promoCode";
    private long id;
    private long executiveId;
    private String campaign;
    private String city;
    private String source;
    private String medium;
    private String term;
    private String location;
    /**
     * Jackson reads and writes this time as text in the given pattern: abbreviated month, day,
     * year, then a 12-hour clock with an AM/PM marker; text in another form fails to parse.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date startTime;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date endTime;
    private String promoCode;

    /**
     * Leaves id at 0 and endTime at null, so a report built here has no end time until setEndTime
     * is called.
     */
    public MarketingExecutiveDailyReport(long executiveId, String campaign, String city, String source, String medium, String term, String location, Date startTime, String promoCode) {
        this.executiveId = executiveId;
        this.campaign = campaign;
        this.city = city;
        this.source = source;
        this.medium = medium;
        this.term = term;
        this.location = location;
        this.startTime = startTime;
        this.promoCode = promoCode;
    }

    @Override
    public String toString() {
        // Prints only this class's own fields; nothing inherited from QuickRideEntity appears in
        // the text.
        return "MarketingExecutiveDailyReport [id=" + id + ", executiveId=" + executiveId + ", campaign=" + campaign
                + ", city=" + city + ", source=" + source + ", medium=" + medium + ", term=" + term + ", location="
                + location + ", startTime=" + startTime + ", endTime=" + endTime + ", promoCode=" + promoCode + "]";
    }
}
