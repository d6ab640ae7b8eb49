/*
 * Connects the invite_carpoolers_to_taxi_pool layout to its three variables, of which only the
 * InviteCarpoolersToTaxiPoolView affects the views. mapBindings fills a twelve-slot array; the id
 * table covers slots 3 to 11, while slots 0, 1 and 2 hold the root, taxiPoolInviteViewLl1 and a
 * FrameLayout kept in mboundView2. setView stores the view, marks flag 0x2 and requests a rebind.
 * executeBindings then wraps the view in one reusable OnClickListenerImpl and installs it on slots
 * 1 and 2. The fragment and viewmodel setters only store their values and schedule nothing.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.InviteCarpoolersToTaxiPoolView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public class InviteCarpoolersToTaxiPoolBindingImpl extends InviteCarpoolersToTaxiPoolBinding  {

    /**
     * Slots 3 to 11 by id; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_pool_invite_view_rl, 3);
        sViewsWithIds.put(R.id.taxi_pool_invite_view, 4);
        sViewsWithIds.put(R.id.separator_view, 5);
        sViewsWithIds.put(R.id.taxi_pool_invite_view_ll, 6);
        sViewsWithIds.put(R.id.imgAddPassengers, 7);
        sViewsWithIds.put(R.id.matched_taxi_passenger_user_count_loader, 8);
        sViewsWithIds.put(R.id.matched_taxi_passenger_Count_tv, 9);
        sViewsWithIds.put(R.id.invite_taxi_matched_passengers_bottom_text, 10);
        sViewsWithIds.put(R.id.view_below_taxi_pool_invite_view, 11);
    }
    // views
    public final android.widget.FrameLayout mboundView2;
    public OnClickListenerImpl inviteClickListener;

    public InviteCarpoolersToTaxiPoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private InviteCarpoolersToTaxiPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Kept in a field of this class because the superclass has none for it, and it needs a
        // click listener in executeBindings.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.taxiPoolInviteViewLl1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any pending 0x2; the 0xa mask in
                // executeBindings matches either bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 10 and 14 select the fragment, view and viewmodel, and any other id returns false
        // without storing. For example, setVariable(10, v) runs setView and marks 0x2. A value of
        // the wrong class throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (10 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.InviteCarpoolersToTaxiPoolView) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setView(InviteCarpoolersToTaxiPoolView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding for property 10, the same id that setVariable uses
        // for the view, are told of the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        // Stored only: no flag is set, so the views do not rebind on this change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setView that arrives during this pass sets
        // 0x2 again, so its change is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewInviteViewClickedAndroidViewViewOnClickListener = null;
        // Read once into a local so that both blocks below see the same instance.
        com.syvitia.quickride.androidapp.taxi.live.InviteCarpoolersToTaxiPoolView view = mView;

        // 0x2 marks a changed view, 0x8 a full invalidation
        if ((dirtyFlags & 0xaL) != 0) {
                if (view != null) {
                    // One listener object is reused across passes and pointed at the current view;
                    // setValue returns the listener itself because view is non-null here.
                    viewInviteViewClickedAndroidViewViewOnClickListener = (((inviteClickListener == null) ? (inviteClickListener = new OnClickListenerImpl()) : inviteClickListener).setValue(view));
                }
        }
        // When view is null the listener stays null, so setOnClickListener(null) removes any
        // earlier listener from both containers.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setOnClickListener(viewInviteViewClickedAndroidViewViewOnClickListener);
            this.taxiPoolInviteViewLl1.setOnClickListener(viewInviteViewClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the bound view, which setValue replaces on each pass, and forwards clicks to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public InviteCarpoolersToTaxiPoolView value;
        public OnClickListenerImpl setValue(InviteCarpoolersToTaxiPoolView value) {
            this.value = value;
            // A null value yields a null listener, so no listener is ever installed that would
            // call inviteViewClicked on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view passed on is either mboundView2 or taxiPoolInviteViewLl1.
            this.value.inviteViewClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
