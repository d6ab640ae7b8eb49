/*
 * Checks that the running Application has an AppCrashHandler as the default uncaught-exception
 * handler, and that this handler hands a crash to whatever sits in previousExceptionHandler.
 */
package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCrashHandler;

/** A crash anywhere in the app reaches the crash reporter's handler. */
@RunWith(RobolectricTestRunner.class)
public class QuickRideApplicationTest {

    @Test
    public void anUncaughtCrashIsPassedOnToTheCrashReporter() {
        QuickRideApplication app = (QuickRideApplication) RuntimeEnvironment.getApplication();
        List<Throwable> reported = new ArrayList<>();
        // Swapped for a recorder so the crash is captured here.
        app.previousExceptionHandler = (thread, throwable) -> reported.add(throwable);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof AppCrashHandler);

        RuntimeException crash = new IllegalStateException("crash on a background thread");
        // Called directly on an unstarted thread, so the check stays synchronous.
        installed.uncaughtException(new Thread("worker"), crash);

        // The very same Throwable must arrive, not a copy or a wrapper.
        assertSame(crash, reported.get(0));
    }
}
