package com.syvitia.quickride.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * JSON text to and from objects. Dates are written as "MMM dd, yyyy hh:mm:ss aaa" and read in
 * any of the formats DateDeserializer knows.
 */
public class GsonUtils
{
    public static final String DATE_FORMAT = "MMM dd, yyyy hh:mm:ss aaa";

    private static Gson getGson() {
        return getGson(DATE_FORMAT);
    }

    private static Gson getGson(String dateFormat) {
        return new GsonBuilder()
                .setDateFormat(dateFormat)
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
    }

    public static String getJSONTextFromObject(Object object) {
        return getGson().toJson(object);
    }

    /** As above, with dates written in the given SimpleDateFormat pattern. */
    public static String getJSONTextFromObject(Object object, String dateFormat) {
        return getGson(dateFormat).toJson(object);
    }

    public static <T> T getObjectFromJSONText(Class<T> type, String jsonText) {
        return getGson().fromJson(jsonText, type);
    }

    /** A JSON array as a list whose elements are of the given type. */
    public static List<Object> getObjectCollectionFromJSONText(Class<?> type, String jsonText) {
        return getGson().fromJson(jsonText, TypeToken.getParameterized(List.class, type).getType());
    }

    /** As above; dates are read by DateDeserializer, which parses English month names whatever the locale. */
    public static List<Object> getObjectCollectionFromJSONText(Class<?> type, String jsonText, Locale locale) {
        return getObjectCollectionFromJSONText(type, jsonText);
    }

    public static <T> List<T> getObjectCollectionFromJSONTextForType(Class<T> type, String jsonText) {
        return getGson().fromJson(jsonText, TypeToken.getParameterized(List.class, type).getType());
    }

    /** Reads with Jackson, unknown properties ignored and dates in DATE_FORMAT for the locale. */
    public static <T> T getObjectFromJSONTextUsingJackson(Class<T> type, String jsonText, Locale locale) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.setDateFormat(new SimpleDateFormat(DATE_FORMAT, locale));
            return mapper.readValue(jsonText, type);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Unparseable JSON for " + type.getName(), e);
        }
    }
}
