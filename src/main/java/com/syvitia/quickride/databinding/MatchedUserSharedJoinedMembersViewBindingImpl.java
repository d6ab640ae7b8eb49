/*
 * Concrete joined-members binding. It collects four views with ids plus the root into a five-slot
 * array, passes them to the parent as typed fields, and routes setVariable calls by numeric id to
 * the three setters. The setters only store their argument, and no expression reads the variables,
 * so executeBindings only clears the dirty flag. After construction the flag holds 0x8, so a
 * binding pass is reported as pending until it runs.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MatchedUserSharedJoinedMembersViewBindingImpl extends MatchedUserSharedJoinedMembersViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_above_joined_member, 1);
        sViewsWithIds.put(R.id.joined_members_rl, 2);
        sViewsWithIds.put(R.id.co_riders_txt, 3);
        sViewsWithIds.put(R.id.rideParticipants, 4);
    }

    public MatchedUserSharedJoinedMembersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root, so joinedViewRl and getRoot refer to the same view.
     */
    private MatchedUserSharedJoinedMembersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root's plain tag once the slots are mapped, before setRootTag stores the
        // binding on it.
        this.joinedViewRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x8.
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

    /**
     * Routes by id, for example id 8 casts the argument and calls setView. An argument of the
     * wrong class makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideJoinedMembersView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding did not accept the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the reference only; no flag is raised and no rebind is requested.
     */
    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideJoinedMembersView View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No expression reads the variables, so the pass only resets the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
