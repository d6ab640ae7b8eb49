/*
 * Holds the view handles for the profile display screen and keeps its included scrolling-content
 * binding in step with it. Construction maps the inflated tree into 15 slots and hands the typed
 * slots to the parent class. It then registers the included binding as observed local field 0 and
 * marks everything dirty. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to that included binding. This layout binds no expressions of its own, so executing
 * only clears the dirty bits and then runs the child.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.BR;

public class ActivityQrProfileDisplayBindingImpl extends ActivityQrProfileDisplayBinding  {

    /**
     * Slot 1, the coordinator layout, carries one include whose binding lands in slot 2 and is
     * built from the content_scrolling layout; the table is sized for all 15 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 3 to 14; slots 0 to 2 are not listed here, since they are the
     * root, the coordinator layout and the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"content_scrolling"},
            new int[] {2},
            new int[] {com.syvitia.quickride.R.layout.content_scrolling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvitia.quickride.R.id.user_image, 3);
        sViewsWithIds.put(com.syvitia.quickride.R.id.view_profile_user_image, 4);
        sViewsWithIds.put(com.syvitia.quickride.R.id.view_profile_user_image_rounded, 5);
        sViewsWithIds.put(com.syvitia.quickride.R.id.text_view_profile_disp_add_fav, 6);
        sViewsWithIds.put(com.syvitia.quickride.R.id.linear_view_profile_disp_user_details, 7);
        sViewsWithIds.put(com.syvitia.quickride.R.id.text_view_profile_disp_user_name, 8);
        sViewsWithIds.put(com.syvitia.quickride.R.id.text_view_profile_disp_profession_layout, 9);
        sViewsWithIds.put(com.syvitia.quickride.R.id.verification_layout, 10);
        sViewsWithIds.put(com.syvitia.quickride.R.id.verification_status_imageView, 11);
        sViewsWithIds.put(com.syvitia.quickride.R.id.text_view_profile_disp_verified, 12);
        sViewsWithIds.put(com.syvitia.quickride.R.id.back_button_click, 13);
        sViewsWithIds.put(com.syvitia.quickride.R.id.edit_profile_button, 14);
    }

    // bit 0: included contentScrolling changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityQrProfileDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 15 slots before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQrProfileDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used by the included binding at id 0;
        // arguments match the parent constructor by position, not slot number, so slot 13 comes
        // first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.syvitia.quickride.databinding.ContentScrollingBinding) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        setContainedBinding(this.contentScrolling);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.profileLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is dropped, because a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own pending check also reports work until it
        // executes.
        contentScrolling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentScrolling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same owner as this one.
        contentScrolling.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentScrolling((com.syvitia.quickride.databinding.ContentScrollingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentScrolling(com.syvitia.quickride.databinding.ContentScrollingBinding ContentScrolling, int fieldId) {
        // Only a change to the whole child binding sets bit 0 and counts as handled; any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change flagged while the child
            // executes is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentScrolling);
    }
}
