package com.syvitia.quickride.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Rounding and amount helpers. Rounding is half-up on the decimal value, so 2.345 to two places
 * gives 2.35.
 */
public class NumberUtils
{
    public static double round(double value, int places) {
        return new BigDecimal(String.valueOf(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** The value rounded to the given places, as plain text, e.g. (12.971598, 4) gives "12.9716". */
    public static String getRoundedValue(double value, int places) {
        return new BigDecimal(String.valueOf(value)).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /** Always two decimals, e.g. 12.5 gives "12.50". */
    public static String getTwoDecimalValueAsString(double value) {
        return String.format(Locale.ENGLISH, "%.2f", round(value, 2));
    }

    /** Rupees to paise, rounded to the nearest paisa: 12.345 gives 1235. */
    public static int getAmountInPaise(double amount) {
        return new BigDecimal(String.valueOf(amount)).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
