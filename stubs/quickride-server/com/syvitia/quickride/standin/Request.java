package com.syvitia.quickride.standin;

import java.util.List;
import java.util.Map;

/** A request as the stand-in received it: query parameters and form fields in one map, the raw body, the headers. */
public class Request {
    public final String method;
    /** The path with its base path, e.g. /apiserver/rest/QRUser. */
    public final String path;
    public final Map<String, String> params;
    public final String body;
    public final Map<String, List<String>> headers;
    /** Headers the answer carries (e.g. the Authorization token a sign-in hands out). */
    public final Map<String, String> answerHeaders = new java.util.LinkedHashMap<>();

    public Request(String method, String path, Map<String, String> params, String body, Map<String, List<String>> headers) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.headers = headers;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A parameter that must be there: a missing one is the client error the server gives. */
    public String required(String name) {
        String value = params.get(name);
        if (value == null) throw new ApiError(400, 1001, "missing parameter " + name);
        return value;
    }

    public long longParam(String name) {
        return Long.parseLong(required(name).trim());
    }

    public long longParam(String name, long otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? otherwise : Long.parseLong(value.trim());
    }

    public double doubleParam(String name) {
        return Double.parseDouble(required(name).trim());
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** A form field or query parameter that holds a JSON object, read as the app's model class. */
    public <T> T json(String name, Class<T> type) throws Exception {
        return StandInServer.MAPPER.readValue(required(name), type);
    }

    /** The request's fields read as the app's model class (numbers and booleans from their text). */
    public <T> T as(Class<T> type) {
        return StandInServer.MAPPER.convertValue(params, type);
    }
}
