/*
 * Wires the subscription screen layout to its fragment. The constructor collects the id'd views
 * and one expression-bound text view into slots, while setFragment and invalidateAll set dirty
 * bits and request a pass. executeBindings snapshots and clears those bits. When the fragment bit
 * or the full-rebind bit is set, it points a reused click listener at the current fragment and
 * installs it on that text view. A click then calls the fragment's showSubscriptionView with the
 * clicked view. The view model is only stored.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding  {

    /**
     * Slot 1 has no id entry: mapBindings fills it from the view's binding tag, and it becomes
     * mboundView1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_taken_by_user_lyt, 2);
        sViewsWithIds.put(R.id.subscription_frame_lyt, 3);
        sViewsWithIds.put(R.id.subscription_details_lyt, 4);
        sViewsWithIds.put(R.id.active_subscription_lyt, 5);
        sViewsWithIds.put(R.id.subscription_active_text_view, 6);
        sViewsWithIds.put(R.id.subscription_rupees_lyt, 7);
        sViewsWithIds.put(R.id.subscription_kms_text_view, 8);
        sViewsWithIds.put(R.id.subscription_kms_text_view2, 9);
        sViewsWithIds.put(R.id.subscription_package_text_view1, 10);
        sViewsWithIds.put(R.id.subscription_button_lyt, 11);
        sViewsWithIds.put(R.id.expire_text_view, 12);
        sViewsWithIds.put(R.id.subscription_distance_text_view, 13);
        sViewsWithIds.put(R.id.subscription_distance_kms_text_view, 14);
        sViewsWithIds.put(R.id.devider, 15);
        sViewsWithIds.put(R.id.subscription_distance_used_text_view, 16);
        sViewsWithIds.put(R.id.subscription_distance_used_text_view2, 17);
        sViewsWithIds.put(R.id.subscription_recycler_lyt, 18);
        sViewsWithIds.put(R.id.separator_view, 19);
        sViewsWithIds.put(R.id.history_lyt, 20);
        sViewsWithIds.put(R.id.distance_usage_details_text_view, 21);
        sViewsWithIds.put(R.id.subscription_recycler_view, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    /**
     * The only view driven by an expression; its click listener is set in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Stays null until the first pass that has a non-null fragment, then is reused on every later
     * pass.
     */
    public OnClickListenerImpl mOnClickListener;

    public SubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, the tagged text view at 1, and id'd views at 2 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // The tag is cleared only after the view has been captured into mboundView1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs the listener step even before any fragment is set.
        // With mFragment null, that step installs no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost: 0x4 also
                // passes the 0x5 mask in executeBindings. For example, 0x1 becomes 0x4, and 0x4 &
                // 0x5 = 0x4.
                mDirtyFlags = 0x4L;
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
        // 4: fragment, 12: viewmodel
        if (4 == variableId) {
            // The cast throws ClassCastException if the value is not a SubscriptionFragment.
            setFragment((com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment) variable);
        }
        else if (12 == variableId) {
            // The cast throws ClassCastException if the value is not a SubscriptionViewModel.
            setViewmodel((com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionViewModel) variable);
        }
        else {
            // Any other id is reported with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs so that other pending bits, such as 0x4, are kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        // Schedules executeBindings, which rebuilds the listener because bit 0x1 is now set.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionViewModel Viewmodel) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads this value.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFragment call during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so the null check and setValue use the same reference.
        com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment fragment = mFragment;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragm = null;

        // 0x5 covers bits 0x1 and 0x4. After setFragment alone the flags are 0x1, and 0x1 & 0x5 =
        // 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                if (fragment != null) {
                    // reuse one listener instance and point it at the current fragment
                    androidViewViewOnClickListenerFragm = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null fragment the listener stays null, which removes any earlier click
            // listener from the view.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerFragm);
        }
    }

    /**
     * Holds one fragment and forwards clicks to it. Since the instance is reused, reassigning
     * value redirects later clicks without creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever fragment is held at click time and passes it the clicked view.
            this.value.showSubscriptionView(arg0);
        }

        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment value) {
            this.value = value;
            // Returns null for a null fragment so the caller sets no listener; otherwise returns
            // itself so it can be installed directly.
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 fragment changed, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
