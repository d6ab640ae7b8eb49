/*
 * Adapts a fragment's lifecycle to a map delegate, forwarding each callback and turning any
 * RemoteException into an unchecked RuntimeWrapperException. Callbacks that carry state pass the
 * caller's bundle through BundleCopier.copy into a fresh Bundle, hand that copy to the delegate,
 * then copy it back. When the delegate throws, the copy-back step is skipped, so the caller's
 * bundle gets nothing from the failed call.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class MapFragmentDelegate3 implements LifecycleDelegate {

    public final MapFragmentDelegateStub delegate;

    public final Fragment fragment;

    public MapFragmentDelegate3(Fragment fragment, MapFragmentDelegateStub mapFragmentDelegateStub) {
        this.delegate = mapFragmentDelegateStub;
        // Preconditions.checkNotNull throws on a null fragment, so the constructor fails.
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
    }

    @Override // unnamed.LifecycleDelegate
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleCopier.copy(bundle, bundle2);
            Fragment fragment = this.fragment;
            Bundle bundle3 = fragment.getArguments();
            // MapOptions from the fragment's arguments are added to the copy, so options given at
            // creation reach the delegate even when the saved state lacks them.
            if (bundle3 != null && bundle3.containsKey("MapOptions")) {
                BundleCopier.putParcelable(bundle2, "MapOptions", bundle3.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(bundle2);
            BundleCopier.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IObjectWrapper onCreateView;
        try {
            Bundle bundle2 = new Bundle();
            BundleCopier.copy(bundle, bundle2);
            // StrictMode is relaxed to permitAll only around the delegate call and restored in
            // finally, so the delegate's view creation raises no policy violations and the
            // caller's old policy returns even if the call throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                onCreateView = this.delegate.onCreateView(new ObjectWrapper<>(layoutInflater), new ObjectWrapper<>(viewGroup), bundle2);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            BundleCopier.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
        // The delegate returns a wrapper, which is unwrapped back into the View handed to the
        // fragment.
        return (View) ObjectWrapper.unwrap(onCreateView);
    }

    @Override // unnamed.LifecycleDelegate
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // The options come straight from the first bundle without copying, and a missing
        // MapOptions key yields null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            BundleCopier.copy(bundle2, bundle3);
            this.delegate.onInflate(new ObjectWrapper<>(activity), googleMapOptions, bundle3);
            BundleCopier.copy(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleCopier.copy(bundle, bundle2);
            // Saved state uses the same copy-in, copy-back pattern as onCreate, so the delegate's
            // entries reach the caller's bundle.
            this.delegate.onSaveInstanceState(bundle2);
            BundleCopier.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    @Override // unnamed.LifecycleDelegate
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }
}
