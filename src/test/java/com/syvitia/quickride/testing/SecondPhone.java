package com.syvitia.quickride.testing;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.StandInServer;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Another user on another phone: acts through the REST endpoints the app calls (GET/DELETE with
 * query parameters, POST/PUT with form fields), with the Authorization token its sign-up got.
 * Paths carry their base path, e.g. "/apiserver/rest/QRUser/getCurrentUser".
 */
public final class SecondPhone {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /** The user's id on the servers. */
    public final long userId;
    public final String phone;
    private volatile String token;

    private SecondPhone(long userId, String phone, String token) {
        this.userId = userId;
        this.phone = phone;
        this.token = token;
    }

    /** Signs up a new user with this number the way the app does: OTP from the SMS, then the user and its profile. */
    public static SecondPhone signUp(String phone, String name) {
        StandInServer server = AppRun.server();
        SecondPhone anonymous = new SecondPhone(0, phone, null);
        Map<String, Object> number = new LinkedHashMap<>();
        number.put("contactNo", phone);
        number.put("countryCode", "+91");
        number.put("appName", "Quick Ride");
        number.put("verificationProvider", "OTP");
        anonymous.post("/apiserver/rest/QRProbableUser/create/new", number);
        List<String> sms = server.area(AccountArea.class).smsTo(phone);
        String otp = sms.get(sms.size() - 1).replaceAll("\\D*(\\d{4}).*", "$1");
        number.put("otp", otp);
        anonymous.put("/apiserver/rest/QRProbableUser/verifyOtp", number);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("contactNo", phone);
        user.put("phone", phone);
        user.put("countryCode", "+91");
        user.put("name", name);
        user.put("gender", "F");
        user.put("pwd", "pw" + phone);
        user.put("appName", "Quick Ride");
        user.put("status", "ACTIVATED");
        user.put("clientDeviceType", "ANDROID");
        user.put("emailforcommunication", name.toLowerCase().replaceAll("[^a-z]", "") + "@mail.example");
        JsonNode created = anonymous.post("/apiserver/rest/QRUser", user);
        return new SecondPhone(created.get("phone").asLong(), phone, anonymous.token);
    }

    public JsonNode get(String path, Map<String, ?> params) {
        return call("GET", path, params);
    }

    public JsonNode post(String path, Map<String, ?> params) {
        return call("POST", path, params);
    }

    public JsonNode put(String path, Map<String, ?> params) {
        return call("PUT", path, params);
    }

    public JsonNode delete(String path, Map<String, ?> params) {
        return call("DELETE", path, params);
    }

    /** The answer's resultData; a non-2xx answer fails with its status and error. */
    private JsonNode call(String method, String path, Map<String, ?> params) {
        StringJoiner form = new StringJoiner("&");
        if (params != null) {
            params.forEach((k, v) -> {
                if (v != null) form.add(URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(String.valueOf(v), StandardCharsets.UTF_8));
            });
        }
        boolean inQuery = method.equals("GET") || method.equals("DELETE");
        // the other user acts a moment later: the app has handled the previous step (a late answer would bring back its state)
        if (!method.equals("GET")) AppRun.waitFor(AppRun::settled, "the app done with the last step");
        String url = AppRun.server().url() + path + (inQuery && form.length() > 0 ? "?" + form : "");
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
        if (token != null) request.header("Authorization", token);
        if (inQuery) {
            request.method(method, HttpRequest.BodyPublishers.noBody());
        } else {
            request.header("Content-Type", "application/x-www-form-urlencoded");
            request.method(method, HttpRequest.BodyPublishers.ofString(form.toString()));
        }
        try {
            HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
            response.headers().firstValue("Authorization").ifPresent(t -> token = t);
            JsonNode body = StandInServer.MAPPER.readTree(response.body());
            if (response.statusCode() / 100 != 2) {
                throw new IllegalStateException(method + " " + path + " -> " + response.statusCode() + " " + body.get("resultData"));
            }
            return body.get("resultData");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
