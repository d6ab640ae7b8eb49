/*
 * Static helpers build car-app spannable text: a clickable range, foreground-coloured ranges, a
 * prefix followed by a coloured part, and a short toast. Each range is given as a start and a
 * length, which are turned into an exclusive end of start + length.
 */
package com.syvitia.quickride.androidapp.car.common;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.ForegroundCarColorSpan;

import unnamed.CommonUtils2;
import androidx.car.app.CarToast;

public abstract class CarUtils {

    /**
     * Spans cover [start, start + length). Example: "Tap
     * here" with start 4 and length 4 makes "here" clickable.
     */
    public static CharSequence clickable(String text, int start, int length, Runnable runnable) {
        SpannableString stringBuilder = new SpannableString(text);
        stringBuilder.setSpan(
                ClickableSpan.create(
                        runnable::run
                ),
                start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Adds the span to the caller's string in place. A start + length past the text length throws
     * IndexOutOfBoundsException.
     */
    public static void colorize(SpannableString stringBuilder, CarColor carColor, int start, int length) {
        stringBuilder.setSpan(ForegroundCarColorSpan.create(carColor), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The colour covers the last color.length() characters of the combined text. For example, if
     * the combined text is "Fare: 50" (8 chars) and color is "50", the span starts at 6 with
     * length 2. An empty color returns it alone, dropping the prefix, and a null color throws.
     */
    public static CharSequence getColoredString(String prefix, String color, CarColor carColor) {
        if (!color.isEmpty()) {
            SpannableString spannable = new SpannableString(CommonUtils2.concat(prefix, color));
            colorize(spannable, carColor, spannable.length() - color.length(), color.length());
            return spannable;
        } else {
            return color;
        }
    }

    /**
     * Unlike the overload above, this builds and returns a new SpannableString.
     */
    public static CharSequence colorize(String text, CarColor carColor, int start, int length) {
        SpannableString spannableStringBuilder = new SpannableString(text);
        spannableStringBuilder.setSpan(ForegroundCarColorSpan.create(carColor), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static void displayToastMessage(CarContext carContext, String message){
        CarToast.makeText(carContext, message, CarToast.LENGTH_SHORT).show();
    }
}
