/*
 * Wires the QR transfer layout's views into the parent binding and keeps a dirty flag that no
 * binding logic reads. The public constructor has mapBindings collect 21 slots: slot 0 is the
 * ScrollView root and slots 1 to 20 are the ids listed in idIndexMap. The private constructor then
 * casts each slot to the type the matching parent parameter expects. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under a lock on this.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public class ActivityQrTransferBindingImpl extends ActivityQrTransferBinding  {


    /**
     * Maps each view id to its slot; for example R.id.ccp goes to slot 3, which is passed first to
     * the parent as the CountryCodePicker.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ll_pending_bill, 1);
        idIndexMap.put(R.id.get_or_transfer_description, 2);
        idIndexMap.put(R.id.ccp, 3);
        idIndexMap.put(R.id.transferToNumberEditText, 4);
        idIndexMap.put(R.id.ridePartnerSelectionImageView, 5);
        idIndexMap.put(R.id.selected_user_ll, 6);
        idIndexMap.put(R.id.selected_user_txt, 7);
        idIndexMap.put(R.id.selected_user_name_txt, 8);
        idIndexMap.put(R.id.view_below_selected_user_txt, 9);
        idIndexMap.put(R.id.text_points, 10);
        idIndexMap.put(R.id.transfer_pointsET, 11);
        idIndexMap.put(R.id.transferReasonEditText, 12);
        idIndexMap.put(R.id.show_wallet_items, 13);
        idIndexMap.put(R.id.devider1, 14);
        idIndexMap.put(R.id.payment_type_view, 15);
        idIndexMap.put(R.id.icon, 16);
        idIndexMap.put(R.id.name, 17);
        idIndexMap.put(R.id.transfer, 18);
        idIndexMap.put(R.id.transfer_service_fee_txt, 19);
        idIndexMap.put(R.id.servicePerTextView, 20);
    }

    public ActivityQrTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idIndexMap));
    }

    private ActivityQrTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The argument order follows the parent's parameters, not the slot numbers, so a change to
        // either must keep each slot matched to its parameter; for example os[14] comes second, as
        // devider1.
        super(bindingComponent, root, 0, (CountryCodePicker) os[3], (View) os[14], (TextView) os[2], (AppCompatImageView) os[16], (LinearLayout) os[1], (AppCompatTextView) os[17], (LinearLayout) os[15], (AppCompatImageView) os[5], (LinearLayout) os[6], (AppCompatTextView) os[8], (AppCompatTextView) os[7], (TextView) os[20], (LinearLayout) os[13], (TextInputLayout) os[10], (Button) os[18], (TextInputEditText) os[11], (TextInputEditText) os[12], (LinearLayout) os[19], (TextInputEditText) os[4], (View) os[9]);
        ((ScrollView) os[0]).setTag(null);
         setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no variable is tracked.
                dirtyFlags = 1;
        }
       requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
