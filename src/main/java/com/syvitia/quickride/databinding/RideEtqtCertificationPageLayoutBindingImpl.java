/*
 * Finds the views of the certification page, the root among them, in the inflated tree and keeps
 * one dirty flag. With no variables or watched fields, a rebind only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RideEtqtCertificationPageLayoutBindingImpl extends
        RideEtqtCertificationPageLayoutBinding {

    /**
     * Ids keyed to slots 1 to 6; the root is not listed and lands in slot 0.
     */
    public static final SparseIntArray certificationPageViewIndexMap;

    static {
        certificationPageViewIndexMap = new SparseIntArray();
        certificationPageViewIndexMap.put(R.id.back_button_click, 1);
        certificationPageViewIndexMap.put(R.id.rl_text_layout, 2);
        certificationPageViewIndexMap.put(R.id.name_text, 3);
        certificationPageViewIndexMap.put(R.id.certification_date, 4);
        certificationPageViewIndexMap.put(R.id.image, 5);
        certificationPageViewIndexMap.put(R.id.certification_share_btn, 6);
    }
    /**
     * -1L sets every bit, so the binding is pending from creation.
     */
    public long certificationPageDirtyFlags = -1L;

    public RideEtqtCertificationPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 7 is the root in slot 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, certificationPageViewIndexMap));
    }

    private RideEtqtCertificationPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to argument: 1 back button, 4 date, 6 share button, 5 image, 3 name, 0 root as
        // rideEtqtFullLayout, 2 text layout.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (TextView)bindings[4], (Button)bindings[6], (AppCompatImageView)bindings[5], (TextView)bindings[3], (RelativeLayout)bindings[0], (LinearLayout)bindings[2]);
        // Slot 0 is already held in this field, so the root's tag is cleared through it.
        this.rideEtqtFullLayout.setTag(null);
        // Stores the binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks pending work; hasPendingBindings reads it and executeBindings clears it
            // under the same lock.
            certificationPageDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return certificationPageDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as handled; the value is not kept.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; the rebind only marks itself done.
            certificationPageDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change can request a rebind.
        return false;
    }

}
