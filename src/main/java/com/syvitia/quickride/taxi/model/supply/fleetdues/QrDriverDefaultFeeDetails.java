/*
 * Describes one fee or incentive line as three strings (value, title and description), and also
 * carries a set of public text constants for such lines. Many constants begin or end with a space,
 * which fits them for joining after or before another piece of text such as a threshold figure, so
 * they are fragments rather than full sentences. Lombok supplies the accessors and toString, and
 * Jackson ignores unknown fields when reading the bean.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDefaultFeeDetails implements Serializable {

    private static final long serialVersionUID = -5128257765567340286L;

    /**
     * The value is held as text, so this class does no numeric parsing or range check on it, and
     * any formatting stays inside the string.
     */
    private String value;
    private String title;
    private String description;

    /**
     * The leading space lets this text follow a threshold value directly when the two are
     * concatenated. The sibling suffixes below follow the same pattern.
     */
    public static final String INCENTIVE_IS_FOR_MINIMUM_THRESHOLD_HOURS_DUTY_PER_DAY_AND_TO_BE_PROPORTIONATELY_FOR_THE_HRS_WORKED_IN_A_WEEK = " duty per day and to be paid proportionately for the hrs worked in a week";
    public static final String INCENTIVE_IS_FOR_MINIMUM_THRESHOLD_HOURS_DUTY_PER_DAY_AND_TO_BE_PAID_PROPORTIONATELY_FOR_THE_HRS_WORKED_IN_A_MONTH = " duty per day and to be paid proportionately for the hrs worked in a month";
    public static final String INCENTIVE_IS_FOR_THRESHOLD_HOURS_DUTY_AND_TO_BE_PAID_PROPORTIONATELY_FOR_THE_HRS_WORKED = " duty and to be paid proportionately for the hrs worked";
    /**
     * The 28-day count here matches REGULAR_ATTENDANCE_INCENTIVE_FOR_WORKING_DAYS, so both must
     * change together to keep a title and its description consistent.
     */
    public static final String INCENTIVE_IS_FOR_MINIMUM_THRESHOLD_HOURS_DUTY_PER_DAY_AND_TO_BE_PAID_FOR_THE_DAYS_WORKED_IN_A_MONTH = " (Worked for a minimum of 28 days in a month)";
    public static final String INCENTIVE_IS_FOR_MINIMUM_THRESHOLD_HOURS_DUTY_PER_DAY_AND_TO_BE_PAID_FOR_THE_DAYS_WORKED_FOR_FULL_MONTH = " (Worked on all days in a month)";
    public static final String FOR_MAX_THRESHOLD_HOURS_IN_ONE_SHIFT_EXCLUDING_BREAK_TIMES = " in one shift, excluding Break times";
    /**
     * The 70% and 80% figures are written into the text, and
     * WEEKLY_LOW_TRIP_COMPLETION_RATING_INCENTIVE and WEEKLY_HIGH_TRIP_COMPLETION_RATING_INCENTIVE
     * repeat them in short form, so these four constants move together.
     */
    public static final String ABOVE_THRESHOLD_PERCENTAGE_AND_RATING_FOR_THE_WEEK = "Above 70% & 4.5* rating for the week";
    public static final String ABOVE_THRESHOLD_PERCENTAGE_THRESHOLD_RATING_FOR_THE_WEEK = "Above 80% & 4.5* rating for the week";
    /**
     * The text ends with a space after "average", so a figure appended next joins without adding
     * its own separator.
     */
    public static final String PAID_WHEN_TOTAL_BUSINESS_KMS_IS_AVERAGE_THRESHOLD_KMS_WITH_SUV_PER_HOUR = "Paid when total business kms with suv is < average ";
    public static final String PAID_WHEN_TOTAL_BUSINESS_KMS_IS_AVERAGE_THRESHOLD_KMS_WITH_SEDAN_PER_HOUR = "Paid when total business kms with sedan  is < average ";
    public static final String PAID_WHEN_ON_AVERAGE_THRESHOLD_KMS_HOURS_IS_SUV_DRIVEN_DURING_SHIFT_TIME_AND_OVER_TIME = " per hour is suv driven during shift time and over time";
    public static final String PAID_WHEN_ON_AVERAGE_THRESHOLD_KMS_HOURS_IS_SEDAN_DRIVEN_DURING_SHIFT_TIME_AND_OVER_TIME = " per hour is sedan driven during shift time and over time";
    public static final String THRESHOLD_EACH_DAY_MONDAY_TO_SATURDAY = " each day (Monday to Saturday)";
    public static final String THRESHOLD_EACH_DAY_SUNDAY_TO_SATURDAY = " each day (Sunday to Saturday)";
    public static final String NEEDS_TO_BE_CALCULATED_ON_DAILY_BASIS = "Needs to be calculated on daily basis";
    /**
     * These are bare lowercase period words with no surrounding spaces, unlike the suffix
     * fragments above.
     */
    public static final String QR_DRIVER_WEEK = "week";
    public static final String QR_DRIVER_MONTH = "month";
    public static final String HOURLY_FEES = "Hourly Fees";
    public static final String REVENUE_INCENTIVE = "Revenue incentive,";
    public static final String REFERRAL_FIVE_CANDIDATE = "(if 5 candidate joined in a week)";
    public static final String REFERRAL_ONE_CANDIDATE = "(1candidate)*";
    /**
     * QR_DRIVER_VEHICLE_CLEANING_BEFORE_LOGIN and VEHICLE_CLEANING_BEFORE_LOGIN hold identical
     * text, as do the two during-shift cleaning constants. Editing one member of a pair changes
     * only that one.
     */
    public static final String QR_DRIVER_VEHICLE_CLEANING_BEFORE_LOGIN = "Vehicle Cleaning Before Login";
    public static final String QR_DRIVER_VEHICLE_CLEANING_DURING_SHIFT_CLEANING_AFTER_EVERY_RIDE =  "Vehicle Cleaning During Shift (Cleaning after every ride)";
    public static final String VEHICLE_CLEANING_BEFORE_LOGIN = "Vehicle Cleaning Before Login";
    public static final String VEHICLE_CLEANING_DURING_SHIFT_CLEANING_AFTER_EVERY_RIDE = "Vehicle Cleaning During Shift (Cleaning after every ride)";
    /**
     * The trailing asterisk is part of the title text itself, as it is in REFERRAL_ONE_CANDIDATE.
     */
    public static final String ATTENDANCE_BONUS_FOR_6dAYS = "Attendance Bonus (6 Working Days)*";
    public static final String ATTENDANCE_BONUS_FOR_7dAYS = "Attendance Bonus (7 Working Days)*";
    public static final String REGULAR_ATTENDANCE_INCENTIVE_FOR_WORKING_DAYS = "Attendance Bonus (28 Working Days)";
    public static final String REGULAR_ATTENDANCE_INCENTIVE_FOR_FULL_MONTH = "Attendance Bonus (Full Month)";
    public static final String OVER_TIME_ALLOWANCE_BUSINESS_KMS_AVAILABLE = "Over Time Allowance - Business Kms available";
    public static final String OVER_TIME_ALLOWANCE_BUSINESS_KMS_NOT_AVAILABLE = "Over Time Allowance - Business Kms Not available";
    public static final String OVER_TIME_DUTY = "Over Time Duty (Per Hour)";
    public static final String BUSINESS_KM_INCENTIVE = "Business KM Incentive";
    public static final String DRIVER_REFERRAL = "Driver Referral";
    public static final String CUSTOMER_SERVICE_INCENTIVE = "Customer Service Incentive";
    public static final String ODD_HRS_LOG_IN = "Odd Hrs Log In Incentive";
    public static final String TRIP_COMPLETION = "Trip Completion";
    public static final String WEEKLY_HIGH_TRIP_COMPLETION_RATING_INCENTIVE = " > 80% & 4.5* rating";
    /**
     * This has a leading space and a leading ">" so it can follow a title; it pairs with
     * WEEKLY_HIGH_TRIP_COMPLETION_RATING_INCENTIVE, which differs only in the percentage.
     */
    public static final String WEEKLY_LOW_TRIP_COMPLETION_RATING_INCENTIVE = " > 70% & 4.5* rating";

    //driver opportunities to earn
    public static final double QR_DRIVER_OPPORTUNITY_TO_EARN_MONTHLY = 50000.0;
}
