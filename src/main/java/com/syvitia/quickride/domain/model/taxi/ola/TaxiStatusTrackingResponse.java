/*
 * Models the JSON body of a taxi booking status-tracking reply as a tree of mutable beans. The
 * top-level object carries booking, driver, pickup and drop fields and nests CabDetails, Distance,
 * Duration, the inner Otp, a FareBreakup list and TripInfo. TripInfo in turn nests Distance,
 * TripTime and WaitTime. Field names copy the snake_case JSON keys, so Gson binds them by name and
 * Jackson reaches them through the matching get/set names. Every class ignores unknown keys and
 * implements Serializable, so a whole parsed tree can be passed on or stored at once. No method
 * computes or validates anything, and each accessor only reads or writes its own field.
 */
package com.syvitia.quickride.domain.model.taxi.ola;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * This annotation is repeated on every class in the tree because Jackson applies ignoreUnknown per
 * class, so a nested type without it would still fail on an unexpected key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiStatusTrackingResponse implements Serializable {

    /**
     * A fixed id lets Java serialization read back instances written before a compatible change,
     * such as an added field. Editing the number makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 7982581900618222793L;

    @Expose
    private String booking_id;
    @Expose
    private String booking_status;
    @Expose
    private CabDetails cab_details;
    @Expose
    private Distance distance;
    @Expose
    private String driver_image_url;
    /**
     * Driver and pickup coordinates are doubles, so fractional degrees are kept. A missing key
     * leaves 0.0, which cannot be told apart from a real zero.
     */
    @Expose
    private double driver_lat;
    @Expose
    private double driver_lng;
    @Expose
    private String driver_name;
    @Expose
    private String driver_number;
    @Expose
    private double driver_rating;
    @Expose
    private int drop_lat;
    @Expose
    private int drop_lng;
    @Expose
    private Duration duration;
    /**
     * Stays null, not an empty list, when the reply has no fare_breakup key, so callers must check
     * for null before iterating.
     */
    @Expose
    private List<FareBreakup> fare_breakup = null;
    /**
     * Like every primitive field here, it defaults to 0 when its key is absent.
     */
    @Expose
    private int ola_money_balance;
    /**
     * Inside this class the simple name Otp resolves to the nested TaxiStatusTrackingResponse.Otp,
     * not the same-package top-level Otp. The two are separate types even though both wrap a
     * StartTrip.
     */
    @Expose
    private Otp otp;
    @Expose
    private double pickup_lat;
    @Expose
    private double pickup_lng;
    @Expose
    private String request_type;
    @Expose
    private String share_ride_url;
    @Expose
    private String status;
    /**
     * TripInfo holds its own Distance, separate from the top-level distance field, although both
     * use the same nested Distance class.
     */
    @Expose
    private TripInfo trip_info;

    /**
     * Accessor names are the JSON key after get/set. For example, Jackson's default naming turns
     * getBooking_id back into the property booking_id.
     */
    public String getBooking_id() {
        return booking_id;
    }

    public String getBooking_status() {
        return booking_status;
    }

    public CabDetails getCab_details() {
        return cab_details;
    }

    public Distance getDistance() {
        return distance;
    }

    public String getDriver_image_url() {
        return driver_image_url;
    }

    public double getDriver_lat() {
        return driver_lat;
    }

    public double getDriver_lng() {
        return driver_lng;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_number() {
        return driver_number;
    }

    public double getDriver_rating() {
        return driver_rating;
    }

    public int getDrop_lat() {
        return drop_lat;
    }

    public int getDrop_lng() {
        return drop_lng;
    }

    public Duration getDuration() {
        return duration;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<FareBreakup> getFare_breakup() {
        return fare_breakup;
    }

    public int getOla_money_balance() {
        return ola_money_balance;
    }

    public Otp getOtp() {
        return otp;
    }

    public double getPickup_lat() {
        return pickup_lat;
    }

    public double getPickup_lng() {
        return pickup_lng;
    }

    public String getRequest_type() {
        return request_type;
    }

    public String getShare_ride_url() {
        return share_ride_url;
    }

    public String getStatus() {
        return status;
    }

    public TripInfo getTrip_info() {
        return trip_info;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    public void setCab_details(CabDetails cab_details) {
        this.cab_details = cab_details;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setDriver_image_url(String driver_image_url) {
        this.driver_image_url = driver_image_url;
    }

    public void setDriver_lat(double driver_lat) {
        this.driver_lat = driver_lat;
    }

    public void setDriver_lng(double driver_lng) {
        this.driver_lng = driver_lng;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setDriver_number(String driver_number) {
        this.driver_number = driver_number;
    }

    public void setDriver_rating(double driver_rating) {
        this.driver_rating = driver_rating;
    }

    public void setDrop_lat(int drop_lat) {
        this.drop_lat = drop_lat;
    }

    public void setDrop_lng(int drop_lng) {
        this.drop_lng = drop_lng;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    /**
     * The setter keeps the given list by reference rather than copying it.
     */
    public void setFare_breakup(List<FareBreakup> fare_breakup) {
        this.fare_breakup = fare_breakup;
    }

    public void setOla_money_balance(int ola_money_balance) {
        this.ola_money_balance = ola_money_balance;
    }

    public void setOtp(Otp otp) {
        this.otp = otp;
    }

    public void setPickup_lat(double pickup_lat) {
        this.pickup_lat = pickup_lat;
    }

    public void setPickup_lng(double pickup_lng) {
        this.pickup_lng = pickup_lng;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public void setShare_ride_url(String share_ride_url) {
        this.share_ride_url = share_ride_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrip_info(TripInfo trip_info) {
        this.trip_info = trip_info;
    }

    /**
     * The start_trip Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StartTrip implements Serializable {
        /**
         * Both parts are strings, so a code keeps its exact text as sent. For example, a value of
         * "0421" stays "0421" and does not become 421.
         */
        private static final long serialVersionUID = -1803177637850091140L;

        @Expose
        private String text;
        @Expose
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The wait_time Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WaitTime implements Serializable {
        /**
         * WaitTime, TripTime, Distance and Duration share the same unit/value shape but are
         * distinct classes, so one cannot be assigned where another is expected. Here value means
         * something only together with unit, which is stored as sent and never checked or
         * converted.
         */
        private static final long serialVersionUID = -2149754978561943884L;

        @Expose
        private String unit;
        /**
         * Holds whole numbers only, and reads 0 when the key is missing.
         */
        @Expose
        private int value;

        public String getUnit() {
            return unit;
        }

        public int getValue() {
            return value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The trip_time Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripTime implements Serializable {
        /**
         * This class has the same layout as WaitTime and is kept apart so that TripInfo types
         * trip_time and wait_time differently.
         */
        private static final long serialVersionUID = 6759060187208353401L;

        @Expose
        private String unit;
        @Expose
        private int value;

        public String getUnit() {
            return unit;
        }

        public int getValue() {
            return value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The otp Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Otp implements Serializable {
        /**
         * Its serialVersionUID equals that of the top-level Otp, but Java serialization also
         * matches the class name, so objects of one cannot be read as the other.
         */
        private static final long serialVersionUID = -8697546459160599194L;

        @Expose
        private StartTrip start_trip;

        public StartTrip getStart_trip() {
            return start_trip;
        }

        public void setStart_trip(StartTrip start_trip) {
            this.start_trip = start_trip;
        }
    }

    /**
     * The fare_breakup Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FareBreakup implements Serializable {
        /**
         * Each entry is one labelled fare line: display_text is the label and value a whole-number
         * amount. The list keeps entries in the order of the JSON array.
         */
        private static final long serialVersionUID = -6892679815553032604L;

        @Expose
        private String display_text;
        @Expose
        private int value;

        public String getDisplay_text() {
            return display_text;
        }

        public int getValue() {
            return value;
        }

        public void setDisplay_text(String display_text) {
            this.display_text = display_text;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The trip_info Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripInfo implements Serializable {
        /**
         * The amount fields are stored independently, exactly as received. Nothing here derives
         * payable_amount from amount, advance or discount, so amount 200 with discount 50 does not
         * by itself set payable_amount to 150.
         */
        private static final long serialVersionUID = -4751041850319429820L;

        @Expose
        private int advance;
        @Expose
        private int amount;
        @Expose
        private int discount;
        @Expose
        private Distance distance;
        @Expose
        private int payable_amount;
        /**
         * trip_time and wait_time have different types, so swapping them is caught at compile
         * time.
         */
        @Expose
        private TripTime trip_time;
        @Expose
        private WaitTime wait_time;

        public int getAdvance() {
            return advance;
        }

        public int getAmount() {
            return amount;
        }

        public int getDiscount() {
            return discount;
        }

        public Distance getDistance() {
            return distance;
        }

        public int getPayable_amount() {
            return payable_amount;
        }

        public TripTime getTrip_time() {
            return trip_time;
        }

        public WaitTime getWait_time() {
            return wait_time;
        }

        public void setAdvance(int advance) {
            this.advance = advance;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setDistance(Distance distance) {
            this.distance = distance;
        }

        public void setPayable_amount(int payable_amount) {
            this.payable_amount = payable_amount;
        }

        public void setTrip_time(TripTime trip_time) {
            this.trip_time = trip_time;
        }

        public void setWait_time(WaitTime wait_time) {
            this.wait_time = wait_time;
        }
    }

    /**
     * The cab_details Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CabDetails implements Serializable {
        /**
         * All four cab details are plain strings stored as sent, with no format check on any of
         * them.
         */
        private static final long serialVersionUID = 1286491790041366864L;

        @Expose
        private String cab_number;
        @Expose
        private String cab_type;
        @Expose
        private String car_color;
        @Expose
        private String car_model;

        public String getCab_number() {
            return cab_number;
        }

        public String getCab_type() {
            return cab_type;
        }

        public String getCar_color() {
            return car_color;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCab_number(String cab_number) {
            this.cab_number = cab_number;
        }

        public void setCab_type(String cab_type) {
            this.cab_type = cab_type;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }
    }

    /**
     * The distance Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Distance implements Serializable {
        /**
         * This class is shared by the top-level response and TripInfo, so changing its fields
         * changes the JSON mapping in both places.
         */
        private static final long serialVersionUID = 7931173388431675640L;

        @Expose
        private String unit;
        @Expose
        private int value;

        public String getUnit() {
            return unit;
        }

        public int getValue() {
            return value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The duration Object
     *
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Duration implements Serializable {
        /**
         * This class has the same shape as Distance but is a separate class, used only by the
         * top-level duration field.
         */
        private static final long serialVersionUID = 3965561731106553123L;

        @Expose
        private String unit;
        @Expose
        private int value;

        public String getUnit() {
            return unit;
        }

        public int getValue() {
            return value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
