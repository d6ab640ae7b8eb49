/*
 * Holds one order's review: a rating and free-text review each for the item, the borrower and the
 * seller, keyed by order id. Values go in and come out through plain setters and getters with no
 * checks, so any float, including a negative value or NaN, is stored as given.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so extra
 * fields sent by a client are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductOrderReview implements Serializable{
    /**
     * Explicit serial version id, so Java serialization uses this value rather than one computed
     * from the class shape.
     */
    private static final long serialVersionUID = -828617567984101757L;
    private String orderId;
    /**
     * Ratings are primitive floats, so an unset rating reads as 0.0 rather than null and cannot be
     * told apart from a real zero rating.
     */
    private float itemRating;
    private String itemReview;
    private float borrowerRating;
    private String borrowerReview;
    private float sellerRating;
    private String sellerReview;

    public float getBorrowerRating() {
        return this.borrowerRating;
    }

    public String getBorrowerReview() {
        return this.borrowerReview;
    }

    public float getItemRating() {
        return this.itemRating;
    }

    public String getItemReview() {
        return this.itemReview;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public float getSellerRating() {
        return this.sellerRating;
    }

    public String getSellerReview() {
        return this.sellerReview;
    }

    public void setBorrowerRating(float borrowerRating) {
        this.borrowerRating = borrowerRating;
    }

    public void setBorrowerReview(String borrowerReview) {
        this.borrowerReview = borrowerReview;
    }

    public void setItemRating(float itemRating) {
        this.itemRating = itemRating;
    }

    public void setItemReview(String itemReview) {
        this.itemReview = itemReview;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSellerRating(float sellerRating) {
        this.sellerRating = sellerRating;
    }

    public void setSellerReview(String sellerReview) {
        this.sellerReview = sellerReview;
    }

    /**
     * Prints every field in declaration order, review texts included; null strings appear as the
     * word null.
     */
    public String toString() {
        return "ProductOrderReview(orderId=" + getOrderId() + ", itemRating=" + getItemRating() + ", itemReview=" + getItemReview() + ", borrowerRating=" + getBorrowerRating() + ", borrowerReview=" + getBorrowerReview() + ", sellerRating=" + getSellerRating() + ", sellerReview=" + getSellerReview() + ")";
    }
}
