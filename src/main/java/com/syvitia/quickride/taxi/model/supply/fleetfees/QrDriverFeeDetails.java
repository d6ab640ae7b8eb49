/*
 * Serializable record of one driver fee line: a partner, a fee date, a transaction type, an amount
 * with a previous amount, a fee element code with its numeric value, and an optional map of extra
 * details. Lombok generates accessors, equals, hashCode, toString and the no-argument constructor
 * that Jackson uses, and Jackson ignores unknown JSON properties. Two convenience constructors
 * each fill a different subset of fields and leave the rest at Java defaults. Most of the class is
 * string constants: map keys, transaction and trip types, fee element codes, and display labels
 * grouped as daily, weekly and monthly.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeDetails implements Serializable {
    private static final long serialVersionUID = 3649180993478581018L;
    /**
     * Key strings differ in case, lower camel for id and partnerId and upper camel for WorkInMins
     * and RequiredRevenueForIncentive, so any exact-match lookup must use the constant rather than
     * retyping the key.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_PARTNERID = "partnerId";
    public static final String FIELD_WORK_IN_MINS = "WorkInMins";
    public static final String FIELD_REQUIRED_REVENUE = "RequiredRevenueForIncentive";

    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_DESCRIPTION = "description";

    /**
     * Values intended for txnType, though nothing in this class checks txnType against them, so
     * any string can be stored.
     */
    public static final String TXN_TYPE_CREDIT = "Credit";
    public static final String TXN_TYPE_DEBIT = "Debit";

    public static final String QR_DRIVER_FEE_DETAILS_REQUEST = "qrDriverFeeDetailsRequest";

    public static final String TRIP_TYPE_EXTERNAL_TRIP = "ExternalTrip";
    public static final String TRIP_TYPE_QUICK_RIDE = "QuickRide";

    /**
     * Codes stored in feeElement. Some constants share a value: the two monthly revenue incentive
     * constants are both RevenueBasedMonthlyIncentive, and the two regular attendance constants
     * are both RegularAttendanceIncentive, so a feeElement comparison cannot tell either pair
     * apart.
     */
    public static final String FEE_ELEMENT_FIXED_PAY = "FixedPay";
    public static final String FEE_ELEMENT_ODD_HOUR_INCENTIVE = "OddHourIncentive";
    public static final String FEE_ELEMENT_OVERTTIME_INCENTIVE = "OverTimeIncentive";
    public static final String FEE_ELEMENT_REVENUE_BASED_DAILY_INCENTIVE = "RevenueBasedDailyIncentive";
    public static final String FEE_ELEMENT_REVENUE_BASED_WEEKLY_INCENTIVE = "RevenueBasedWeeklyIncentive";
    public static final String FEE_ELEMENT_REGULAR_ATTENDANCE_INCENTIVE = "RegularAttendanceIncentive";
    public static final String FEE_ELEMENT_WEEKLY_ATTENDANCE_INCENTIVE = "WeeklyAttendanceIncentive";
    public static final String FEE_ELEMENT_VEHICLE_MAINTENANCE_TASK_INCENTIVE = "VehicleMaintenanceTaskIncentive";
    public static final String FEE_ELEMENT_VEHICLE_CLEANING_INCENTIVE = "VehicleCleaningIncentive";
    public static final String FEE_ELEMENT_MONTHLY_CONSTANT_REVENUE_BASED_INCENTIVE = "RevenueBasedMonthlyIncentive";
    public static final String FEE_ELEMENT_MONTHLY_CONSTANT_REVENUE_BASED_TOTAL_REVENUE = "RevenueBasedMonthlyTotalRevenue";
    public static final String FEE_ELEMENT_MONTHLY_CONSTANT_REGULAR_ATTENDANCE_INCENTIVE = "RegularAttendanceIncentive";
    public static final String FEE_ELEMENT_WEEKLY_TRIP_COMPLETION_INCENTIVE = "WeeklyTripCompletionIncentive";
    public static final String FEE_ELEMENT_BUSINESS_INCENTIVE = "BusinessIncentive";
    public static final String FEE_ELEMENT_CASH_TRIP = "CashTrip";
    public static final String FEE_ELEMENT_RATING_INCENTIVE = "RatingIncentive";
    public static final String FEE_ELEMENT_REVENUE_BASED_MONTHLY_INCENTIVE = "RevenueBasedMonthlyIncentive";
    public static final String FEE_ELEMENT_DRIVING_QUALITY_INCENTIVE = "DrivingQualityIncentive";
    public static final String FEE_ELEMENT_PAYOUT = "Payout";
    public static final String FEE_ELEMENT_PENALTY = "Penalty";
    public static final String FEE_ELEMENT_OTHER_DEDUCTION = "OtherDeduction";
    public static final String FEE_ELEMENT_DEDUCTION = "Deduction";
    public static final String FEE_ELEMENT_OTHER = "Other";


    //DAILY FEE CONSTANT
    public static final String FEE_NAME_DAILY_CONSTANT_LOGIN = "Login";
    /**
     * Daily labels, Login included, are display text with spaces and mixed case, unlike the
     * camel-case element codes, so they are not interchangeable with feeElement values.
     */
    public static final String FEE_NAME_DAILY_CONSTANT_LOGOUT = "Logout";
    public static final String FEE_NAME_DAILY_CONSTANT_TOTAL_HOURS = "Total Hours";
    public static final String FEE_NAME_DAILY_CONSTANT_TOTAL_REQUIRED_KMS = "Total Required kms";
    public static final String FEE_NAME_DAILY_CONSTANT_TOTAL_BUSINESS_KMS = "Total Business kms";
    public static final String FEE_NAME_DAILY_CONSTANT_RATING_OF_THE_DAY = "Rating of the day";

    //WEEKLY FEE ELEMENT
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_TOTAL_KMS_TRAVELLED = "TotalKmsTravelled";
    /**
     * Several weekly codes (CashTrip, OtherDeduction, WeeklyAttendanceIncentive,
     * WeeklyTripCompletionIncentive, BusinessIncentive, Penalty, RevenueBasedWeeklyIncentive)
     * repeat values of the general element constants, so a stored feeElement string matches both
     * constants equally.
     */
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_BUSINESS_KMS = "BusinessKms";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_BALANCE_EXTRA_KMS = "BalanceExtraKms";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_EXTRA_HOURS_PAYMENT = "ExtraHoursPayment";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_TDS = "Tds";

    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_CASH_TRIP = "CashTrip";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_OTHER_DEDUCTION = "OtherDeduction";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_WEEKLY_ATTENDANCE_INCENTIVE = "WeeklyAttendanceIncentive";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_TOTAL_KMS_REQUIRED = "TotalKmsRequired";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_WEEKLY_TRIP_COMPLETION_INCENTIVE = "WeeklyTripCompletionIncentive";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_BUSINESS_INCENTIVE = "BusinessIncentive";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_TOTAL_DAILY_FEE = "TotalDailyFee";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_PENALTY = "Penalty";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_BUSINESS_KM_FOR_OT = "BusinessKmForOt";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_EXTRA_HOURS = "ExtraHours";

    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_WEEKLY_REVENUE_BASED_TOTAL_REVENUE = "RevenueBasedWeeklyTotalRevenue";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_WEEKLY_REVENUE_BASED_INCENTIVE = "RevenueBasedWeeklyIncentive";
    public static final String FEE_ELEMENT_WEEKLY_CONSTANT_EXTRA_HOURS_APPLICABLE = "ExtraHoursApplicable";


    //WEEKLY FEE CONSTANT
    public static final String FEE_NAME_WEEKLY_CONSTANT_TOTAL_KMS_TRAVELLED = "Total Business Kms";
    /**
     * Each weekly label shares a suffix with a weekly element constant, but the label text can say
     * something else: the TOTAL_KMS_TRAVELLED label reads Total Business Kms and the BUSINESS_KMS
     * label reads Extra Kms.
     */
    public static final String FEE_NAME_WEEKLY_CONSTANT_BUSINESS_KMS = "Extra Kms";
    public static final String FEE_NAME_WEEKLY_CONSTANT_BALANCE_EXTRA_KMS = "Balance Extra Kms";
    public static final String FEE_NAME_WEEKLY_CONSTANT_EXTRA_HOURS_PAYMENT = "Payment for OT Hours";
    public static final String FEE_NAME_WEEKLY_CONSTANT_TDS = "TDS";

    public static final String FEE_NAME_WEEKLY_CONSTANT_CASH_TRIP = "Cash Trip";
    public static final String FEE_NAME_WEEKLY_CONSTANT_OTHER_DEDUCTION = "Other Deduction";
    public static final String FEE_NAME_WEEKLY_CONSTANT_WEEKLY_ATTENDANCE_INCENTIVE = "Weekly Attendance Incentive";
    public static final String FEE_NAME_WEEKLY_CONSTANT_TOTAL_KMS_REQUIRED = "Required Business Kms for Shift Hours";
    public static final String FEE_NAME_WEEKLY_CONSTANT_WEEKLY_TRIP_COMPLETION_INCENTIVE = "Weekly Trip Completion Incentive";
    public static final String FEE_NAME_WEEKLY_CONSTANT_BUSINESS_INCENTIVE = "Business Incentive";
    public static final String FEE_NAME_WEEKLY_CONSTANT_TOTAL_DAILY_FEE = "Total Daily Fee";
    public static final String FEE_NAME_WEEKLY_CONSTANT_PENALTY = "Penalty";
    public static final String FEE_NAME_WEEKLY_CONSTANT_BUSINESS_KMS_FOR_OT_HOURS = "Business Kms Required for OT Hours";
    public static final String FEE_NAME_WEEKLY_CONSTANT_EXTRA_HOURS = "Extra Hours OT";

    public static final String FEE_NAME_WEEKLY_CONSTANT_WEEKLY_REVENUE_BASED_TOTAL_REVENUE = "Total Week Revenue Amount";
    public static final String FEE_NAME_WEEKLY_CONSTANT_WEEKLY_REVENUE_BASED_INCENTIVE = "Revenue Based Weekly Incentive";

    public static final String FEE_NAME_WEEKLY_CONSTANT_EXTRA_HOURS_APPLICABLE = "Applicable Hours OT";


    //MONTHLY FEE CONSTANT
    public static final String FEE_NAME_MONTHLY_CONSTANT_REVENUE_BASED_INCENTIVE = "Revenue Based Monthly Incentive";
    /**
     * Monthly labels match monthly element codes by suffix, as with the weekly ones.
     */
    public static final String FEE_NAME_MONTHLY_CONSTANT_REVENUE_BASED_TOTAL_REVENUE = "Total Month Revenue Amount";
    public static final String FEE_NAME_MONTHLY_CONSTANT_REGULAR_ATTENDANCE_INCENTIVE = "Regular Attendance Incentive";


    private long id;
    private long partnerId;
    private long feeDateInMs;
    private long loginTimeInMs;
    private long logoutTimeInMs;
    private String txnType;
    /**
     * The amount as a double. Nothing in this class ties it to oldFeeAmount, which any caller that
     * changes the amount must set itself.
     */
    private double feeAmount;
    private double oldFeeAmount;
    private String feeElement;
    /**
     * Numeric value of the fee element, unlike QrDriverFeeCalculationLog, which keeps its element
     * value as text.
     */
    private double elementValue;
    private String description;
    /**
     * Holds 0 until assigned, because neither constructor sets it.
     */
    private long payoutId;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

    /**
     * Null unless set, since neither constructor assigns it. Lombok's setter stores the given
     * reference as is, and Java serialization throws NotSerializableException if the map
     * implementation is not serializable.
     */
    private Map<String, String> extraInfo;

    /**
     * A display label for feeElement. Only the three-argument constructor or the setter fills it,
     * so records built the other ways carry null here.
     */
    private String feeElementName;

    /**
     * Builds a transaction entry. id, feeDateInMs, the login, logout, creation and modified times,
     * oldFeeAmount and payoutId stay 0, and extraInfo and feeElementName stay null, so a caller
     * must set them when they matter.
     */
    public QrDriverFeeDetails(long partnerId, String txnType, double feeAmount, String feeElement, double elementValue, String description) {
        this.partnerId = partnerId;
        this.txnType = txnType;
        this.feeAmount = feeAmount;
        this.feeElement = feeElement;
        this.elementValue = elementValue;
        this.description = description;
    }

    /**
     * Builds a labelled element value with no transaction. partnerId is 0, txnType and description
     * are null, and feeAmount is 0.0, so code that totals feeAmount across records gets no amount
     * from entries built this way.
     */
    public QrDriverFeeDetails(String feeElement, double elementValue, String feeElementName) {
        this.feeElement = feeElement;
        this.elementValue = elementValue;
        this.feeElementName = feeElementName;
    }

}
