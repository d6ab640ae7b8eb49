/*
 * Routes logs to appenders by tag prefix and severity, using two static fields shared by every
 * caller. configure builds a new appender map and route list from a LogConfig, then swaps both
 * fields and sends a local broadcast. getSeverity and getCallStackSeverity read the routes to find
 * the highest level a tag is open to. dispatch sends a LogEntry only to the appenders of matching
 * routes, and any other log to every appender. configure needs AppLogContext to return a context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.shipbook.shipbooksdk.Appenders.SBCloudAppender;
import io.shipbook.shipbooksdk.Models.BaseLog;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ShipBookLogRouter {
    /**
     * configure only replaces this list and never edits a published one, so readers iterate
     * whichever list was current.
     */
    public static volatile ArrayList<LogRoute> routes = new ArrayList<>();
    public static volatile LinkedHashMap<String, LogAppender> appenders = new LinkedHashMap<>();

    public static final void configure(LogConfig config) {
        LinkedHashMap<String, LogAppender> newAppenders = new LinkedHashMap<>();

        for (LogConfig.AppenderConfig appenderConfig : config.appenderConfigs) {
            // an appender that already exists is reused with the new parameters
            LogAppender appender = appenders.get(appenderConfig.name);
            // An appender named in both the old and new config keeps its instance and only gets
            // the new params.
            if (appender != null) {
                appender.setParams$shipbook_sdk_release(appenderConfig.params);
                newAppenders.put(appenderConfig.name, appender);
                continue;
            }
            LogAppender newAppender;
            // A type not listed yields no appender, so that name is left out of the map and any
            // route to it is dropped below; a null type throws from the string switch.
            switch (appenderConfig.type) {
                case "ConsoleAppender":
                    newAppender = new ConsoleAppender(appenderConfig.name, appenderConfig.params);
                    break;
                case "SBCloudAppender":
                case "SLCloudAppender":
                    newAppender = new SBCloudAppender(appenderConfig.name, appenderConfig.params);
                    break;
                default:
                    newAppender = null;
                    break;
            }
            if (newAppender != null) {
                newAppenders.put(appenderConfig.name, newAppender);
            }
        }

        ArrayList<LogRoute> newRoutes = new ArrayList<>();
        for (LogConfig.RouteConfig routeConfig : config.routeConfigs) {
            // A route whose appenderKey names no built appender is skipped without error.
            LogAppender appender = newAppenders.get(routeConfig.appenderKey);
            if (appender != null) {
                newRoutes.add(new LogRoute(routeConfig.key, routeConfig.severity, routeConfig.callStackSeverity, appender));
            }
        }

        // Appenders are swapped before routes, so dispatch may briefly see old routes with new
        // appenders; it copes by looking names up and skipping those missing.
        appenders = newAppenders;
        routes = newRoutes;
        Context context = AppLogContext.getContext();
        // Throws when no context is set, after the new config is already live.
        Intrinsics.checkNotNull(context);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("io.shipbook.ShipBookSDK.config"));
    }

    public static final LogSeverity getSeverity(String tag) {
        LogSeverity severity = LogSeverity.Off;
        for (LogRoute route : routes) {
            // Matching is a case-sensitive prefix test, so an empty key matches every tag; a route
            // wins only if its level comes later in LogSeverity order than the best so far, and
            // with no match Off is returned.
            if (StringsKt.startsWith(tag, route.key, false) && route.severity.compareTo(severity) > 0) {
                severity = route.severity;
            }
        }
        return severity;
    }

    public static final LogSeverity getCallStackSeverity(String tag) {
        LogSeverity severity = LogSeverity.Off;
        for (LogRoute route : routes) {
            if (StringsKt.startsWith(tag, route.key, false) && route.callStackSeverity.compareTo(severity) > 0) {
                severity = route.callStackSeverity;
            }
        }
        return severity;
    }

    public static final void dispatch(BaseLog log) {
        if (log instanceof LogEntry) {
            // a log entry goes only to the appenders of routes that match its tag and admit its severity
            ArrayList<LogRoute> currentRoutes = routes;
            LinkedHashMap<String, LogAppender> currentAppenders = appenders;
            // A set, so an appender reached by several matching routes gets the entry only once.
            Set<String> activeAppenderNames = new HashSet<>();
            for (LogRoute route : currentRoutes) {
                LogEntry entry = (LogEntry) log;
                String tag = entry.tag;
                Intrinsics.checkNotNull(tag);
                // A route admits the entry when the entry's severity is at or before the route's
                // severity in LogSeverity order; a null tag throws.
                if (StringsKt.startsWith(tag, route.key, false) && entry.severity.compareTo(route.severity) <= 0) {
                    activeAppenderNames.add(route.appender.name);
                }
            }

            for (String name : activeAppenderNames) {
                LogAppender appender = currentAppenders.get(name);
                if (appender != null) {
                    appender.send(log);
                }
            }
        } else {
            // Logs that are not a LogEntry bypass routing and go to every configured appender.
            for (Map.Entry<String, LogAppender> entry : appenders.entrySet()) {
                entry.getValue().send(log);
            }
        }

    }

    public static final class LogRoute {
        public final String key;
        public final LogSeverity severity;
        public final LogSeverity callStackSeverity;
        public final LogAppender appender;

        public LogRoute(String key, LogSeverity severity, LogSeverity callStackSeverity, LogAppender appender) {
            this.key = key;
            this.severity = severity;
            this.callStackSeverity = callStackSeverity;
            this.appender = appender;
        }
    }
}
