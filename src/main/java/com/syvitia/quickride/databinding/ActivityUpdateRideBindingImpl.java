/*
 * Concrete binding for the update-ride layout: it locates every view listed in sViewsWithIds,
 * passes them to the parent constructor, and keeps one dirty flag for whether a binding pass is
 * still pending. The public constructor runs mapBindings over the root to fill an array, the
 * private one casts each slot to the type the parent expects, and invalidateAll then schedules the
 * first pass. The class declares no variables or observed fields, so executeBindings only clears
 * the flag and writes to no view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActivityUpdateRideBindingImpl extends ActivityUpdateRideBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the 26 entries use slots 1 to 26.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_view, 1);
        sViewsWithIds.put(R.id.fromAndToLocationLayout, 2);
        sViewsWithIds.put(R.id.from_to_layout, 3);
        sViewsWithIds.put(R.id.iv_green_circle, 4);
        sViewsWithIds.put(R.id.tv_from_location, 5);
        sViewsWithIds.put(R.id.view_from, 6);
        sViewsWithIds.put(R.id.iv_from_location, 7);
        sViewsWithIds.put(R.id.iv_red_circle, 8);
        sViewsWithIds.put(R.id.tv_to_location, 9);
        sViewsWithIds.put(R.id.view_to, 10);
        sViewsWithIds.put(R.id.iv_to_location, 11);
        sViewsWithIds.put(R.id.iv_swap, 12);
        sViewsWithIds.put(R.id.rl_date_vehicle, 13);
        sViewsWithIds.put(R.id.iv_time, 14);
        sViewsWithIds.put(R.id.tv_date_time, 15);
        sViewsWithIds.put(R.id.view_date, 16);
        sViewsWithIds.put(R.id.iv_change_date_or_time, 17);
        sViewsWithIds.put(R.id.iv_seat_or_car, 18);
        sViewsWithIds.put(R.id.tv_seats_or_number, 19);
        sViewsWithIds.put(R.id.view_seats, 20);
        sViewsWithIds.put(R.id.iv_change_seats, 21);
        sViewsWithIds.put(R.id.iv_change_vehicle, 22);
        sViewsWithIds.put(R.id.rideUpdationButton, 23);
        sViewsWithIds.put(R.id.change_pickup_textView, 24);
        sViewsWithIds.put(R.id.change_drop_textView, 25);
        sViewsWithIds.put(R.id.card_view_edit_route, 26);
    }

    public ActivityUpdateRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 sizes the array for the root at index 0 plus the 26 mapped ids, so the largest index,
        // 26, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityUpdateRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so each index comes from sViewsWithIds,
        // not from position. For example, cardViewEditRoute comes first yet reads bindings[26],
        // because card_view_edit_route maps to 26. The local field count of 0 matches the absence
        // of observed fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind call on the same view returns it
        // instead of making another.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 1 before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough because nothing finer is tracked. The lock keeps this write apart from
        // executeBindings clearing the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because invalidateAll leaves the
        // flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for every variableId, since this class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind. With a local field count of 0, no observed field is registered
        // that could call this.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag and updates no view, so hasPendingBindings turns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor lowers it to 1, and within this class only
     * invalidateAll and executeBindings change it afterwards, under the object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
