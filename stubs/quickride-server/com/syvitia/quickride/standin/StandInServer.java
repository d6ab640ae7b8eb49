package com.syvitia.quickride.standin;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's servers (test scope, README): one HTTP server on this machine for every host
 * the app calls, routed by the base path (/apiserver/rest, /financialserver/rest, ...), answering as
 * the servers do: {result, resultData} with resultData serialized from the app's own model classes,
 * or a non-2xx answer whose resultData is the app's result.Error. Its state is in memory. Each part
 * (Area) registers the endpoints that the app calls.
 */
public class StandInServer {

    /** The mapper the app reads answers with: dates as timestamps, unknown fields ignored. */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            // a Date is written as epoch milliseconds even where the model names a text pattern
            // (@JsonFormat), since the app's mapper reads every Date as a number
            .registerModule(new com.fasterxml.jackson.databind.module.SimpleModule()
                    .addSerializer(java.util.Date.class, new com.fasterxml.jackson.databind.ser.std.StdSerializer<java.util.Date>(java.util.Date.class) {
                        @Override
                        public void serialize(java.util.Date date, com.fasterxml.jackson.core.JsonGenerator out,
                                              com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
                            out.writeNumber(date.getTime());
                        }
                    }));

    private static StandInServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Events events;
    /** Checks each request before its endpoint runs (the Authorization token); throws an ApiError to refuse it. */
    private volatile java.util.function.Consumer<Request> guard = request -> { };

    /** The stand-in of this process, started on first use on a free local port. */
    public static synchronized StandInServer get() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in did not start", e);
            }
        }
        return running;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.createContext("/", exchange -> {
            // what escapes serve (reading the request, writing the answer) is printed, not lost with the exchange
            try {
                serve(exchange);
            } catch (IOException | RuntimeException | Error e) {
                System.out.println("stand-in " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
                throw e;
            }
        });
        events = new Events(this);
        for (Area area : new Area[]{
                new AccountArea(),
                new MoneyArea(),
                new CarpoolArea(),
                new TaxiArea(),
                new SocialArea(),
                new QuickShareArea(),
        }) {
            areas.put(area.getClass(), area);
            area.register(this);
        }
        http.start();
    }

    /** scheme://host:port of the stand-in, which the app's setting points every host at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Events events() {
        return events;
    }

    /** A new id, unique across the stand-in's objects. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** Sets the check every request passes before its endpoint runs. */
    public void guard(java.util.function.Consumer<Request> check) {
        guard = check;
    }

    /** Serves METHOD on the path with its base path, e.g. route("GET", "/apiserver/rest/QRUser/getCurrentUser", h). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + normalise(path), handler);
    }

    private static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // Each answer ends its connection: the server closes an idle connection after 30 s while its
        // clients keep theirs for minutes, so no client reuses one the server may be closing.
        exchange.getResponseHeaders().set("Connection", "close");
        String method = exchange.getRequestMethod();
        String path = normalise(exchange.getRequestURI().getRawPath());
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
        Request request = new Request(method, path, params, body, exchange.getRequestHeaders());
        int status;
        Object answer;
        Handler handler = routes.get(method + " " + path);
        // a route ending in /* serves every file under its folder (an image, a page)
        if (handler == null) handler = routes.get(method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
        try {
            if (handler == null) throw new ApiError(404, 404, "no such endpoint: " + method + " " + path);
            guard.accept(request);
            Object data = handler.handle(request);
            if (data instanceof byte[]) {
                // a file's bytes as they are, not in the {result, resultData} answer
                System.out.println("stand-in " + method + " " + path + " -> 200 (" + ((byte[]) data).length + " bytes)");
                request.answerHeaders.forEach(exchange.getResponseHeaders()::set);
                exchange.sendResponseHeaders(200, ((byte[]) data).length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write((byte[]) data);
                }
                return;
            }
            answer = result("SUCCESS", data);
            status = 200;
        } catch (ApiError e) {
            answer = e.vendorAnswer != null ? e.vendorAnswer : result("FAILURE", error(e));
            status = e.httpStatus;
        } catch (Exception e) {
            e.printStackTrace();
            answer = result("FAILURE", error(new ApiError(500, 500, String.valueOf(e))));
            status = 500;
        }
        byte[] out = MAPPER.writeValueAsBytes(answer);
        System.out.println("stand-in " + method + " " + path + " " + params.keySet() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        request.answerHeaders.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> result(String result, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", result);
        map.put("resultData", data);
        return map;
    }

    private static Map<String, Object> error(ApiError e) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errorCode", e.errorCode);
        map.put("userMsg", e.userMsg);
        map.put("developerMsg", e.userMsg);
        map.put("hintForCorrection", e.hintForCorrection);
        if (!e.extraInfo.isEmpty()) map.put("extraInfo", e.extraInfo);
        map.put("httpStatusCode", e.httpStatus);
        return map;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The answers' JSON for a list kept in the stand-in: a copy, so the caller may go on changing the original. */
    public static <T> List<T> copy(List<T> list) {
        return new ArrayList<>(list);
    }
}
