/*
 * Pairs a processing status string with the time processing started, held as a long. It stands
 * alone, neither extending QuickRideEntity nor referring to Bill, and it checks nothing.
 */
package com.syvitia.quickride.domain.model;

public class BillProcessingMetadata {

    private String processingStatus;
    /**
     * No unit is enforced here. The no-argument constructor leaves this at 0 and the status null.
     */
    private long processingInitiatedTime;

    public BillProcessingMetadata(){

    }

    /**
     * Prints both fields, with a null status shown as "null".
     */
    @Override
    public String toString() {
        return "BillProcessingMetadata [processingStatus=" + processingStatus + ", processingInitiatedTime=" + processingInitiatedTime + "]";
    }

    public BillProcessingMetadata(String processingStatus, long processingInitiatedTime) {
        super();
        this.processingStatus = processingStatus;
        this.processingInitiatedTime = processingInitiatedTime;
    }

    public long getProcessingInitiatedTime() {
        return processingInitiatedTime;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public void setProcessingInitiatedTime(long processingInitiatedTime) {
        this.processingInitiatedTime = processingInitiatedTime;
    }

    public void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

}
