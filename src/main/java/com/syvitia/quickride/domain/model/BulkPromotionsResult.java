/*
 * Tallies a bulk promotion run: success and failure counts, total and successful amounts, the
 * number of users, and a message StringBuilder. Every value starts at zero or empty and changes
 * only through setters. Nothing here ties successCount plus failureCount to noOfUsers, or
 * successAmount to totalAmount.
 */
package com.syvitia.quickride.domain.model;

public class BulkPromotionsResult {

    /**
     * Shared message buffer. getSb returns this same instance, so appends made through it land
     * here.
     */
    private StringBuilder sb = new StringBuilder();
    private int successCount = 0;
    private int failureCount = 0;
    /**
     * Amounts are doubles, so sums of decimal values can carry rounding error.
     */
    private double totalAmount = 0;
    private double successAmount = 0;
    private int noOfUsers = 0;

    public int getFailureCount() {
        return failureCount;
    }

    public int getNoOfUsers() {
        return noOfUsers;
    }

    public StringBuilder getSb() {
        return sb;
    }

    public double getSuccessAmount() {
        return successAmount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public void setNoOfUsers(int noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setSb(StringBuilder sb) {
        this.sb = sb;
    }

    public void setSuccessAmount(double successAmount) {
        this.successAmount = successAmount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
