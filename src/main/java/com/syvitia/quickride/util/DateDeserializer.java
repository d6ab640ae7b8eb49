/*
 * Gson deserializer that turns a JSON string into a Date by trying three patterns in order and
 * returning the first that parses. Each pattern is read in the IST zone with US month and day
 * names. If none fits, it throws JsonParseException listing the patterns.
 */
package com.syvitia.quickride.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.TimeZone;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date>
{
    private static final String[] DATE_FORMATS = new String[] {
            "MMM dd, yyyy hh:mm:ss aaa", "MMM dd, yyyy HH:mm:ss", "EEE, dd MMM yy HH:mm z" };


    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF,
                            JsonDeserializationContext context) throws JsonParseException
    {
        for (String format : DATE_FORMATS) {
            if (DATE_FORMATS.length>0) {
                try {
                    // A new SimpleDateFormat is made for each attempt because instances must not
                    // be shared across threads. parse may stop before the end of the text, so the
                    // first pattern that matches a prefix wins.
                    DateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                    return dateFormat.parse(jsonElement.getAsString());
                } catch (ParseException e) {
                }
            }
        }
        throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString()
                + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }

}
