/*
 * Supplies the concrete binding for the community contribution layout. The static table gives each
 * view with an id a slot, the public constructor walks the inflated tree into a 35-slot array, and
 * the private constructor hands each slot to the parent's matching field. The layout has no
 * variables or observed fields, so the dirty-flag cycle is the only state: construction marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag because nothing is
 * written into the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RideSharingCommunityContributionActivityBindingImpl extends RideSharingCommunityContributionActivityBinding {

    
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
     * root, so the numbers start at 1, and the highest, 34, sets the array size of 35 used below.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tree_image, 1);
        viewIndexById.put(R.id.banyan_tree_image, 2);
        viewIndexById.put(R.id.back_icon, 3);
        viewIndexById.put(R.id.eco_title, 4);
        viewIndexById.put(R.id.eco_no_category_image, 5);
        viewIndexById.put(R.id.qr_logo_imageView, 6);
        viewIndexById.put(R.id.eco_view, 7);
        viewIndexById.put(R.id.ll_user_details, 8);
        viewIndexById.put(R.id.user_image, 9);
        viewIndexById.put(R.id.view_profile_user_nameViewRSCFrag, 10);
        viewIndexById.put(R.id.companyName, 11);
        viewIndexById.put(R.id.co2ReducedTextViewFrag, 12);
        viewIndexById.put(R.id.level_layout, 13);
        viewIndexById.put(R.id.level, 14);
        viewIndexById.put(R.id.info_image, 15);
        viewIndexById.put(R.id.numberOfRidesSharedlayout, 16);
        viewIndexById.put(R.id.numberOfRidesSharedTextViewFrag, 17);
        viewIndexById.put(R.id.numberOfRidesSharedText, 18);
        viewIndexById.put(R.id.totalDistSharedLayout, 19);
        viewIndexById.put(R.id.totalDistSharedTextViewFrag, 20);
        // For example, R.id.KMText maps to 21, so that view lands in bindings[21], which the
        // private constructor passes as the KMText argument.
        viewIndexById.put(R.id.KMText, 21);
        viewIndexById.put(R.id.totalDistSharedText, 22);
        viewIndexById.put(R.id.newFriendsMadeLayout, 23);
        viewIndexById.put(R.id.newFriendsMadeTextViewFrag, 24);
        viewIndexById.put(R.id.newFriendsMadeText, 25);
        viewIndexById.put(R.id.amount_saved_layout, 26);
        viewIndexById.put(R.id.amountSavedTextViewFrag, 27);
        viewIndexById.put(R.id.INRText, 28);
        viewIndexById.put(R.id.amountSavedText, 29);
        viewIndexById.put(R.id.more, 30);
        viewIndexById.put(R.id.share_layout, 31);
        viewIndexById.put(R.id.shareView, 32);
        viewIndexById.put(R.id.share_text, 33);
        viewIndexById.put(R.id.white_background, 34);
    }

    
    /**
     * A nonzero value means a rebind is due; the constructor overwrites the starting value through
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public RideSharingCommunityContributionActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 35 must exceed the highest slot in viewIndexById, and null means this layout
        // includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIndexById));
    }

    /**
     * Each argument is cast from its slot in the order the parent constructor declares. A wrong
     * index throws ClassCastException when the types differ, or silently swaps two views when they
     * share a type.
     */
    private RideSharingCommunityContributionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[28]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[15]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[8]
                , (AppCompatImageView) bindings[30]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (AppCompatImageView) bindings[1]
                , (CircleImageView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[34]
                );
        // Clears the plain tag the inflater left on the root. setRootTag then attaches this
        // binding under the library's own key, so later bind calls on the root find this instance.
        this.ecometerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change notification can match a case, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits; there are no expressions, so views keep whatever values
            // callers set on them directly.
            this.dirtyFlags = 0;
        }
    }
}
