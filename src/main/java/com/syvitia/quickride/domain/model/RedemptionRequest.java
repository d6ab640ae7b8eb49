/*
 * Carries one redemption request through its status strings, together with its amounts, redemption
 * type, payout partner, fuel card details, submitter and processing times. Static helpers compute
 * what remains of an amount after a percentage service fee. The int overload rounds the fee to
 * whole units through getServiceFee, while the float overload applies the percentage without
 * rounding. The class is a mutable bean that Jackson can read from JSON carrying extra properties,
 * and clone is public so callers can copy a request.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * failing, so payloads may carry extra fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedemptionRequest extends QuickRideEntity implements Cloneable {
    private static final long serialVersionUID = -7002723097397708252L;
    /**
     * Property-name keys. TXNID's value is "txnid" in lower case while the field is txnId, so any
     * lookup by this key uses that exact spelling.
     */
    public static final String ID = "id";
    public static final String TXNID = "txnid";
    public static final String STATUS = "status";
    public static final String REQUESTED_TIME = "requestedTime";
    public static final String AMOUNT = "amount";
    public static final String REASON = "reason";
    public static final String TYPE = "type";
    /**
     * Redemption type values kept in the type field. Several contain spaces, so comparisons need
     * the exact string, for example "GIFT CARD" rather than "GIFT_CARD".
     */
    public static final String REDEMPTION_TYPE_BANK_TRANSFER = "BANK_TRANSFER";
    public static final String REDEMPTION_TYPE_GIFT_CARD = "GIFT CARD";
    public static final String REDEMPTION_TYPE_PAYTM = "PAYTM";
    public static final String REDEMPTION_TYPE_PAYTM_FUEL = "PAYTM FUEL";
    public static final String REDEMPTION_TYPE_AMAZONPAY = "AMAZON PAY GIFT CARD";
    /**
     * Status values kept in status as plain strings. Nothing in this class limits status to these
     * values or enforces any order of transitions between them.
     */
    public static final String REDEMPTION_REQUEST_STATUS_OPEN = "OPEN";
    public static final String REDEMPTION_REQUEST_STATUS_FAILED = "FAILED";
    public static final String REDEMPTION_REQUEST_STATUS_CANCELLED = "CANCELLED";
    public static final String REDEMPTION_REQUEST_STATUS_PROCESSED = "PROCESSED";
    public static final String REDEMPTION_REQUEST_STATUS_APPROVED = "APPROVED";
    public static final String REDEMPTION_REQUEST_STATUS_REJECTED = "REJECTED";
    public static final String REDEMPTION_REQUEST_STATUS_INITIATED = "INTIATED";
    public static final String REDEMPTION_REQUEST_STATUS_PENDING = "PENDING";
    public static final String REDEMPTION_REQUEST_STATUS_PROBABLE_SUCCESS = "PROBABLE_SUCCESS";
    public static final String REDEMPTION_REQUEST_STATUS_TO_BE_CANCELLED= "TO_BE_CANCELLED";
    public static final String REDEMPTION_REQUEST_STATUS_REVIEW= "REVIEW";
    public static final String REDEMPTION_REQUEST_STATUS_UNKNOWN= "UNKNOWN";
    public static final String REDEMPTION_TYPE_PLUXEE = "PLUXEE FUEL CARD";
    public static final String REDEMPTION_TYPE_SODEXO = "SODEXO FUEL CARD";
    public static final String REDEMPTION_TYPE_PAYPAL = "PAYPAL";
    public static final String REDEMPTION_TYPE_PEACHPAYMENT = "PEACH";
    public static final String REDEMPTION_TYPE_HP_PAY = "HP PAY";
    public static final String REDEMPTION_TYPE_UPI_TRANSFER = "UPI_TRANSFER";
    public static final String REDEMPTION_TYPE_IOCL = "IOCL";
    public static final String REDEMPTION_TYPE_HP_CARD = "HP";
    public static final String REDEMPTION_TYPE_PETRO_CARD = "PETRO";
    public static final String REDEMPTION_TYPE_TMW_CARD = "TMW";
    public static final String REDEMPTION_TYPE_IO_CARD = "IO";
    public static final String REDEMPTION_TYPE_BPCL_CARD = "BPCL";
    public static final long FRAUD_CORRECTION_ADMIN_USER_ID = 7;
    public static final String REDEMPTION_TYPE_SHELL_CARD = "SHELL";
    public static final String CONTACT_NO = "contactNo";
    /**
     * REDEMPTION_PAYOUT_TYPE_PAYTM has the same value as REDEMPTION_TYPE_PAYTM, so a string alone
     * cannot tell which of the two sets it came from.
     */
    public static final String REDEMPTION_PAYOUT_TYPE_PAYTM = "PAYTM";
    public static final String REDEMPTION_PAYOUT_TYPE_YES_BANK = "YesBank";
    public static final String REDEMPTION_PAYOUT_TYPE_RAZORPAY = "RAZORPAY";

    private long id;
    private long userId;
    private String txnId;
    private String status;
    private String payoutPartner;
    /**
     * Three separate amounts are stored here and none is derived from another inside this class.
     */
    private double amount;
    private Date requestedTime;
    private String reason;
    private String type;
    private long contactNo;
    private double actualAmount;
    private double redeemRechargeAmount;
    private String fuelCardDeliveryAddress;
    private String fuelCardTrackingNumber;
    private String fuelCardType;
    private long refId;
    private boolean linkedWalletTxn;
    private String refTransactionId;
    private String companyCode;
    private String emailforcommunication;
    private String userName;
    private Date submittedDate;
    private String submittedBy;
    private Date processedTime;
    private String fuelCardId;
    private int version;

    /**
     * Sets twelve fields. The other fourteen, such as payoutPartner, the fuel card fields,
     * linkedWalletTxn, submittedBy, processedTime and version, keep their defaults (null, false or
     * 0) until their setters run.
     */
    public RedemptionRequest(long id, long userId, String txnId, String status, double amount, Date requestedTime, String reason, String type, long contactNo, double actualAmount, double redeemRechargeAmount, long refId) {
        super();
        this.id = id;
        this.userId = userId;
        this.txnId = txnId;
        this.status = status;
        this.amount = amount;
        this.requestedTime = requestedTime;
        this.reason = reason;
        this.type = type;
        this.contactNo = contactNo;
        this.actualAmount = actualAmount;
        this.redeemRechargeAmount = redeemRechargeAmount;
        this.refId = refId;
    }

    /**
     * Empty constructor so Jackson and other bean tools can create an instance and then fill it
     * through the setters.
     */
    public RedemptionRequest() {
    }

    /**
     * Float overload: the percentage is divided by 100 in float arithmetic and the factor is
     * applied unrounded. For example, 200 and 25f give 200 * 0.75 = 150.0, while a fraction like
     * 2.5f carries float precision into the result.
     */
    public static double getAmountAfterRemovingServiceFee(double amount, float serviceFeePercentage) {
        return amount * (1 - (serviceFeePercentage / 100));
    }

    /**
     * Int overload: the int percentage widens to float to call getServiceFee, which rounds the fee
     * to a whole number, and the remainder passes through NumberUtils.round with 2. For example,
     * 150 and 3 give a fee of 4.5, rounded to 5, leaving 145.0, whereas the float overload with 3f
     * gives about 145.5. The argument type therefore changes the result.
     */
    public static double getAmountAfterRemovingServiceFee(double amount, int serviceFeePercentage) {
        double serviceFeeAmount = RedemptionRequest.getServiceFee(amount, serviceFeePercentage);
        return NumberUtils.round(amount - serviceFeeAmount, 2);
    }

    /**
     * Computes amount * percentage / 100 in double, narrows it to float, then Math.round rounds
     * half up to an int that widens back to double. For example, 150 and 3 give 4.5 and then 5.0,
     * while 149 and 3 give 4.47 and then 4.0. Results beyond the int range clamp to its limits.
     */
    public static double getServiceFee(double amount, float serviceFeePercentage) {
        return Math.round((float) ((amount * serviceFeePercentage) / 100));
    }

    /**
     * Public so code outside the package can copy a request. The copy comes from the superclass
     * clone, and implementing Cloneable is what keeps Object.clone from throwing for this type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public long getContactNo() {
        return contactNo;
    }

    public String getEmailforcommunication() {
        return emailforcommunication;
    }

    public String getFuelCardDeliveryAddress() {
        return fuelCardDeliveryAddress;
    }

    public String getFuelCardId() {
        return fuelCardId;
    }

    public String getFuelCardTrackingNumber() {
        return fuelCardTrackingNumber;
    }

    public String getFuelCardType() {
        return fuelCardType;
    }

    public long getId() {
        return id;
    }

    public boolean getLinkedWalletTxn() {
        return linkedWalletTxn;
    }

    public String getPayoutPartner() {
        return payoutPartner;
    }

    public Date getProcessedTime() {
        return processedTime;
    }

    public String getReason() {
        return reason;
    }

    public double getRedeemRechargeAmount() {
        return redeemRechargeAmount;
    }

    public long getRefId() {
        return refId;
    }

    public String getRefTransactionId() {
        return refTransactionId;
    }

    public Date getRequestedTime() {
        return requestedTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public Date getSubmittedDate() {
        return submittedDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setEmailforcommunication(String emailforcommunication) {
        this.emailforcommunication = emailforcommunication;
    }

    public void setFuelCardDeliveryAddress(String fuelCardDeliveryAddress) {
        this.fuelCardDeliveryAddress = fuelCardDeliveryAddress;
    }

    public void setFuelCardId(String fuelCardId) {
        this.fuelCardId = fuelCardId;
    }

    public void setFuelCardTrackingNumber(String fuelCardTrackingNumber) {
        this.fuelCardTrackingNumber = fuelCardTrackingNumber;
    }

    public void setFuelCardType(String fuelCardType) {
        this.fuelCardType = fuelCardType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinkedWalletTxn(boolean linkedWalletTxn) {
        this.linkedWalletTxn = linkedWalletTxn;
    }

    public void setPayoutPartner(String payoutPartner) {
        this.payoutPartner = payoutPartner;
    }

    public void setProcessedTime(Date processedTime) {
        this.processedTime = processedTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRedeemRechargeAmount(double redeemRechargeAmount) {
        this.redeemRechargeAmount = redeemRechargeAmount;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public void setRefTransactionId(String refTransactionId) {
        this.refTransactionId = refTransactionId;
    }

    public void setRequestedTime(Date requestedTime) {
        this.requestedTime = requestedTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
