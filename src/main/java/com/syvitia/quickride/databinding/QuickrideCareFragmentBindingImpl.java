/*
 * Builds the care fragment binding from an inflated ScrollView tree. The static sViewsWithIds
 * table gives each of sixteen view ids a slot from 1 to 16. mapBindings fills a 17-slot array with
 * those views and puts the root in slot 0. The private constructor then passes the slots to the
 * base class in that class's parameter order. The layout has no variables and no observed fields,
 * so mDirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings, and
 * executing changes no views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class QuickrideCareFragmentBindingImpl extends QuickrideCareFragmentBinding {

    /**
     * Maps view ids to slot indexes; the constructor's casts assume each id names a view of the
     * type it is cast to.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.helpVideos_layout, 1);
        sparseIntArray.put(R.id.helpVideosLink, 2);
        sparseIntArray.put(R.id.support_request_layout, 3);
        sparseIntArray.put(R.id.faq_layout, 4);
        sparseIntArray.put(R.id.how_car_pooling_works_help_videos_rl, 5);
        sparseIntArray.put(R.id.recentBlogDivider, 6);
        sparseIntArray.put(R.id.help_videos, 7);
        sparseIntArray.put(R.id.blog_layout, 8);
        sparseIntArray.put(R.id.blog_title, 9);
        sparseIntArray.put(R.id.blog_image_view, 10);
        sparseIntArray.put(R.id.blog_heading, 11);
        sparseIntArray.put(R.id.feedback_tv, 12);
        sparseIntArray.put(R.id.legal_tv, 13);
        sparseIntArray.put(R.id.above_feedback, 14);
        sparseIntArray.put(R.id.versionTextView, 15);
        sparseIntArray.put(R.id.whatsNewLink, 16);
    }

    public QuickrideCareFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 17 is one slot for the root plus the sixteen ids in sViewsWithIds; adding an id means
        // raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private QuickrideCareFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked slot: R.id.above_feedback maps to 14, so bindings[14] becomes the first view
        // argument, aboveFeedback.
        super(bindingComponent, view, 0, (View) bindings[14], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[10], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (LinearLayout) bindings[4], (AppCompatTextView) bindings[12], (RecyclerView) bindings[7], (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[5], (AppCompatTextView) bindings[13], (View) bindings[6], (LinearLayout) bindings[3], (AppCompatTextView) bindings[15], (LinearLayout) bindings[16]);
        // All bits are set until invalidateAll below writes exactly 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to apply, executing only records that no work is pending.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes a read on another thread see the latest invalidateAll or
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later; the flag stays 1 until that run clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so no change report can match and every call returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts every id without storing anything, since the layout has no variables.
        return true;
    }
}
