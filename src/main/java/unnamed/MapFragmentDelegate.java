/*
 * Adapts a platform Fragment's lifecycle to a remote map fragment delegate, forwarding each
 * callback and rethrowing any RemoteException as a RuntimeWrapperException. Callbacks that carry
 * saved state copy the caller's Bundle into a fresh one and hand that to the delegate, then copy
 * it back, so what the delegate writes reaches the caller's Bundle. Framework objects such as the
 * Activity, inflater and container cross the delegate interface inside ObjectWrapper, and the
 * created view comes back wrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapFragmentDelegate implements LifecycleDelegate {
    public final MapFragmentDelegateStub delegate;
    public final Fragment fragment;

    public MapFragmentDelegate(Fragment fragment, MapFragmentDelegateStub delegate) {
        super();
        this.delegate = delegate;
        // A null fragment fails here, at construction, not later in onCreate where its arguments
        // are read.
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle newBundle = new Bundle();
            BundleCopier.copy(savedInstanceState, newBundle);
            Bundle arguments = fragment.getArguments();
            // Map options come from the fragment's arguments, not the saved state, and are added
            // only when the arguments hold that key.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleCopier.putParcelable(newBundle, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            delegate.onCreate(newBundle);
            // Copied back so state the delegate wrote during creation reaches the caller's Bundle.
            BundleCopier.copy(newBundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle saveInstanceState) {
        try {
            Bundle newBundle = new Bundle();
            BundleCopier.copy(saveInstanceState, newBundle);
            delegate.onSaveInstanceState(newBundle);
            BundleCopier.copy(newBundle, saveInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        // Read before the try, so a null options Bundle or a value that is not GoogleMapOptions
        // throws directly rather than as RuntimeWrapperException.
        GoogleMapOptions mapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");
        try {
            Bundle newBundle = new Bundle();
            BundleCopier.copy(savedInstanceState, newBundle);
            // The Activity is wrapped so it can be passed as an IObjectWrapper.
            delegate.onInflate(new ObjectWrapper<>(activity), mapOptions, newBundle);
            BundleCopier.copy(newBundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onEnterAnimationComplete() {
        try {
            delegate.onEnterAnimationComplete();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle newBundle = new Bundle();
            BundleCopier.copy(savedInstanceState, newBundle);
            IObjectWrapper wrappedView = delegate.onCreateView(
                    new ObjectWrapper<>(inflater), new ObjectWrapper<>(container), newBundle);
            BundleCopier.copy(newBundle, savedInstanceState);
            // The delegate returns the view wrapped; unwrap yields it, cast to View.
            return (View) ObjectWrapper.unwrap(wrappedView);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The callback reaches the delegate inside a MapReadyCallbackStub rather than
            // directly.
            delegate.getMapAsync(new MapReadyCallbackStub(callback, 0));
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    /**
     * The remaining callbacks pass no state and forward directly, with the same exception
     * wrapping.
     */
    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }
}
