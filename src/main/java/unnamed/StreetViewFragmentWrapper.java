/*
 * Bridges a Fragment's lifecycle calls to a RemoteMapLifecycleDelegate, forwarding each call and
 * rethrowing any RemoteException as an unchecked RuntimeWrapperException. Methods that take a
 * Bundle copy it into a fresh Bundle, pass that to the delegate, then copy the result back so the
 * delegate's changes reach the caller's Bundle. onCreate adds the panorama options from the
 * fragment's arguments, and onCreateView unwraps the object the delegate returns as the View.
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
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class StreetViewFragmentWrapper implements LifecycleDelegate {
    public final RemoteMapLifecycleDelegate delegate;
    public final Fragment fragment;

    /**
     * Both arguments are checked, so a null delegate or fragment fails at construction rather than
     * at the first lifecycle call.
     */
    public StreetViewFragmentWrapper(Fragment fragment, RemoteMapLifecycleDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle remoteBundle = new Bundle();
            BundleCopier.copy(bundle, remoteBundle);
            Bundle arguments = this.fragment.getArguments();
            // The options are added only when the fragment's arguments carry that key; otherwise
            // the delegate sees just the copied state.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleCopier.putParcelable(remoteBundle, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.handleCreate(remoteBundle);
            BundleCopier.copy(remoteBundle, bundle);
        } catch (RemoteException e) {
            // The overridden lifecycle method cannot throw the checked RemoteException, so it is
            // wrapped in an unchecked one.
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle remoteBundle = new Bundle();
            BundleCopier.copy(bundle, remoteBundle);
            this.delegate.saveState(remoteBundle);
            BundleCopier.copy(remoteBundle, bundle);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        try {
            Bundle remoteBundle = new Bundle();
            BundleCopier.copy(savedInstanceState, remoteBundle);
            // The activity is wrapped in an ObjectWrapper so it can be passed to the delegate as
            // an IObjectWrapper.
            this.delegate.attachFragment(new ObjectWrapper<>(activity), remoteBundle);
            BundleCopier.copy(remoteBundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onReady();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle remoteBundle = new Bundle();
            BundleCopier.copy(bundle, remoteBundle);
            IObjectWrapper createView = this.delegate.createView(new ObjectWrapper<>(layoutInflater), new ObjectWrapper<>(viewGroup), remoteBundle);
            // State is copied back before unwrapping, so the caller's Bundle is updated even
            // though the View is returned afterwards.
            BundleCopier.copy(remoteBundle, bundle);
            // The cast assumes the delegate wrapped a View; any other object fails here with
            // ClassCastException.
            return (View) ObjectWrapper.unwrap(createView);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    /**
     * Not part of LifecycleDelegate; the caller's callback is wrapped in a
     * PanoramaReadyCallbackWrapper before being registered with the delegate.
     */
    public final void getStreetViewPanoramaAsync(OnPanoramaReadyCallback onPanoramaReadyCallback) {
        try {
            this.delegate.setMapReadyListener(new PanoramaReadyCallbackWrapper(onPanoramaReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }
}
