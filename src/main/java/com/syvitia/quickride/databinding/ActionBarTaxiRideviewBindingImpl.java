/*
 * Concrete binding for action_bar_taxi_rideview that finds its views, keeps one reusable click
 * listener per fragment callback and wires those listeners to five views. Setting the fragment
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * snapshots and clears the flags; when either bit is set, it points each listener at the current
 * fragment and assigns it to its views, or assigns null to all five views when the fragment is
 * null. Setting the view model only stores it and triggers nothing.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActionBarTaxiRideviewBindingImpl extends ActionBarTaxiRideviewBinding  {

    /**
     * Only the six views with no binding of their own are looked up by id, at slots 6 to 11; slots
     * 0 to 5 hold the root and the five views that receive click listeners, and mapBindings fills
     * those slots without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon_ride_view, 6);
        sViewsWithIds.put(R.id.support_call_img, 7);
        sViewsWithIds.put(R.id.drawer_notification_layout, 8);
        sViewsWithIds.put(R.id.drawer_unread_notifications_background, 9);
        sViewsWithIds.put(R.id.drawer_unread_notifications, 10);
        sViewsWithIds.put(R.id.view_below_actionbar, 11);
    }
    /**
     * The AppCompatImageView at slot 1 has no field in the base class, so it is kept here; it gets
     * the same back listener as rideviewTitle.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // cached click listeners
    @Nullable
    public OnClickListenerImpl mAndroidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl1 mAndroidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl2 mAndroidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl3 mAndroidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener;

    public ActionBarTaxiRideviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: six from sViewsWithIds, the root, and five further views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActionBarTaxiRideviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the root and the five clickable views once their slots have been
        // read; setRootTag then ties the root to this binding.
        this.actionBar.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rideTitle.setTag(null);
        this.rideviewTitle.setTag(null);
        this.settingsRideView.setTag(null);
        this.supportCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests it together with the
                // fragment bit 0x1 through the mask 0x5.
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
        boolean variableSet = true;
        // Ids 4 and 12 route to the fragment and view-model setters, and any other id returns
        // false; a value of the wrong class fails the cast.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
        // The flag update takes the same lock that executeBindings uses to read and clear the
        // field, so the bit cannot slip between its read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 4, the same id setVariable uses for the fragment.
        notifyPropertyChanged(4);
        // Schedules executeBindings, which will see bit 0x1 and rebuild or clear the listeners.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        // Only stores the view model: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes them inside the lock, so a setFragment that
        // arrives while the rest of this method runs leaves its bit set for the next pass instead
        // of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fragment once, so every listener below is given the same value.
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment fragment = mFragment;
        android.view.View.OnClickListener androidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener = null;

        // Example: after setFragment the flags are 0x1 and 0x1 & 0x5 is 1; after invalidateAll
        // they are 0x4 and 0x4 & 0x5 is 4; the field's all-ones start gives 5. With a null
        // fragment this block is skipped and all four locals stay null.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            // Each listener object is created on the first pass with a fragment and reused after
            // that; only its value is replaced, so later rebinds allocate no new listeners.
            if(mAndroidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener == null) {
                mAndroidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            androidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener = mAndroidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener.setValue(fragment);

            if(mAndroidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener == null) {
                mAndroidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            androidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener = mAndroidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener.setValue(fragment);

            if(mAndroidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener == null) {
                mAndroidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            androidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener = mAndroidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener.setValue(fragment);

            if(mAndroidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener == null) {
                mAndroidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            androidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener = mAndroidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
        // Runs even when the fragment is null, so a null fragment removes the earlier listeners
        // from all five views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(androidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener);
            this.rideTitle.setOnClickListener(androidOnClickRideTitleRescheduleClickedAndroidViewViewOnClickListener);
            this.rideviewTitle.setOnClickListener(androidOnClickRideviewTitleBackClickedAndroidViewViewOnClickListener);
            this.settingsRideView.setOnClickListener(androidOnClickSettingsRideviewSettingsClickedAndroidViewViewOnClickListener);
            this.supportCall.setOnClickListener(androidOnClickSupportCallSupportCallClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the fragment's settingsClicked and is attached to settingsRideView;
     * setValue is only called with a non-null fragment, so value is set whenever a view holds this
     * object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, and the caller hands the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.settingsClicked(view);
        }
    }
    /**
     * Same pattern: forwards to supportCallClicked and is attached to supportCall.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.supportCallClicked(view);
        }
    }
    /**
     * Same pattern: forwards to rescheduleClicked and is attached to rideTitle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl2 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rescheduleClicked(view);
        }
    }
    /**
     * Same pattern: forwards to backClicked and is attached to both mboundView1 and rideviewTitle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl3 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.backClicked(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
