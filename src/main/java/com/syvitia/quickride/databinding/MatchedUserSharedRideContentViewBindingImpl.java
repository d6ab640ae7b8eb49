/*
 * Concrete binding for the shared-ride content layout, a root LinearLayout holding two included
 * layouts. The constructor maps the view tree into a three-slot array, wraps the includes as
 * nested bindings, registers them as contained, and starts fully invalidated. The fragment and
 * view-model setters record a dirty bit and request a rebind; executeBindings then reads and
 * clears the bits under the instance lock, pushes changed variables into both nested bindings, and
 * runs their pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner likewise
 * reach both nested bindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class MatchedUserSharedRideContentViewBindingImpl extends MatchedUserSharedRideContentViewBinding {

    /**
     * Describes the includes under slot 0, the root: the two layout names become nested bindings
     * at slots 1 and 2, built from the matching layout ids, within the same three slots
     * mapBindings uses below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_shared_rider_ride_join_ride", "matched_user_shared_joined_members_view"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_shared_rider_ride_join_ride, R.layout.matched_user_shared_joined_members_view});
    }

    public MatchedUserSharedRideContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: slot 0 is the root LinearLayout and slots 1 and
        // 2 are the included bindings; no plain views are looked up by id, hence the null id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private MatchedUserSharedRideContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per nested binding; onFieldChange treats
        // joinedMembersLyt as field 0 and fragmentSharedRideLyt as field 1.
        super(bindingComponent, root, 2
            , (com.syvitia.quickride.databinding.FragmentSharedRiderRideJoinRideBinding) bindings[1]
            , (com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBinding) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of each nested one, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.fragmentSharedRideLyt);
        setContainedBinding(this.joinedMembersLyt);
        setRootTag(root);
        // Starts with every variable due, so the first executeBindings pushes fragment and view
        // model, even if null, into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone marks everything stale, and each mask
                // tested in executeBindings includes it. The children are invalidated as well
                // before a rebind is scheduled.
                mDirtyFlags = 0x20L;
        }
        fragmentSharedRideLyt.invalidateAll();
        joinedMembersLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; after that, a pending change in
            // either nested binding also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentSharedRideLyt.hasPendingBindings()) {
            return true;
        }
        if (joinedMembersLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 4 goes to setFragment, 8 to setView and 12 to setViewmodel.
        // Any other id returns false and changes nothing, and a value of the wrong type fails at
        // the cast.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideContentView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment Fragment) {
        // Stores the fragment, then sets bit 0x4 so executeBindings forwards it to both children,
        // notifies listeners of property 4 and schedules a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideContentView View) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mView.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel Viewmodel) {
        // Same steps as setFragment, using bit 0x10 and property id 12.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to both nested bindings too, so their lifecycle-aware bindings
        // follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentSharedRideLyt.setLifecycleOwner(lifecycleOwner);
        joinedMembersLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is joinedMembersLyt and 1 is fragmentSharedRideLyt; true means a dirty bit
        // was set, and an unknown field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJoinedMembersLyt((com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBinding) object, fieldId);
            case 1 :
                return onChangeFragmentSharedRideLyt(fieldId);
        }
        return false;
    }
    private boolean onChangeJoinedMembersLyt(com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBinding JoinedMembersLyt, int fieldId) {
        // Only field id 0 marks this child as changed, with bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentSharedRideLyt(int fieldId) {
        // Same rule as the handler above, with bit 0x2 for fragmentSharedRideLyt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        0x1L: joinedMembersLyt
        0x2L: fragmentSharedRideLyt
        0x4L: fragment
        0x10L: viewmodel
        0x20L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during the rest of
        // this method sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the snapshot; bits 0x1 and 0x2 from child changes are not
        // tested below, and the children run their own bindings at the end regardless.
        com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment fragment = mFragment;
        com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel viewmodel = mViewmodel;

        // 0x24 means fragment (0x4) or invalidate-all (0x20). Example: after only setViewmodel the
        // flags are 0x10, so 0x10 & 0x24 is 0 and the fragment is not re-sent, while 0x10 & 0x30
        // is 0x10 and the view model is.
        if ((dirtyFlags & 0x24L) != 0) {
            this.fragmentSharedRideLyt.setFragment(fragment);
            this.joinedMembersLyt.setFragment(fragment);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.fragmentSharedRideLyt.setViewmodel(viewmodel);
            this.joinedMembersLyt.setViewmodel(viewmodel);
        }
        // Children run their pending bindings after their variables were set above, so they apply
        // the new values in this same pass.
        executeBindingsOn(fragmentSharedRideLyt);
        executeBindingsOn(joinedMembersLyt);
    }
}
