/*
 * Concrete binding for activity_matched_fav_partners. It has no variables and no observed fields,
 * so its work is to find views and keep one dirty flag. mapBindings walks the root and fills a
 * 16-slot array: slot 0 is the root RelativeLayout and slots 1 to 15 are the views listed in
 * viewIdMap. The private constructor casts each slot to its widget type, hands them to the parent,
 * marks the binding dirty and asks for a rebind. executeBindings only clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityMatchedFavPartnersBindingImpl extends ActivityMatchedFavPartnersBinding {
    /**
     * Slot numbers must match the indexes cast in the private constructor; if an entry moves
     * without its cast, a field gets a view of another type and the cast throws.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tip_layout, 1);
        viewIdMap.put(R.id.gift_icon, 2);
        viewIdMap.put(R.id.freeride_info, 3);
        viewIdMap.put(R.id.freeride_text, 4);
        viewIdMap.put(R.id.dismiss_button, 5);
        viewIdMap.put(R.id.listView_activity_list, 6);
        viewIdMap.put(R.id.noDataLayout, 7);
        viewIdMap.put(R.id.no_data_image, 8);
        viewIdMap.put(R.id.noDataTextview1, 9);
        viewIdMap.put(R.id.noDataTextview2, 10);
        viewIdMap.put(R.id.addnlActionLayout, 11);
        viewIdMap.put(R.id.contacts_link, 12);
        viewIdMap.put(R.id.groups_link, 13);
        viewIdMap.put(R.id.noActionDataLinklayout, 14);
        viewIdMap.put(R.id.noDataActionLink, 15);
    }

    public ActivityMatchedFavPartnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length: the root at index 0 plus the 15 ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private ActivityMatchedFavPartnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[11]
        // (addnlActionLayout) comes first and bindings[1] (tipLayout) last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (TextView) bindings[12], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[2], (TextView) bindings[13], (ListView) bindings[6], (LinearLayout) bindings[14], (TextView) bindings[15], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding ever sets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable is reported as accepted, though nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views here; clearing the flag is the only effect.
            this.dirtyFlags = 0;
        }
    }
}
