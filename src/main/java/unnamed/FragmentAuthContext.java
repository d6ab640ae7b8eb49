/*
 * Holds a fragment through a weak reference and uses its fragment manager to reach a
 * WorkflowFragment stored under WorkflowFragment.TAG. When none is found there, it creates a
 * WorkflowSupportFragment and adds it under that tag. handleInteractiveRequest attaches the
 * fragment to the request record and queues the record on that fragment's request handler, while
 * getCallback returns the handler itself. Because the reference is weak, each method returns early
 * or yields null once the fragment has been collected.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;
import com.amazon.identity.auth.device.interactive.WorkflowSupportFragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FragmentAuthContext implements AuthInteractionHost {
    public final WeakReference<Fragment> fragmentRef;

    /**
     * A null fragment is rejected here, so fragmentRef is never null for instances built through
     * this constructor.
     */
    public FragmentAuthContext(Fragment fragment) {
        if (fragment == null) {
            throw new IllegalArgumentException("fragment must be non-null");
        }
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override // unnamed.AuthInteractionHost
    public final void handleInteractiveRequest(InteractiveRequestRecord interactiveRequestRecord) {
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            try {
                String tag = WorkflowFragment.TAG;
                // The object D gives for the tag is cast; an object of another type throws
                // ClassCastException, which is caught below.
                WorkflowFragment workflowFragment = (WorkflowFragment) fragmentManager.D(tag);
                // When nothing is there, a new WorkflowSupportFragment is added under the same tag
                // with container id 0, so it has no view container.
                if (workflowFragment == null) {
                    WorkflowSupportFragment workflowSupportFragment = new WorkflowSupportFragment();
                    workflowFragment = workflowSupportFragment;
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(0, workflowSupportFragment, tag, 1);
                    transaction.d();
                }
                // A null record skips the queueing, but the workflow fragment is still added if it
                // was missing.
                if (interactiveRequestRecord != null) {
                    Bundle bundle = new Bundle();
                    // The fragment is saved into the bundle through its manager under the key
                    // "wrappedFragment", and the bundle is then set on the record.
                    fragmentManager.putFragment(bundle, "wrappedFragment", fragment);
                    interactiveRequestRecord.c = bundle;
                    InteractiveRequestHandler requestHandler = workflowFragment.getRequestHandler();
                    // The record is added while the handler's lock is held, so other code that
                    // synchronizes on the same handler sees pendingRecords in a consistent state.
                    synchronized (requestHandler) {
                        Objects.toString(requestHandler.sessionId);
                        interactiveRequestRecord.getRequestId();
                        requestHandler.pendingRecords.add(interactiveRequestRecord);
                    }
                }
                workflowFragment.getRequestHandler();
            } catch (ClassCastException e) {
                String tag = WorkflowFragment.TAG;
            }
        }
    }

    @Override // unnamed.AuthInteractionHost
    public final InteractiveRequestHandler getCallback() {
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            try {
                String tag = WorkflowFragment.TAG;
                WorkflowFragment workflowFragment = (WorkflowFragment) fragmentManager.D(tag);
                if (workflowFragment == null) {
                    WorkflowSupportFragment workflowSupportFragment = new WorkflowSupportFragment();
                    workflowFragment = workflowSupportFragment;
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(0, workflowSupportFragment, tag, 1);
                    transaction.d();
                }
                // The handler comes from the workflow fragment that already existed or was just
                // added.
                return workflowFragment.getRequestHandler();
            } catch (ClassCastException e) {
                String tag = WorkflowFragment.TAG;
            }
        }
        // Also reached when the fragment has been collected or the cast failed.
        return null;
    }

    @Override // unnamed.AuthInteractionHost
    public final Context getContext() {
        // Null once the fragment has been collected. getActivity
        // is null while the fragment is detached.
        Fragment fragment = this.fragmentRef.get();
        return fragment == null ? null : fragment.getActivity();
    }

    @Override // unnamed.AuthInteractionHost
    public final Object getResult() {
        // Returns the fragment itself, or null once it has been collected.
        return this.fragmentRef.get();
    }

    /**
     * Equality compares the referents, not the WeakReference objects, so two contexts over the
     * same fragment are equal. Once both referents are collected, any two such contexts compare
     * equal, which means the result of this method can change over time.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FragmentAuthContext fragmentAuthContext = (FragmentAuthContext) obj;
        WeakReference<Fragment> weakReference = this.fragmentRef;
        if (weakReference == null) {
            if (fragmentAuthContext.fragmentRef != null) {
                return false;
            }
        } else if (fragmentAuthContext.fragmentRef == null) {
            return false;
        } else {
            if (weakReference.get() == null) {
                if (fragmentAuthContext.fragmentRef.get() != null) {
                    return false;
                }
            } else if (!this.fragmentRef.get().equals(fragmentAuthContext.fragmentRef.get())) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        WeakReference<Fragment> weakReference = this.fragmentRef;
        // Kept consistent with equals: the result is the referent's hash plus 31, or just 31 when
        // the referent is gone, so the hash also changes once the fragment is collected.
        return 31 + (weakReference == null ? 0 : weakReference.get() == null ? 0 : this.fragmentRef.get().hashCode());
    }
}
