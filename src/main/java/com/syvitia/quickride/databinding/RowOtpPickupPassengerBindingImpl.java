/*
 * Builds the row_otp_pickup_passenger binding by finding thirteen child views by resource ID and
 * handing them to the parent constructor in its parameter order. The layout has no variables or
 * observed fields, so the rebind cycle only tracks one dirty flag. invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RowOtpPickupPassengerBindingImpl extends RowOtpPickupPassengerBinding  {

    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is left for the root, so
     * mapBindings is asked for 14 slots: 13 IDs plus the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengerSelectedCheckBox, 1);
        sViewsWithIds.put(R.id.passengerName, 2);
        sViewsWithIds.put(R.id.otp_info_passenger, 3);
        sViewsWithIds.put(R.id.passenger_otp_enter_layout, 4);
        sViewsWithIds.put(R.id.otp_text_1, 5);
        sViewsWithIds.put(R.id.otp_text_2, 6);
        sViewsWithIds.put(R.id.otp_text_3, 7);
        sViewsWithIds.put(R.id.otp_text_4, 8);
        sViewsWithIds.put(R.id.pickup_otp_error, 9);
        sViewsWithIds.put(R.id.got_it_button, 10);
        sViewsWithIds.put(R.id.message_call_layout, 11);
        sViewsWithIds.put(R.id.call_pickup_passenger, 12);
        sViewsWithIds.put(R.id.chat_pickup_passenger, 13);
    }

    public RowOtpPickupPassengerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RowOtpPickupPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. For example,
        // callPickupPassenger comes first but reads slot 12, while the check box near the end
        // reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root's plain tag is cleared above, setRootTag records this binding on the root
        // view so a later lookup from that view can find it.
        setRootTag(root);
        // The field initialiser set all 64 bits once super returned; this resets the flags to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings or the
        // read in hasPendingBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags and writes no view, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
