/*
 * Binds the join-status members layout to a TaxiLiveRideJoinStatusMembersView and sends taps on
 * four views to its handleExclusiveSwitch, inviteViewClicked and nextStepClicked methods. The
 * constructor takes seventeen views from the inflated tree, passes fourteen to the parent's final
 * fields and keeps two here, then marks the whole binding dirty. setView sets a dirty bit and asks
 * for a rebind. executeBindings later takes the bits under the lock, clears them, and attaches or
 * detaches the click listeners. The fragment and viewmodel are only stored, and no binding here
 * reads them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
@SuppressWarnings("unchecked")
public class TaxiLiveRideJoinStatusMembersViewBindingImpl extends TaxiLiveRideJoinStatusMembersViewBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 5 to 16 are looked up by
     * id. Slots 0 to 4 are not listed here, so mapBindings finds them by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_pool_joined_member_desc_rl, 5);
        sViewsWithIds.put(R.id.taxi_pool_joined_desc_tv, 6);
        sViewsWithIds.put(R.id.joined_members_tv, 7);
        sViewsWithIds.put(R.id.recyclerView_taxi_joined_member, 8);
        sViewsWithIds.put(R.id.taxi_pool_invite_view, 9);
        sViewsWithIds.put(R.id.imgAddPassengers, 10);
        sViewsWithIds.put(R.id.matched_taxi_passenger_user_count_loader, 11);
        sViewsWithIds.put(R.id.matched_taxi_passenger_Count_tv, 12);
        sViewsWithIds.put(R.id.invite_taxi_matched_passengers_bottom_text, 13);
        sViewsWithIds.put(R.id.exclusive_taxi_switch_ll, 14);
        sViewsWithIds.put(R.id.exclusive_taxi_text, 15);
        sViewsWithIds.put(R.id.taxi_pool_joined_member_below_view, 16);
    }
    // views
    public final LinearLayout mboundView2;
    /**
     * Neither this view nor mboundView2 has an id entry in sViewsWithIds. Both come from the
     * tag-located slots 2 and 3, and both receive the invite listener in executeBindings.
     */
    public final FrameLayout mboundView3;
    // cached click listeners
    public OnClickListenerImpl mViewHandleExclusiveSwitchAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time a non-null view is bound and is reused after
     * that. setValue only changes the view it forwards to.
     */
    public OnClickListenerImpl1 mViewNextStepClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewInviteViewClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public TaxiLiveRideJoinStatusMembersViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for a 17-entry array, indices 0 to 16, which covers the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private TaxiLiveRideJoinStatusMembersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so the parent tracks no observables. The casts are positional and
        // must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[4]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[12]
            , (LottieAnimationView) bindings[11]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[16]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // The views located by tag, including the root LinearLayout in slot 0, have their tags
        // reset to null once they are captured.
        this.exclusiveTaxiSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.taxiPoolNextStep.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass. If no view has been set by the time it runs, the four
        // clickable views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x8 alone. Bit 0x8 is one of the two bits that the 0xa
                // mask in executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 route to the fragment, view and viewmodel setters. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiLiveRideJoinStatusMembersView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(TaxiLiveRideJoinStatusMembersView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the listeners for the new view.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 8, the same id that setVariable routes to this setter, to notify registered
        // property callbacks.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setView that runs during this
        // pass sets fresh bits and schedules a new pass, so the change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiLiveRideJoinStatusMembersView view = mView;
        OnClickListenerImpl androidViewViewOnClickListener_handleExclusiveSwitchViewClickList = null;
        OnClickListenerImpl1 viewNextStepClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 androidViewViewOnClickListener_inviteViewClickedViewClickList = null;

        // 0xa is 0x2 | 0x8, so this block runs after setView or invalidateAll. For example, flags
        // 0x2 & 0xa = 0x2, which is nonzero.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view the three locals stay null, and the views below get null listeners,
            // which removes their click handling.
            if (view != null) {
                if (mViewHandleExclusiveSwitchAndroidViewViewOnClickListener == null) { mViewHandleExclusiveSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                androidViewViewOnClickListener_handleExclusiveSwitchViewClickList = mViewHandleExclusiveSwitchAndroidViewViewOnClickListener.setValue(view);
                if (mViewNextStepClickedAndroidViewViewOnClickListener == null) { mViewNextStepClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                viewNextStepClickedAndroidViewViewOnClickListener = mViewNextStepClickedAndroidViewViewOnClickListener.setValue(view);
                if (mViewInviteViewClickedAndroidViewViewOnClickListener == null) { mViewInviteViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                androidViewViewOnClickListener_inviteViewClickedViewClickList = mViewInviteViewClickedAndroidViewViewOnClickListener.setValue(view);
            }
        }
        // mboundView2 and mboundView3 share one listener, so a tap on either calls
        // inviteViewClicked.
        if ((dirtyFlags & 0xaL) != 0) {
            this.exclusiveTaxiSwitch.setOnClickListener(androidViewViewOnClickListener_handleExclusiveSwitchViewClickList);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener_inviteViewClickedViewClickList);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener_inviteViewClickedViewClickList);
            this.taxiPoolNextStep.setOnClickListener(viewNextStepClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public TaxiLiveRideJoinStatusMembersView value;
        public OnClickListenerImpl setValue(TaxiLiveRideJoinStatusMembersView value) {
            this.value = value;
            // A null target yields a null listener. A listener is therefore attached only while
            // value is non-null, and onClick never dereferences null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.handleExclusiveSwitch(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the tapped view to nextStepClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public TaxiLiveRideJoinStatusMembersView value;
        public OnClickListenerImpl1 setValue(TaxiLiveRideJoinStatusMembersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.nextStepClicked(view);
        }
    }
    /**
     * Same pattern again, forwarding to inviteViewClicked. One instance serves both invite views.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public TaxiLiveRideJoinStatusMembersView value;
        public OnClickListenerImpl2 setValue(TaxiLiveRideJoinStatusMembersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.inviteViewClicked(view);
        }
    }
}
