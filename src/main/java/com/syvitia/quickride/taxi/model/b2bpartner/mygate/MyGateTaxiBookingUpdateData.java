/*
 * Describes a status change for one order: store code, order id, a status string and optional
 * nested additional data. The class constants give the status texts, but order_status is a plain
 * String, so any value, including ones outside the list, is stored and serialized unchanged.
 * Jackson maps JSON to it through the no-argument constructor and the public snake_case fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiBookingUpdateData implements Serializable {
    private static final long serialVersionUID = -507135492599461134L;

    /**
     * Seven status texts, each equal to its constant's name; setOrder_status and the constructor
     * do not restrict order_status to them, so comparisons should use equals against these
     * constants.
     */
    public static final String USER_ORDER_PLACED = "USER_ORDER_PLACED";
    public static final String USER_ORDER_CANCELLED = "USER_ORDER_CANCELLED";
    public static final String MERCHANT_ORDER_CONFIRMED = "MERCHANT_ORDER_CONFIRMED";
    public static final String MERCHANT_ORDER_REJECTED = "MERCHANT_ORDER_REJECTED";
    public static final String MERCHANT_ORDER_INPROGRESS = "MERCHANT_ORDER_INPROGRESS";
    public static final String MERCHANT_ORDER_DELIVERED = "MERCHANT_ORDER_DELIVERED";
    public static final String MERCHANT_ORDER_CANCELLED = "MERCHANT_ORDER_CANCELLED";

    public MyGateTaxiBookingUpdateData() {}

    /**
     * The first three parameters are all String, so mixing up store_code, order_id and
     * order_status compiles silently.
     */
    public MyGateTaxiBookingUpdateData(String store_code, String order_id, String order_status,
                                       MyGateTaxiBookingAdditionalData additional_data) {
        this.store_code = store_code;
        this.order_id = order_id;
        this.order_status = order_status;
        this.additional_data = additional_data;
    }

    public String store_code;
    public String order_id;
    /**
     * Holds any text the JSON or a caller supplies, or null if the key is absent.
     */
    public String order_status;
    /**
     * Nested wrapper around the fulfilment details; null when not sent.
     */
    public MyGateTaxiBookingAdditionalData additional_data;

    public MyGateTaxiBookingAdditionalData getAdditional_data() {
        return additional_data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getStore_code() {
        return store_code;
    }

    public void setAdditional_data(MyGateTaxiBookingAdditionalData additional_data) {
        this.additional_data = additional_data;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public String toString() {
        return "MyGateTaxiBookingUpdateData(store_code=" + getStore_code() + ", order_id=" + getOrder_id() + ", order_status=" + getOrder_status() + ", additional_data=" + getAdditional_data() + ")";
    }
}
