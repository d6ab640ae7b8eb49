/*
 * Concrete binding that wires the exclusive-taxi switch's click to the bound
 * SharingOnlyPreferredToExclusiveView. Construction maps the layout's views into a five-slot
 * array, clears the lookup tags, and calls invalidateAll, which sets the dirty mask to 8 and
 * schedules a rebind. setView stores the view, ORs bit 2 into the mask and requests a rebind.
 * executeBindings then takes the mask under the lock; when bit 2 or 8 is set, it installs a reused
 * OnClickListenerImpl on the switch, or null when no view is bound. The fragment and view model
 * setters only store their values, so changing them never schedules a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.SharingOnlyPreferredToExclusiveView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public class SharingOnlyPreferredToExclusiveViewBindingImpl extends SharingOnlyPreferredToExclusiveViewBinding  {

    /**
     * Slots 2 to 4 are found by view id through this map. Slots 0 and 1, the root and the switch,
     * are not listed here; they are found by the tags on those views instead.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created on the first pass that has a bound view, then reused, so later passes only swap its
     * target instead of allocating a new listener.
     */
    public OnClickListenerImpl clickListener;

    /**
     * Bit 2 records a new view variable and bit 8 a full invalidation. The -1 set in the
     * constructor is replaced by 8 before the constructor returns.
     */
    public long dirtyFlags;

    public static class OnClickListenerImpl implements View.OnClickListener{

        public SharingOnlyPreferredToExclusiveView target;

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the target. The target is set by setValue before this
            // listener is ever installed on the switch.
            this.target.handleExclusiveSwitch(view);
        }

        public OnClickListenerImpl setValue(SharingOnlyPreferredToExclusiveView value) {
            this.target = value;
            // Returning null for a null value lets executeBindings clear the switch's listener
            // instead of installing one whose target is null.
            return value == null ? null : this;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.exclusive_taxi_switch_ll, 2);
        viewIdMap.put(R.id.exclusive_taxi_text, 3);
        viewIdMap.put(R.id.exclusive_taxi_switch_ll_below_view, 4);
    }

    public SharingOnlyPreferredToExclusiveViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: root, switch and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SharingOnlyPreferredToExclusiveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's order, not slot order: switch from slot 1, row 2,
        // below-view 4, text 3, as placed by viewIdMap.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[1], (RelativeLayout) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        // The tags on the switch and the root were only needed to locate them during mapBindings,
        // so both are cleared. setRootTag then links the root back to this binding.
        this.exclusiveTaxiSwitch.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        OnClickListenerImpl onClickListenerImpl;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a setter that runs during the
            // rest of this pass leaves its bit set for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SharingOnlyPreferredToExclusiveView sharingOnlyPreferredToExclusiveView = this.mView;
        // Example: right after construction dirty is 8, and 8 & 10 is 8, so this branch runs if a
        // view is already bound. After setView alone, dirty is 2 and 2 & 10 is 2, so it also runs.
        if (!((dirty & 10) == 0 || sharingOnlyPreferredToExclusiveView == null)) {
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            onClickListenerImpl = listener.setValue(sharingOnlyPreferredToExclusiveView);
        } else {
            onClickListenerImpl = null;
        }
        // The same mask test gates this call. So when mView is null and bit 2 or 8 is set, the
        // switch's listener is cleared to null rather than left unchanged.
        if ((dirty & 10) != 0) {
            this.exclusiveTaxiSwitch.setOnClickListener(onClickListenerImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has taken and zeroed the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in. Any earlier bit 2 does not need to survive,
            // because 8 alone passes the (dirty & 10) test.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three ids routed to setters below. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (6 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        } else if (10 == variableId) {
            setView((SharingOnlyPreferredToExclusiveView) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        return true;
    }

    @Override
    public void setView(SharingOnlyPreferredToExclusiveView view) {
        this.mView = view;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses the same id that setVariable routes to setView, so property listeners on this
        // binding hear of the change. requestRebind then schedules executeBindings, which sees bit
        // 2.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(TaxiLiveRideViewModel viewmodel) {
        // Only stores the value: no dirty bit and no rebind, unlike setView.
        this.mViewmodel = viewmodel;
    }
}
