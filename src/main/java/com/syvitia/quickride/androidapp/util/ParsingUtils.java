/*
 * Turns JSON text into Java objects, using Gson for lists and mostly Jackson for single objects.
 * Before parsing, both entry points may push a locale into the application's resource
 * configuration: the list path uses the JVM default locale and the single-object path uses
 * English. getObjectFromJSONTextUsingJackson then tries a fixed chain of mapper setups with
 * different date formats, returns the first result that parses, and ends with Gson.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.util.GsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ParsingUtils {

    /**
     * Calls res.updateConfiguration only when the system locale is set and is not the same object
     * as the default locale. The default locale is also passed to the Gson parse.
     */
    public static List<Object> getListObjectForJsonString(Class type, String jsonText){
        List<Object> retVal;
        Locale defaultLocale = Locale.getDefault();
        Locale systemLocale  = Resources.getSystem().getConfiguration().locale;
        if(systemLocale != null && systemLocale != defaultLocale) {
            Configuration conf = new Configuration();
            conf.locale = defaultLocale;
            Context ctx = QuickRideApplication.getInstance();
            Resources res = ctx.getResources();
            res.updateConfiguration(conf, null);
        }
        retVal = GsonUtils.getObjectCollectionFromJSONText(type,jsonText,defaultLocale);

        return retVal;
    }

    /**
     * Uses the same locale step as the list parser but with a new English locale, which is then
     * passed to the Jackson chain as the locale for its later attempts. The result is cast
     * unchecked to T.
     */
    public static <T> T getObjectForJsonString(Class<T> type, String jsonText){
        Object retVal;
        Locale defaultLocale = new Locale("en");
        Locale systemLocale  = Resources.getSystem().getConfiguration().locale;
        if(systemLocale != null && systemLocale != defaultLocale) {
            Configuration conf = new Configuration();
            conf.locale = defaultLocale;
            Context ctx = QuickRideApplication.getInstance();
            Resources res = ctx.getResources();
            res.updateConfiguration(conf, null);
        }
        retVal = getObjectFromJSONTextUsingJackson(type,jsonText, defaultLocale);

        return (T) retVal;
    }

    /**
     * Returns null for a null type or for null or empty text. Each attempt builds a new
     * ObjectMapper, and any Throwable it raises moves on to the next attempt, so the first setup
     * that parses wins and later ones are never reached. The patterns differ in clock style: hh
     * with aaa reads a 12-hour time with an AM/PM marker, such as 03:15:20 PM, while HH reads
     * 15:15:20.
     */
    public static Object getObjectFromJSONTextUsingJackson(Class type, String jsonText, Locale locale) {
        if (jsonText == null || jsonText.isEmpty() || type == null)
            return null;
        try {
            // The first try uses Jackson's own date handling and only sets the mapper's time zone
            // to the device default.
            ObjectMapper mapper = new ObjectMapper();
            mapper.setTimeZone(TimeZone.getDefault());
            return mapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        try {
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        try {
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        try {
            DateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        // These three repeat earlier patterns without calling setTimeZone on the format, so each
        // uses the time zone the SimpleDateFormat picked up when it was built.
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa");
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa");
            ObjectMapper objectMapper = new ObjectMapper().setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {

        }
        // From here the chain repeats with the mapper's locale set to the passed locale. Each
        // SimpleDateFormat is still built with the default locale, which governs how month names
        // and AM/PM markers are read.
        try {
            return new ObjectMapper().setLocale(locale).readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            DateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            DateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa");
            df.setTimeZone(TimeZone.getDefault());
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa");
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aaa");
            ObjectMapper objectMapper = new ObjectMapper().setLocale(locale).setDateFormat(df);
            return objectMapper.readValue(jsonText, type);
        } catch (Throwable e) {
        }
        // Gson is the last resort; only its failure is logged, and null is returned when it
        // throws.
        try {
            return GsonUtils.getObjectFromJSONText(type, jsonText);
        } catch (Throwable e) {
            Log.d(ParsingUtils.class.getName(), "getObjectFromJSONTextUsingJackson failed", e);
        }
        return null;
    }
}
