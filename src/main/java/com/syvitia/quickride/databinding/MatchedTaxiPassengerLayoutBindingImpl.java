/*
 * Implements the list layout binding with no binding expressions: both setters only store their
 * argument and executeBindings only clears the dirty flags. The constructor maps seven views,
 * passes six to the parent and clears the tag on a linear layout in slot 1 that has no field.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MatchedTaxiPassengerLayoutBindingImpl extends MatchedTaxiPassengerLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot the constructor casts; slots 0 and 1 are read without
        // being listed here.
        sViewsWithIds.put(R.id.matching_shimmer_effect_layout, 2);
        sViewsWithIds.put(R.id.rl_no_matching_taxi_layout, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.rl_matched_taxi_recycler, 5);
        sViewsWithIds.put(R.id.rv_matched_taxi_passenger, 6);
    }

    public MatchedTaxiPassengerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one past the highest slot 6 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MatchedTaxiPassengerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.matchedTaxiLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Requests one rebind at construction; with nothing bound that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for invalidate all; executeBindings clears it without reading it.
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
        // Unknown ids return false; a wrong value class throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 4 is the fragment, 12 the view model
        if (4 == variableId) {
            setFragment((MatchedTaxiPassengerFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((MatchedTaxiPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable MatchedTaxiPassengerFragment Fragment) {
        // No dirty bit or rebind is needed because no expression here reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable MatchedTaxiPassengerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Called by the library during a rebind; clearing to zero makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
