/*
 * Concrete binding for the matched-user detail screen. The public constructor calls mapBindings,
 * which collects the layout's views into an eight-slot array, and the private constructor hands
 * them to the parent by index. Pending work is tracked in the dirtyFlags bit mask, where 1 means
 * the action bar changed, 2 means the content view changed, and 16 means everything is invalid.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on both
 * nested bindings. The variable setters only store their values and never request a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class FragmentMatchedUserSharedDetailViewBindingImpl extends FragmentMatchedUserSharedDetailViewBinding  {

    /**
     * For each parent slot, names the layout it includes and the array index where that layout's
     * binding is stored. The root (slot 0) includes the action bar at index 3, and rideDetailsLyt
     * (slot 1) includes the content view at index 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"fragment_matched_user_shared_ride_action_bar_view"}, new int[]{3},
                new int[]{R.layout.fragment_matched_user_shared_ride_action_bar_view});
        includedLayouts.setIncludes(1, new String[]{"matched_user_shared_ride_content_view"}, new int[]{2},
                new int[]{R.layout.matched_user_shared_ride_content_view});
        // Maps view ids to array indices 4 to 7. These indices must match the casts in the private
        // constructor, or a view would be cast to the wrong type.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_map_view, 4);
        viewsWithIds.put(R.id.iv_matched_user_detail_view_current_location, 5);
        viewsWithIds.put(R.id.card_matched_user_detail_view_navigate_google, 6);
        viewsWithIds.put(R.id.iv_matched_user_detail_view_navigate_google, 7);
    }
    /**
     * Bit mask guarded by synchronized(this): 1 marks the action bar, 2 the content view, and 16 a
     * full invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    public FragmentMatchedUserSharedDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private FragmentMatchedUserSharedDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is the action bar and id 1 is the content view. These are the two
        // cases that onFieldChange handles.
        super(bindingComponent, root, 2
                , (FragmentMatchedUserSharedRideActionBarViewBinding) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (MatchedUserSharedRideContentViewBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                );
        // -1L sets every bit, so the binding counts as pending until invalidateAll below replaces
        // the mask with 16.
        this.dirtyFlags = -1L;
        setContainedBinding(this.actionBarSharedRide);
        setContainedBinding(this.matchedUserSharedContentView);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.rideDetailsLyt.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 1 and 2 are dropped; a full invalidation covers
                // them anyway.
                dirtyFlags = 16L;
        }
        matchedUserSharedContentView.invalidateAll();
        actionBarSharedRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (matchedUserSharedContentView.hasPendingBindings()) {
            return true;
        }
        if (actionBarSharedRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the fragment and id 12 the viewmodel. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (4 == variableId) {
            setFragment((MatchedUserSharedRideDetailViewBaseFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((MatchedUserSharedRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MatchedUserSharedRideDetailViewBaseFragment Fragment) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable MatchedUserSharedRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarSharedRide((FragmentMatchedUserSharedRideActionBarViewBinding) object, fieldId);
            case 1 :
                return onChangeContentView(fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarSharedRide(FragmentMatchedUserSharedRideActionBarViewBinding ActionBarSharedRide, int fieldId) {
        // Only BR._all, a change to the whole nested binding, marks bit 1 and returns true. A
        // change to any specific field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own to evaluate, so after clearing the flags
            // it only runs the pending bindings of the two nested layouts.
            dirtyFlags = 0;
        }
        executeBindingsOn(matchedUserSharedContentView);
        executeBindingsOn(actionBarSharedRide);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
        matchedUserSharedContentView.setLifecycleOwner(lifecycleOwner);
        actionBarSharedRide.setLifecycleOwner(lifecycleOwner);
    }
}
