/*
 * Defers creating a map fragment's lifecycle delegate until both the host activity and a ready
 * callback are known. createDelegate stores the callback and calls createMapIfReady, which checks
 * its preconditions, builds the remote map delegate from the activity, wraps it together with the
 * fragment, and hands the wrapper to the callback. Callbacks queued in pendingCallbacks are then
 * replayed through getMapAsync and the queue is cleared. The activity is assigned through its
 * public field, and createMapIfReady can be called again once it is set.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzca;

import java.util.ArrayList;

public final class FragmentMapDelegate extends DeferredLifecycleHelper<MapFragmentLifecycleDelegate> {
    public final Fragment fragment;
    public ListenerAdapter2 mapReadyCallback;
    public Activity activity;
    public final ArrayList pendingCallbacks = new ArrayList();

    public FragmentMapDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Creates the map delegate once the activity and the callback are set and no delegate exists yet.
     */
    public final void createMapIfReady() {
        // If any check fails the call does nothing, so it can be repeated each time the activity
        // or the callback becomes available.
        if (this.activity != null && this.mapReadyCallback != null && this.a == null) {
            try {
                ActivityWindowHelper.initialize(this.activity);
                MapFragmentDelegate2 delegate = zzca.a(activity, null);
                RemoteMapLifecycleDelegate mapDelegate =
                        delegate.createMapFragmentDelegate(new ObjectWrapper<>(this.activity));
                MapFragmentLifecycleDelegate mapFragment = new MapFragmentLifecycleDelegate(this.fragment, mapDelegate);
                this.mapReadyCallback.onDelegateCreated(mapFragment);
                for (MapReadyCallback listener : (ArrayList<MapReadyCallback>) pendingCallbacks) {
                    ((MapFragmentLifecycleDelegate) this.a).getMapAsync(listener);
                }
                // Clearing only after the replay loop means each queued callback reaches
                // getMapAsync once per successful creation.
                pendingCallbacks.clear();
            } catch (RemoteException e) {
                // A RemoteException becomes an unchecked RuntimeWrapperException for the caller.
                // An ErrorCodeException is swallowed, and if it comes before the clear,
                // pendingCallbacks stays queued.
                throw new RuntimeWrapperException(e);
            } catch (ErrorCodeException e) {
                // The map API could not be loaded; no delegate is created.
            }
        }
    }

    @Override
    public final void createDelegate(ListenerAdapter2 onCreateMapFragmentDelegateCallback) {
        this.mapReadyCallback = onCreateMapFragmentDelegateCallback;
        this.createMapIfReady();
    }
}
