/*
 * Concrete binding for navigate_pick_up_zone_view: mapBindings fills a nine-slot array with the
 * root and eight views, the private constructor casts them into the parent's fields, and
 * invalidateAll marks the binding dirty. setVariable routes three numeric variable ids to the
 * typed setters, which only store the reference in the parent's fields. No view is driven by those
 * variables here: executeBindings clears the dirty flags and writes nothing, and onFieldChange
 * never reports a change.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.NavigatePickUpZoneView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public class NavigatePickUpZoneViewBindingImpl extends NavigatePickUpZoneViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root RelativeLayout; for example taxi_otp_text maps to 6, and bindings[6]
     * becomes taxiOtpText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmed_rl, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.locationPin, 4);
        sViewsWithIds.put(R.id.otp_view, 5);
        sViewsWithIds.put(R.id.taxi_otp_text, 6);
        sViewsWithIds.put(R.id.edit_vehicle_type_tv, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }

    public NavigatePickUpZoneViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavigatePickUpZoneViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8L), replacing the all-ones starting value;
                // hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to one setter, and a value of the wrong type fails the cast with
        // ClassCastException while null passes and clears the field. For example, id 10 with a
        // NavigatePickUpZoneView calls setView and returns true, while an unknown id such as 7
        // returns false and stores nothing.
        if (6 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (10 == variableId) {
            setView((NavigatePickUpZoneView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unchanged by this call.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(@Nullable NavigatePickUpZoneView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the parent was built with zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
