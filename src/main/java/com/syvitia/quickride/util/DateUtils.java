package com.syvitia.quickride.util;

import java.sql.Time;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers shared by the app and its models. Storage formats are the ones the server
 * exchanges: date-time "ddMMyyyyHHmm", date "ddMMyyyy", time of day "HHmm"; the DB storage format
 * is "yyyy-MM-dd HH:mm:ss". Formatting and parsing use the device time zone unless a method says
 * otherwise; a null date gives null text, and unparseable text gives null.
 */
public class DateUtils
{
    public static final String STORAGE_DATE_TIME_FORMAT = "ddMMyyyyHHmm";
    public static final String STORAGE_DATE_FORMAT = "ddMMyyyy";
    public static final String STORAGE_TIME_FORMAT = "HHmm";
    public static final String DB_STORAGE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String IST_TIME_ZONE = "Asia/Kolkata";

    private static final long MILLIS_IN_SECOND = 1000L;
    private static final long MILLIS_IN_MINUTE = 60 * MILLIS_IN_SECOND;
    private static final long MILLIS_IN_HOUR = 60 * MILLIS_IN_MINUTE;
    private static final long MILLIS_IN_DAY = 24 * MILLIS_IN_HOUR;

    private static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        // SimpleDateFormat is not thread-safe, so each call builds its own.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    // ---- storage formats

    public static String getFormattedStringForStorageFromDateTime(Date date) {
        return format(date, STORAGE_DATE_TIME_FORMAT);
    }

    public static Date getDateTimeFromStorageFormatString(String text) {
        return parse(text, STORAGE_DATE_TIME_FORMAT);
    }

    public static Date getDateFromStorageFormatString(String text) {
        return parse(text, STORAGE_DATE_FORMAT);
    }

    public static String getFormattedStringForStorageFromTime(Date time) {
        return format(time, STORAGE_TIME_FORMAT);
    }

    public static Time getTimeFromStorageFormatString(String text) {
        Date date = parse(text, STORAGE_TIME_FORMAT);
        return date == null ? null : new Time(date.getTime());
    }

    public static String getFormattedStringForDBStorageFromDateTime(Date date) {
        return format(date, DB_STORAGE_DATE_TIME_FORMAT);
    }

    public static Date getDateFromStoragingDBFormatString(String text) {
        return parse(text, DB_STORAGE_DATE_TIME_FORMAT);
    }

    /** The epoch milliseconds of a storage-format date-time, or 0 when the text doesn't parse. */
    public static long getConvertedTimeInTimeStamp(String text) {
        Date date = getDateTimeFromStorageFormatString(text);
        return date == null ? 0 : date.getTime();
    }

    /** The time of day of the date, as a Time on the storage format's base day. */
    public static Time getTimeFromDateObject(Date date) {
        return getTimeFromStorageFormatString(getFormattedStringForStorageFromTime(date));
    }

    public static Date getDateForInputFormat(String text, String pattern) {
        return parse(text, pattern);
    }

    // ---- time zones

    /** The device time zone's offset from UTC at this moment, in milliseconds. */
    public static long getTimeZoneOffSet() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /** The date moved by the device zone's offset, so that formatting it locally shows UTC. */
    public static Date getDateTimeInUTC(Date date) {
        if (date == null) {
            return null;
        }
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    public static Time getTimeInUTC(Date time) {
        if (time == null) {
            return null;
        }
        return new Time(time.getTime() - getTimeZoneOffSet());
    }

    /** The date moved so that formatting it in the device zone shows India Standard Time. */
    public static Date getDateTimeInIST(Date date) {
        if (date == null) {
            return null;
        }
        long millis = date.getTime();
        return new Date(millis + TimeZone.getTimeZone(IST_TIME_ZONE).getOffset(millis) - TimeZone.getDefault().getOffset(millis));
    }

    public static String getRequiredFormatStringFromDateTimeAndConvertToIST(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone(IST_TIME_ZONE));
        return dateFormat.format(date);
    }

    /** Formats the time of day after adding offsetInMillis, for times kept in UTC. */
    public static String getFormattedStringForDisplayingTime(Date date, long offsetInMillis) {
        if (date == null) {
            return null;
        }
        return format(new Date(date.getTime() + offsetInMillis), "hh:mm a");
    }

    // ---- display formats

    public static String getDateOrTimeStringForADateFormat(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getRequiredFormatStringBasedOnFormat(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Hours without a leading zero, e.g. "9:05"; the meridian comes from getTimeStringFromDateOnlyMeridian. */
    public static String getTimeStringFromDateForSingleDigitForHours(Date date) {
        return format(date, "h:mm");
    }

    public static String getTimeStringFromDateOnlyMeridian(Date date) {
        return format(date, "a");
    }

    public static String getTimeStringFromDateWithMeridianInSameLine(Date date) {
        return format(date, "hh:mm a");
    }

    public static String getTwelveHourTimeFormatForDate(Date date) {
        return format(date, "hh:mm a");
    }

    public static String getFormattedStringForDisplayOnlyTime(Date date) {
        return format(date, "hh:mm a");
    }

    public static String getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(Date date) {
        return format(date, "hh:mm a");
    }

    public static String getFormattedStringForDisplayOnlyDate(Date date) {
        return format(date, "dd MMM");
    }

    public static String getDateWithOutSpecialCharsWithoutYear(Date date) {
        return format(date, "dd MMM");
    }

    public static String getDateWithOutSpecialChars(Date date) {
        return format(date, "dd MMM yyyy");
    }

    public static String getFormattedStringForDisplayingDate(Date date) {
        return format(date, "dd MMM yyyy");
    }

    /** Five space-separated tokens: weekday, day, month, then time and meridian, e.g. "Mon 05 Mar 09:30 AM". */
    public static String getCustomDateAndTimeStringWithDayWithoutAt(Date date) {
        return format(date, "EEE dd MMM hh:mm a");
    }

    public static String getCustomDateAndTimeStringWithFullMonthName(Date date) {
        return format(date, "EEE dd MMMM hh:mm a");
    }

    public static String getCustomDateAndTimeString(Date date) {
        return format(date, "dd MMM hh:mm a");
    }

    public static String getCustomShortDateAndTimeString(Date date) {
        return format(date, "dd MMM, hh:mm a");
    }

    public static String getFormattedStringForDisplayFromDateTime(Date date) {
        return format(date, "dd MMM, hh:mm a");
    }

    public static String getFormattedStringForDisplayingDateTime(Date date) {
        return format(date, "dd MMM yyyy hh:mm a");
    }

    public static String getFormattedStringForDisplayingDateAndTime(Date date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    public static String getFormattedStringForDisplayingDateAndTimeForEmergency(Date date) {
        return format(date, "dd MMM yyyy hh:mm:ss a");
    }

    /** The English name of a zero-based month, as Date.getMonth() gives it: 0 is "January". */
    public static String getStringOfMonth(int month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month];
    }

    // ---- arithmetic

    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date substractMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, -minutes);
    }

    public static Date addHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    /** Moves the date itself (callers that keep theirs pass a copy) and returns it. */
    public static Date addHoursAndMins(Date date, int hours, int minutes) {
        date.setTime(addMinutes(addHours(date, hours), minutes).getTime());
        return date;
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DATE, days);
    }

    public static Date subtractDays(Date date, int days) {
        return add(date, Calendar.DATE, -days);
    }

    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date subtractMonths(Date date, int months) {
        return add(date, Calendar.MONTH, -months);
    }

    public static boolean isSameday(Date date1, Date date2) {
        return org.apache.commons.lang3.time.DateUtils.isSameDay(date1, date2);
    }

    public static boolean isToday(Date date) {
        return date != null && isSameday(date, new Date());
    }

    // ---- differences: first date minus second unless a method says otherwise

    public static long calculateTimeDifferenceBetweenDatesInMillis(Date date1, Date date2) {
        return date1.getTime() - date2.getTime();
    }

    public static int calculateTimeDifferenceBetweenDatesInSecs(Date date1, Date date2) {
        return (int) (calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_SECOND);
    }

    public static int calculateTimeDifferenceBetweenDatesInMins(Date date1, Date date2) {
        return (int) (calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_MINUTE);
    }

    /** Minutes from date2 to date1, rounded to the nearest minute rather than truncated. */
    public static int calculateTimeDifferenceBetweenDatesInMinsInExact(Date date1, Date date2) {
        return (int) Math.round((double) calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_MINUTE);
    }

    /** The gap between the two dates in whole minutes, whichever comes first. */
    public static int calculateTimeDifferenceBetweenDates(Date date1, Date date2) {
        return Math.abs(calculateTimeDifferenceBetweenDatesInMins(date1, date2));
    }

    public static long calculateTimeDifferenceBetweenDatesInHours(Date date1, Date date2) {
        return calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_HOUR;
    }

    /** The gap between the two dates in whole days, whichever comes first. */
    public static int calculateTimeDifferenceBetweenDatesInDays(Date date1, Date date2) {
        return (int) Math.abs(calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_DAY);
    }

    public static int getDifferenceBetweenTheDatesInDays(Date date1, Date date2) {
        return (int) (calculateTimeDifferenceBetweenDatesInMillis(date1, date2) / MILLIS_IN_DAY);
    }

    /** Whole days from now back to the date: 0 for the last 24 hours, positive for the past. */
    public static int getTheDifferenceInDays(Date date) {
        return getDifferenceBetweenTheDatesInDays(new Date(), date);
    }

    /** Minutes from now until the date, negative once it has passed. */
    public static long calculateTimeDifferenceFromCurrentTimeInMins(Date date) {
        return calculateTimeDifferenceBetweenDatesInMins(date, new Date());
    }

    public static long calculateTimeDifferenceBetweenTimeStampInMins(long timeMs1, long timeMs2) {
        return (timeMs1 - timeMs2) / MILLIS_IN_MINUTE;
    }

    /**
     * Days from startDate to endDate, counting a started day only when it runs longer than
     * graceHours: with 3 grace hours, 2 days and 3 hours is 2 days, 2 days and 4 hours is 3.
     */
    public static int getDifferenceBetweenTheDatesInDaysWithGraceHours(Date startDate, Date endDate, int graceHours) {
        long hours = calculateTimeDifferenceBetweenDatesInHours(endDate, startDate);
        int days = (int) (hours / 24);
        if (hours % 24 > graceHours) {
            days++;
        }
        return days;
    }
}
