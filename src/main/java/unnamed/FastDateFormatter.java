/*
 * java.text.Format built on one FastDatePrinter and one FastDateParser, both made from the same
 * pattern, time zone and locale. format accepts a Date, a Calendar or a Long, builds or reuses a
 * Calendar, and runs each of the printer's rules over it in order, appending to the caller's
 * buffer. parseObject matches the parser's regex from the current parse position and fills a
 * cleared Calendar group by group. equals and hashCode use only the printer.
 */
package unnamed;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import org.apache.commons.lang3.time.FastDateParser;
import org.apache.commons.lang3.time.FastDatePrinter;

public final class FastDateFormatter extends Format {
    private static final long serialVersionUID = 2;
    /**
     * Anonymous FormatCache subclass with no overrides, shared by every instance; checkPattern is
     * its only use here.
     */
    public static final FormatCache<FastDateFormatter> EMPTY_FORMAT_FACTORY = new FormatCache<FastDateFormatter>() {
    };
    public final FastDatePrinter printer;
    public final FastDateParser parser;

    @Override
    public final boolean equals(Object obj) {
        // The parser is ignored, which holds together because the constructor always builds both
        // from the same three arguments.
        return (obj instanceof FastDateFormatter) && printer.equals(((FastDateFormatter) obj).printer);
    }

    @Override
    public final StringBuffer format(Object obj, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        FastDatePrinter fastDatePrinter = printer;
        Locale locale = fastDatePrinter.c;
        TimeZone timeZone = fastDatePrinter.b_4;
        if (obj instanceof Date) {
            Calendar calendar = new GregorianCalendar(timeZone, locale);
            calendar.setTime((Date) obj);
            for (FastDatePrinter.e_2 rule : fastDatePrinter.d) {
                rule.appendTo(stringBuffer, calendar);
            }
        } else if (obj instanceof Calendar) {
            Calendar calendar = (Calendar) obj;
            for (FastDatePrinter.e_2 rule : fastDatePrinter.d) {
                rule.appendTo(stringBuffer, calendar);
            }
        } else {
            if (!(obj instanceof Long)) {
                // null also reaches this branch and reports "Unknown class: <null>"; an Integer 5
                // gives "Unknown class: java.lang.Integer".
                throw new IllegalArgumentException("Unknown class: ".concat(obj == null ? "<null>" : obj.getClass().getName()));
            }
            Calendar calendar = new GregorianCalendar(timeZone, locale);
            // The Long is taken as milliseconds since the epoch, through the Date(long)
            // constructor.
            calendar.setTime(new Date((Long) obj));
            for (FastDatePrinter.e_2 rule : fastDatePrinter.d) {
                rule.appendTo(stringBuffer, calendar);
            }
        }
        return stringBuffer;
    }

    @Override
    public final Object parseObject(String str, ParsePosition parsePosition) {
        FastDateParser fastDateParser = parser;
        int index = parsePosition.getIndex();
        // lookingAt needs the match to start at the parse index, but text may follow the match.
        Matcher matcher = fastDateParser.f.matcher(str.substring(index));
        if (!matcher.lookingAt()) {
            // A failed match returns null and leaves parsePosition untouched.
            return null;
        }
        Calendar calendar = Calendar.getInstance(fastDateParser.b, fastDateParser.c);
        // clear() leaves every field the pattern does not set at its default instead of the
        // current time.
        calendar.clear();
        // Each strategy consumes the matcher group that follows its index.
        for (int i = 0; i < fastDateParser.g_2.length; i++) {
            fastDateParser.g_2[i].c(fastDateParser, calendar, matcher.group(i + 1));
        }
        // matcher.end() counts from the substring, so the start index is added back: a start of 3
        // and a match end of 10 give 13.
        parsePosition.setIndex(matcher.end() + index);
        return calendar.getTime();
    }

    @Override
    public final String toString() {
        FastDatePrinter fastDatePrinter = printer;
        return "FastDateFormat[" + fastDatePrinter.a + "," + fastDatePrinter.c + "," + fastDatePrinter.b_4.getID() + "]";
    }

    public static void checkPattern(String str) {
        // The pattern and a null second argument go to the shared cache's a, and the result is
        // discarded.
        EMPTY_FORMAT_FACTORY.a(str, null);
    }

    @Override
    public final int hashCode() {
        return printer.hashCode();
    }

    public FastDateFormatter(String str, TimeZone timeZone, Locale locale) {
        this.printer = new FastDatePrinter(str, timeZone, locale);
        this.parser = new FastDateParser(str, timeZone, locale);
    }
}
