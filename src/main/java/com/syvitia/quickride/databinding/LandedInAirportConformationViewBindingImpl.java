/*
 * Concrete binding for landed_in_airport_conformation_view. The constructor maps the view tree
 * into fifteen slots and passes them up. The root itself, slot 0, becomes landingConfirmationRl.
 * setVariable routes three numeric ids to the setters, and each setter only stores its value.
 * invalidateAll sets bit 0x8 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports any nonzero value.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.LandedInAirportConformationView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public class LandedInAirportConformationViewBindingImpl extends LandedInAirportConformationViewBinding {

    /**
     * Fourteen child ids map to slots 1 to 14. Slot 0 is the root, so mapBindings is called with a
     * size of 15.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.receiving_driver_rl, 1);
        viewIdToIndex.put(R.id.taxi_image, 2);
        viewIdToIndex.put(R.id.booking_received_text, 3);
        viewIdToIndex.put(R.id.receiving_driver_details_animation, 4);
        viewIdToIndex.put(R.id.call_support_call_img, 5);
        viewIdToIndex.put(R.id.landing_confirmation_text, 6);
        viewIdToIndex.put(R.id.confirm_button, 7);
        viewIdToIndex.put(R.id.i_will_wait_ll, 8);
        viewIdToIndex.put(R.id.i_will_wait, 9);
        viewIdToIndex.put(R.id.searching_pooled_partners_rl, 10);
        viewIdToIndex.put(R.id.searching_pooled_partners, 11);
        viewIdToIndex.put(R.id.search_pooled_partners_animation, 12);
        viewIdToIndex.put(R.id.covert_to_exclusive, 13);
        viewIdToIndex.put(R.id.view_line_1, 14);
    }
    /**
     * Starts with all bits set, so a bind is reported as pending even before the constructor's
     * invalidateAll; guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public LandedInAirportConformationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }
    /**
     * bindings[0] is the root and is passed as landingConfirmationRl, so that field and the root
     * view are the same object.
     */
    private LandedInAirportConformationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatButton) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatButton) bindings[9]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (LottieAnimationView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (LottieAnimationView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[14]
            );
        // Because landingConfirmationRl is the root, this clears the root's tag just before
        // setRootTag attaches this binding to it.
        this.landingConfirmationRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; no other bit is set or tested anywhere in this class.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch is on fixed numbers. For example, setVariable(10, v) calls setView and returns
        // true, while setVariable(7, v) stores nothing and returns false. A value of the wrong
        // type for a matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (10 == variableId) {
            setView((LandedInAirportConformationView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field. No dirty bit is set and no rebind is requested, so setting a
     * variable leaves hasPendingBindings unchanged.
     */
    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setView(LandedInAirportConformationView View) {
        // Like the other two setters, it just replaces the stored reference; passing null clears
        // it.
        this.mView = View;
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because none of the variables is observed for field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit. No expression reads the three variables, so no view changes during a
        // bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
