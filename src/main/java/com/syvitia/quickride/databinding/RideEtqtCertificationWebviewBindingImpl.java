/*
 * Finds the close icon and WebView in the inflated tree and keeps one dirty flag; with nothing
 * bound, a rebind only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RideEtqtCertificationWebviewBindingImpl extends
        RideEtqtCertificationWebviewBinding {

    /**
     * Two child ids keyed to slots 1 and 2; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray certificationWebviewViewIndexMap;

    static {
        certificationWebviewViewIndexMap = new SparseIntArray();
        certificationWebviewViewIndexMap.put(R.id.cross_icon, 1);
        certificationWebviewViewIndexMap.put(R.id.ride_etqt_webview, 2);
    }
    /**
     * All 64 bits set, so the binding reports pending work from the start.
     */
    public long certificationWebviewDirtyFlags = -1L;

    public RideEtqtCertificationWebviewBindingImpl(DataBindingComponent bindingComponent,
                                                      View root) {
        // Length 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, certificationWebviewViewIndexMap));
    }

    private RideEtqtCertificationWebviewBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // Slot 1 becomes crossIcon and slot 2 the WebView; a local field count of 0 means nothing
        // is watched.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (WebView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        // The root's tag has just been cleared; this records the binding on the root so it can be
        // found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 means a rebind is pending; the lock is shared with hasPendingBindings and
            // executeBindings.
            certificationWebviewDirtyFlags = 1;
        }
        // Schedules a pass that later runs executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return certificationWebviewDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is changed.
            certificationWebviewDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing watched, no change triggers a rebind.
        return false;
    }

}
