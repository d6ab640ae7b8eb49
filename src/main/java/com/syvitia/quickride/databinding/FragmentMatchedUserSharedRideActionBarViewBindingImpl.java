/*
 * Concrete action bar binding with no included layouts and no observed fields. The constructor
 * maps five slots, the root plus four views found by id, and passes them to the parent. The dirty
 * mask only records whether a rebind is pending. executeBindings clears that mask and updates no
 * view, because this layout has no expressions to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;


import androidx.databinding.DataBindingComponent;
public class FragmentMatchedUserSharedRideActionBarViewBindingImpl extends FragmentMatchedUserSharedRideActionBarViewBinding  {

    /**
     * Ids mapped to array indices 1 to 4. Index 0 is the root, which is found without an id.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_matched_user_detail_view_actionBar, 1);
        viewsWithIds.put(R.id.iv_matched_user_detail_view_backButton, 2);
        viewsWithIds.put(R.id.action_bar_title, 3);
        viewsWithIds.put(R.id.view_line, 4);
    }
    public long dirtyFlags;

    public FragmentMatchedUserSharedRideActionBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, for indices 0 to 4. null is passed for the included layouts because this layout
        // includes none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private FragmentMatchedUserSharedRideActionBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[4]
                );
        // All bits are set so the binding starts out pending. invalidateAll then replaces the mask
        // with 4.
        this.dirtyFlags = -1L;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the only bit this class ever sets, so the mask is either 4 or 0 after
                // construction.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the detail binding, there are no nested bindings to check, so only the local mask
        // decides the answer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the detail binding, 4 for the fragment and 12 for the
        // viewmodel, so a parent can pass both variables down unchanged.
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
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable MatchedUserSharedRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all the work here: nothing in the layout reads the fragment or
            // the viewmodel.
            dirtyFlags = 0;
        }
    }
}
