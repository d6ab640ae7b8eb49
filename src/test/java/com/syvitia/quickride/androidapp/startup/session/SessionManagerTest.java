/*
 * Runs SessionManager.performSessionChange over hand-made module handlers that log each call into
 * steps, so the order of calls across modules can be compared as one string. managerWith swaps the
 * manager's own handlers for the given ones, keeping their order. module builds a handler that
 * records new, clear and rollback, and that can throw on new.
 */
package com.syvitia.quickride.androidapp.startup.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.rest.client.RestClientException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The order in which modules take part in a session change, and what a module's failure turns into. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> steps = new ArrayList<>();

    @After
    public void noSession() {
        SessionManager.instance = null;
    }

    @Test
    public void modulesStartInOrderAndSignOutWalksThemBackwards() throws Exception {
        SessionManager manager = managerWith(module("config", null), module("user", null), module("rides", null));

        manager.performSessionChange(SessionManager.NEW_USER_SESSION, false);
        // Cancelled before the clear so only the two direct calls add steps.
        manager.retryTimer.cancel();
        manager.performSessionChange(SessionManager.CLEAR_USER_SESSION, true);

        // Clear walks the modules in reverse of the order they started: rides, user, config.
        assertEquals("[config new, user new, rides new, rides clear, user clear, config clear]", steps.toString());
    }

    @Test
    public void aFailingModuleStopsTheChangeRollsBackEveryModuleAndMapsTheCause() {
        // user throws on new, so rides never starts. Even so, all three are rolled back in list
        // order, rides included.
        SessionManager manager = managerWith(module("config", null), module("user", new RestClientException(9204)), module("rides", null));
        // RestClientException code 9204 becomes NETWORK_CONNECTION_NOT_AVAILABLE.
        assertEquals(SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE, failureCode(manager));
        assertEquals("[config new, user new, config rollback, user rollback, rides rollback]", steps.toString());

        manager = managerWith(module("user", new RestClientException(500)));
        // Code 500 becomes SESSION_CHANGE_OPERATION_FAILED.
        assertEquals(SessionManagerOperationFailedException.SESSION_CHANGE_OPERATION_FAILED, failureCode(manager));
    }

    /**
     * Returns the code of the exception the change throws. A change that succeeds fails the test,
     * and the return 0 only keeps the compiler satisfied.
     */
    private int failureCode(SessionManager manager) {
        try {
            manager.performSessionChange(SessionManager.NEW_USER_SESSION, false);
            fail("the session change went through");
            return 0;
        } catch (SessionManagerOperationFailedException e) {
            return e.errorCode;
        }
    }

    private SessionManager managerWith(ModuleSessionHandler... modules) {
        SessionManager manager = SessionManager.createNewSessionManager(app);
        // Emptied first so only the test's modules take part.
        manager.moduleHandlers.clear();
        for (ModuleSessionHandler module : modules) manager.moduleHandlers.add(module);
        return manager;
    }

    private ModuleSessionHandler module(String name, RuntimeException failure) {
        return new ModuleSessionHandler(app, name) {
            @Override
            public void newUserSession() {
                steps.add(name + " new");
                // Thrown after logging, so the failing module's step still shows in steps.
                if (failure != null) throw failure;
            }

            @Override
            public void clearUserSession() {
                steps.add(name + " clear");
            }

            @Override
            public void clearLocalMemoryOnSessionInitializationFailure() {
                steps.add(name + " rollback");
            }
        };
    }
}
