/*
 * Runnable with two jobs chosen by id: id 0 shows or hides a loader for a capture presenter, and
 * any other id refreshes an installation through a TaskController. The flag means "show" for id 0
 * and "force refresh" otherwise. The refresh reads the persisted entry under a class-wide lock and
 * a file lock, then decides whether to register, fetch a new auth token or stop. It saves any new
 * entry and reports either an exception or the new state.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import co.belrabex.hypersnapsdk.d.a.a.c_2;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;

import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    public final int id;
    public final Object obj;
    public final boolean flag;

    public TaskRunnable3(int i, Object obj, boolean z) {
        this.id = i;
        this.obj = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true and is cleared only when the stored token has not expired and no refresh was
        // forced.
        boolean shouldFetch = true;
        switch (this.id) {
            case 0:
                co.belrabex.hypersnapsdk.d.a.a.d presenter = (co.belrabex.hypersnapsdk.d.a.a.d) this.obj;
                String customLoaderClass = presenter.q_2.getCustomLoaderClass();
                boolean show = this.flag;
                // A configured custom loader class is started as its own activity with request
                // code 87 and later closed by finishing that same code; without one, the
                // fragment's own progress view and dialog are used.
                if (customLoaderClass != null) {
                    if (show) {
                        try {
                            Class<?> cls = Class.forName(presenter.q_2.getCustomLoaderClass());
                            FragmentActivity activity = ((c_2) presenter.e).getActivity();
                            Intent intent = new Intent(activity, cls);
                            ((c_2) presenter.e).getActivity().startActivityForResult(intent, 87);
                            return;
                        } catch (ClassNotFoundException unused) {
                            AppConfigHolder configHolder = AppConfigHolder.getInstance();
                            if (configHolder.errorReporter != null) {
                                AppConfigHolder.getInstance().errorReporter.report();
                                return;
                            }
                            return;
                        }
                    } else {
                        ((c_2) presenter.e).getActivity().finishActivity(87);
                        return;
                    }
                } else {
                    c_2 textureFragment = (c_2) presenter.e;
                    textureFragment.getClass();
                    // Any failure while showing or hiding is caught, logged under TextureFragment
                    // and at most reported.
                    try {
                        if (show) {
                            // 0 is View.VISIBLE here, and the 8 used on the hide path is
                            // View.GONE.
                            textureFragment.H.setVisibility(0);
                            FragmentActivity activity = textureFragment.getActivity();
                            ProgressDialog progressDialog = new ProgressDialog(activity);
                            textureFragment.J = progressDialog;
                            try {
                                JSONObject jSONObject = textureFragment.R;
                                // The configured message is used only when the key exists and is
                                // not blank after trimming; otherwise the localized default text
                                // is shown.
                                if (jSONObject != null && jSONObject.has("faceCaptureActivity") && !jSONObject.getString("faceCaptureActivity").trim().isEmpty()) {
                                    progressDialog.setMessage(jSONObject.getString("faceCaptureActivity"));
                                } else {
                                    progressDialog.setMessage(LocalizedTexts.faceCaptureActivityText);
                                }
                            } catch (Exception e2) {
                                Log.e("TextureFragment", e2.getMessage());
                                AppConfigHolder configHolder = AppConfigHolder.getInstance();
                                if (configHolder.errorReporter != null) {
                                    AppConfigHolder.getInstance().errorReporter.report();
                                }
                            }
                            // The dialog cannot be cancelled by the user and stays up until the
                            // hide path cancels it.
                            textureFragment.J.setCancelable(false);
                            textureFragment.J.show();
                            return;
                        }
                        textureFragment.H.setVisibility(8);
                        Dialog dialog = textureFragment.J;
                        if (dialog != null) {
                            textureFragment.O = true;
                            dialog.cancel();
                            // J is cleared, so a repeated hide finds no dialog and does nothing.
                            textureFragment.J = null;
                            return;
                        }
                        return;
                    } catch (Exception exception) {
                        if (ExceptionLogger.log(exception, "TextureFragment").errorReporter != null) {
                            AppConfigHolder.getInstance().errorReporter.report();
                        }
                        return;
                    }
                }
            default:
                TaskController taskController = (TaskController) this.obj;
                boolean forceRefresh = this.flag;
                Object lock = TaskController.lock;
                // Calling getClass() only forces an early NullPointerException if the controller
                // is null.
                taskController.getClass();
                PersistedInstallationEntry entry;
                // The entry is read under both the class-wide lock and a file lock; the file lock
                // may be null and is released in finally even if readEntry throws.
                synchronized (TaskController.lock) {
                    AppInstance appInstance = taskController.app;
                    appInstance.checkNotDeleted();
                    DelegatingHolder acquireFileLock = DelegatingHolder.acquireFileLock(appInstance.applicationContext);
                    try {
                        entry = taskController.installationStore.readEntry();
                    } finally {
                        if (acquireFileLock != null) {
                            acquireFileLock.releaseLock();
                        }
                    }
                }
                PersistedInstallationEntry persistedInstallationEntry;
                try {
                    // Entries that failed registration or were never registered are registered
                    // again; every other status takes the token path.
                    if (entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR
                            || entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        persistedInstallationEntry = taskController.registerInstallation(entry);
                    } else {
                        // Example: with forceRefresh false and a token that has not expired,
                        // shouldFetch becomes false and the task returns without saving or
                        // reporting anything.
                        if (!forceRefresh && !taskController.utils.isTokenExpired(entry)) {
                            shouldFetch = false;
                        }
                        if (!shouldFetch) {
                            return;
                        }
                        persistedInstallationEntry = taskController.fetchAuthToken(entry);
                    }
                } catch (InstallationsException e5) {
                    // A failure while registering or fetching is reported, and nothing is saved.
                    taskController.reportException(e5);
                    return;
                }
                // The new entry is saved first, and notifyIdChange then receives both the old and
                // the new entry.
                taskController.saveEntry(persistedInstallationEntry);
                taskController.notifyIdChange(entry, persistedInstallationEntry);
                if (persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    // Only a REGISTERED result updates the cached id, taken from field b of the
                    // entry.
                    taskController.updateCachedId(((com.google.firebase.installations.local.a_2) persistedInstallationEntry).b);
                }
                // REGISTER_ERROR, NOT_GENERATED and ATTEMPT_MIGRATION are reported as exceptions;
                // any other status is reported as the new state.
                if (persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    InstallationsException.Status status = InstallationsException.Status.BAD_CONFIG;
                    taskController.reportException(new InstallationsException());
                } else if (persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED
                        || persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                    taskController.reportException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    taskController.reportState(persistedInstallationEntry);
                }
                return;
        }
    }
}
