/*
 * Connects the pool-taxi layout to a TaxiLiveRidePoolTaxiView so that clicks on the "know more"
 * text and on the pool switch are sent to that object. Setting the view marks dirty bit 0x2 and
 * asks for a rebind, and executeBindings then installs or clears both click listeners. The
 * fragment and viewmodel setters only store their references and do not schedule a rebind. All
 * reads and writes of mDirtyFlags happen under synchronized(this), and the two listener objects
 * are created once and then reused.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveRidePoolTaxiViewBindingImpl extends TaxiLiveRidePoolTaxiViewBinding  {

    /**
     * Maps layout ids to the slots that mapBindings fills. Slots 3 to 5 hold views that are only
     * looked up by id, slot 0 is the root and slots 1 and 2 are the views that get listeners.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pool_my_taxi_switch_ll, 3);
        sViewsWithIds.put(R.id.pool_my_taxi_text, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    /**
     * These hold the cached listener objects; executeBindings creates each one on first use and
     * only retargets it after that.
     */
    public OnClickListenerImpl mViewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewKnowMoreAndroidViewViewOnClickListener;

    public TaxiLiveRidePoolTaxiViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TaxiLiveRidePoolTaxiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the bound views and the root once mapBindings has located them.
        this.knowMoreTxt.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.poolMyTaxiSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overlaps the 0xa mask in executeBindings, so a full invalidation also
                // rebuilds the listeners.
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
        // Only ids 4, 8 and 12 are accepted; any other id returns false and leaves the state
        // unchanged.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 means the view changed. The notification then reports property 8, the same
            // id that setVariable routes to setView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setView that
            // arrives mid-pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView view = mView;
        android.view.View.OnClickListener viewKnowMoreAndroidViewViewOnClickListener = null;
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView viewKnowMoreTXjavaLangObjectNull = null;
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener1 = null;

        // The mask 0xa is 0x2 | 0x8, so this runs on a view change or a full rebind. For example,
        // flags of 0x2 give 0x2 & 0xa = 0x2, which is not zero.
        if ((dirtyFlags & 0xaL) != 0) {



                // When view is null, both listener locals stay null and setOnClickListener(null)
                // removes any earlier listeners.
                if (view != null) {
                    viewKnowMoreTXjavaLangObjectNull = view;
                    viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener = view;
                }


                // the cached listeners are reused and pointed at the current view
                if (viewKnowMoreTXjavaLangObjectNull != null) {
                    // Reuses the cached listener and points it at the current view. setValue
                    // returns the listener itself because view is non-null here.
                    viewKnowMoreAndroidViewViewOnClickListener = (((mViewKnowMoreAndroidViewViewOnClickListener == null) ? (mViewKnowMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewKnowMoreAndroidViewViewOnClickListener).setValue(viewKnowMoreTXjavaLangObjectNull));
                }
                if (viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener != null) {
                    viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener1 = (((mViewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener == null) ? (mViewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener).setValue(viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied on the same mask as the computation above, so the listeners are only touched
            // when they were recomputed.
            this.knowMoreTxt.setOnClickListener(viewKnowMoreAndroidViewViewOnClickListener);
            this.poolMyTaxiSwitch.setOnClickListener(viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView value;
        /**
         * Returns null when value is null, so callers install no listener instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; executeBindings only installs this listener after
            // setting a non-null value.
            this.value.handlePoolMyTaxiSwitch(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to knowMore on the bound object.
            this.value.knowMore(arg0); 
        }
    }
    // dirty flags: 0x2 = view changed, 0x8 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
