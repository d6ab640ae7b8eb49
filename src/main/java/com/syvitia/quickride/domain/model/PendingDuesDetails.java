/*
 * Records money a user owes: the original and current due amounts, how much has been paid and
 * refunded, and a lifecycle status and type. dueStatus and dueType are plain strings meant to hold
 * the values of the nested enums. getPendingDueAmount derives the outstanding balance from the
 * stored amounts. getSourceApplicationEnum turns the stored application string back into an enum
 * and falls back to CARPOOL. Both constructors start sourceApplication as CARPOOL.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

@Setter @Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingDuesDetails extends QuickRideEntity{

    /**
     * Each value string equals its constant's name, so getValue() and name() give the same text;
     * for example, RidePayment.getValue() returns "RidePayment".
     */
    public static enum DueType{
        Subscription("Subscription"),RidePayment("RidePayment"),TaxiPayment("TaxiPayment"),TaxiExtraPayment("TaxiExtraPayment"),RideCompensationPayment("RideCompensationPayment"),TaxiCompensationPayment("TaxiCompensationPayment"),Recovery("Recovery"),CallChargePayment("CallChargePayment");

        // enum constructor - cannot be public or protected
        DueType(String value)
        {
            this.value = value;
        }
        private final String value;

        public String getValue()
        {
            return value;
        }
    }

    /**
     * As with DueType, each value string equals the constant name; for example,
     * PartialPaid.getValue() returns "PartialPaid".
     */
    public static enum DueStatus{
        Pending("Pending"),PartialPaid("PartialPaid"),Cleared("Cleared"),Cancelled("Cancelled");

        // enum constructor - cannot be public or protected
        DueStatus(String value)
        {
            this.value = value;
        }
        private final String value;

        public String getValue()
        {
            return value;
        }
    }

    public static final String TXN_PREFIX = "DuePymt-";
    private long id;

    private long userId;

    private Date date;

    /**
     * getPendingDueAmount reads dueAmount, not originalDueAmount, so changing only the original
     * amount leaves the computed balance unchanged.
     */
    private double originalDueAmount;

    private double dueAmount;

    private double paidAmount;

    /**
     * Stored as a free string, so the setter accepts values outside DueStatus; callers compare
     * against DueStatus constants through getValue().
     */
    private String dueStatus;	// see DueStatus

    private String addedBy;

    private String remarks;

    private String dueType ;// see DueType

    private String refId ;

    private String refAccountId ;
    private String dataObject;
    private Date creationDate;
    private Date modifiedDate;
    private double refundedAmount;

    private String  sourceApplication;

    public PendingDuesDetails(){
        // Setting a default here means a freshly built object already names an application before
        // any setter runs.
        this.sourceApplication = QuickRideApplication.CARPOOL.name();
    }

    public PendingDuesDetails(long id, long userId, Date date, double originalDueAmount, double dueAmount,
                              double paidAmount, String dueStatus, String addedBy, String remarks, String dueType,
                              String refId, String refAccountId, String dataObject, Date creationDate, Date modifiedDate,
                              double refundedAmount, String sourceApplication) {
        // This default is overwritten at the end of the constructor by the argument, even a null
        // one; getSourceApplicationEnum still maps null or blank to CARPOOL.
        this.sourceApplication = QuickRideApplication.CARPOOL.name();
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.originalDueAmount = originalDueAmount;
        this.dueAmount = dueAmount;
        this.paidAmount = paidAmount;
        this.dueStatus = dueStatus;
        this.addedBy = addedBy;
        this.remarks = remarks;
        this.dueType = dueType;
        this.refId = refId;
        this.refAccountId = refAccountId;
        this.dataObject = dataObject;
        this.creationDate = creationDate;
        this.modifiedDate = modifiedDate;
        this.refundedAmount = refundedAmount;
        this.sourceApplication=sourceApplication;
    }

    /**
     * Refunds add back to what is owed. For example, dueAmount 150.5, paidAmount 100.25 and
     * refundedAmount 20 give 70.25, which is then rounded to two decimals by NumberUtils.round.
     */
    public double getPendingDueAmount() {
        return NumberUtils.round(dueAmount-paidAmount+refundedAmount,2);
    }

    /**
     * A blank or null string yields CARPOOL. A non-blank string must match a constant name
     * exactly, including case, or Enum.valueOf throws IllegalArgumentException.
     */
    public QuickRideApplication getSourceApplicationEnum() {
        return StringUtils.isNotBlank(this.sourceApplication) ? QuickRideApplication.valueOf(this.sourceApplication) : QuickRideApplication.CARPOOL;
    }

    @Override
    public String toString() {
        return "PendingDuesDetails(id=" + this.getId() + ", userId=" + this.getUserId() + ", date=" + this.getDate()
                + ", originalDueAmount=" + this.getOriginalDueAmount() + ", dueAmount=" + this.getDueAmount()
                + ", paidAmount=" + this.getPaidAmount() + ", dueStatus=" + this.getDueStatus() + ", addedBy="
                + this.getAddedBy() + ", remarks=" + this.getRemarks() + ", dueType=" + this.getDueType() + ", refId="
                + this.getRefId() + ", refAccountId=" + this.getRefAccountId() + ", dataObject=" + this.getDataObject()
                + ", creationDate=" + this.getCreationDate() + ", modifiedDate=" + this.getModifiedDate()
                + ", refundedAmount=" + this.getRefundedAmount() + ", sourceApplication="
                + this.getSourceApplication() + ")";
    }
}
