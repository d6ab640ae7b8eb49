/*
 * Concrete binding for the ride details layout: the constructor looks up the views, clears their
 * binding tags and marks everything dirty, so a first binding pass is queued. Only the view
 * variable drives updates. setView raises bit 0x2, notifies property 8 and requests a rebind, and
 * executeBindings then wraps that object in two reusable click listeners for the know-more text
 * and the pool switch. mDirtyFlags, read and written while synchronized on this, is the state
 * shared between the setters and the binding pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveRideDetailsViewBindingImpl extends TaxiLiveRideDetailsViewBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 (the root,
     * the pool switch and the know-more text) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.taxi_desc_rl, 5);
        sViewsWithIds.put(R.id.booking_title, 6);
        sViewsWithIds.put(R.id.booking_description, 7);
        sViewsWithIds.put(R.id.taxi_call_layout, 8);
        sViewsWithIds.put(R.id.iv_call_option, 9);
        sViewsWithIds.put(R.id.call_image, 10);
        sViewsWithIds.put(R.id.pool_my_taxi_switch_ll, 11);
        sViewsWithIds.put(R.id.pool_my_taxi_text, 12);
    }
    public OnClickListenerImpl poolSwitchListener;
    public OnClickListenerImpl1 knowMoreListener;

    public TaxiLiveRideDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length, covering slots 0 to 12, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TaxiLiveRideDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.knowMoreTxt.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.poolMyTaxiSwitch.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and queues a pass, so the listener block runs even if setView is never
        // called; with no view, that pass sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 4, 8 and 12 go to the three setters. Any other id changes nothing and returns false,
        // and a value of the wrong class makes the cast throw ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDetailsView) variable);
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
        // Only stores the value, as setViewmodel also does; no dirty bit or rebind follows, so
        // nothing in this layout reacts to it.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDetailsView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock means a setView that arrives during the
        // pass sets a fresh bit and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDetailsView view = mView;
        OnClickListenerImpl1 viewJavaLangObjectNullOnClickListener = null;
        OnClickListenerImpl viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener = null;

        // Mask 0xa covers bits 0x2 and 0x8. After setView alone, dirtyFlags is 0x2 and 0x2 & 0xa
        // is 0x2; after invalidateAll it is 0x8. Either one rebuilds the listeners.
        if ((dirtyFlags & 0xaL) != 0) {

                        if (view != null) {
                            // read view::knowMore
                            if (knowMoreListener == null) {
                                knowMoreListener = new OnClickListenerImpl1();
                            }
                            // Each listener object is created once, then repointed at the current
                            // view on later passes.
                            viewJavaLangObjectNullOnClickListener = knowMoreListener.setValue(view);
                            // read view::handlePoolMyTaxiSwitch
                            if (poolSwitchListener == null) {
                                poolSwitchListener = new OnClickListenerImpl();
                            }
                            viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener = poolSwitchListener.setValue(view);
                        }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null here removes the listener set earlier, so binding a null view disables both
            // clicks.
            this.knowMoreTxt.setOnClickListener(viewJavaLangObjectNullOnClickListener);
            this.poolMyTaxiSwitch.setOnClickListener(viewHandlePoolMyTaxiSwitchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public TaxiLiveRideDetailsView value;
        public OnClickListenerImpl setValue(TaxiLiveRideDetailsView value) {
            this.value = value;
            // Returning null for a null value turns the caller's setOnClickListener into a
            // removal.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handlePoolMyTaxiSwitch(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TaxiLiveRideDetailsView value;
        public OnClickListenerImpl1 setValue(TaxiLiveRideDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.knowMore(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
