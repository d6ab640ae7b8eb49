/*
 * Checks DateUtils' storage formats, UTC conversion and grace-hour day counting with the default
 * zone pinned to Asia/Kolkata. Fixing the zone keeps the expected strings and offsets the same on
 * any machine. The zone is set before each test and restored after it.
 */
package com.syvitia.quickride.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    /**
     * The default zone saved in useIndianTime and put back in restoreZone.
     */
    private TimeZone defaultZone;

    @Before
    public void useIndianTime() {
        defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds, so built dates compare equal to parsed ones.
        // Months are zero-based, hence the Calendar constants.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void storageFormatsWriteAndReadTheSameMoment() {
        Date moment = date(2018, Calendar.SEPTEMBER, 2, 21, 5);
        // Day, month, year, hour and minute run together: 2 Sept 2018 21:05 gives "020920182105".
        assertEquals("020920182105", DateUtils.getFormattedStringForStorageFromDateTime(moment));
        assertEquals(moment, DateUtils.getDateTimeFromStorageFormatString("020920182105"));
        assertEquals("2018-09-02 21:05:00", DateUtils.getFormattedStringForDBStorageFromDateTime(moment));
        assertEquals(moment, DateUtils.getDateFromStoragingDBFormatString("2018-09-02 21:05:00"));
        // The date-only format parses to midnight of that day.
        assertEquals(date(2018, Calendar.SEPTEMBER, 2, 0, 0), DateUtils.getDateFromStorageFormatString("02092018"));
        assertEquals("2200", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeFromStorageFormatString("2200")));
    }

    /**
     * The returned Date's local fields show the UTC wall time, so it is compared with a date built
     * in the local zone.
     */
    @Test
    public void utcConversionMovesLocalTimeByTheZoneOffset() {
        // 09:00 in India is 03:30 UTC.
        assertEquals(date(2024, Calendar.MARCH, 5, 3, 30), DateUtils.getDateTimeInUTC(date(2024, Calendar.MARCH, 5, 9, 0)));
    }

    @Test
    public void rentalDaysCountAStartedDayOnlyPastTheGraceHours() {
        // From 10:00 on 3 June, 13:00 on 5 June is 2 days 3 hours, within 3 grace hours, so it
        // counts 2. 14:00 is 4 hours over, so it counts 3.
        Date start = date(2024, Calendar.JUNE, 3, 10, 0);
        assertEquals(2, DateUtils.getDifferenceBetweenTheDatesInDaysWithGraceHours(start, date(2024, Calendar.JUNE, 5, 13, 0), 3));
        assertEquals(3, DateUtils.getDifferenceBetweenTheDatesInDaysWithGraceHours(start, date(2024, Calendar.JUNE, 5, 14, 0), 3));
    }
}
