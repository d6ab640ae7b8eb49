/*
 * Wires the detail layout to its fragment: setFragment sets dirty bit 0x1 and schedules a rebind,
 * and executeBindings then puts a click listener on ivCurrLocation that calls the fragment's
 * setPathToScreen. The view model is stored without any effect on the views, and no field is
 * observed. Bit 0x4 means invalidate all, so the mask 0x5 catches either cause.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewModel;

public class MatchedTaxiPassengerDetailViewBindingImpl extends MatchedTaxiPassengerDetailViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are the bindings array slots the private constructor casts; slots 0 and 1, the
        // coordinator root and ivCurrLocation, are not listed here.
        sViewsWithIds.put(R.id.fl_map_view, 2);
        sViewsWithIds.put(R.id.taxi_pool_join_layout, 3);
        sViewsWithIds.put(R.id.rv_matched_taxi_passenger_detail_view, 4);
    }
    // listeners
    public OnClickListenerImpl mFragmentSetPathToScreenAndroidViewViewOnClickListener;

    public MatchedTaxiPassengerDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MatchedTaxiPassengerDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.coordinatorLay.setTag(null);
        this.ivCurrLocation.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs even with no fragment, leaving the image with no
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong class throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable id 4 is the fragment, 12 the view model
        if (4 == variableId) {
            setFragment((MatchedTaxiPassengerDetailViewFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((MatchedTaxiPassengerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MatchedTaxiPassengerDetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4, the same id setVariable maps to the fragment, before queuing the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewmodel(@Nullable MatchedTaxiPassengerDetailViewModel Viewmodel) {
        // Sets no dirty bit and requests no rebind, so a new view model alone changes no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchedTaxiPassengerDetailViewFragment fragment = mFragment;
        View.OnClickListener fragmentSetPathToScreenAndroidViewViewOnClickListener = null;

        // Example: flags 0x4 after invalidateAll give 0x4 & 0x5 = 0x4, and 0x1 after setFragment
        // gives 0x1; both are non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // One listener is made lazily and reused; each pass only swaps the fragment it
                // points to.
                if (fragment != null) {
                    // read fragment::setPathToScreen(android.view.View)
                    fragmentSetPathToScreenAndroidViewViewOnClickListener = (((mFragmentSetPathToScreenAndroidViewViewOnClickListener == null) ? (mFragmentSetPathToScreenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSetPathToScreenAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null fragment leaves the local null, which removes any listener set earlier.
            this.ivCurrLocation.setOnClickListener(fragmentSetPathToScreenAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MatchedTaxiPassengerDetailViewFragment value;
        public OnClickListenerImpl setValue(MatchedTaxiPassengerDetailViewFragment value) {
            this.value = value;
            // Null for a null fragment, so a listener that would throw on click is never handed
            // out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.setPathToScreen(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
