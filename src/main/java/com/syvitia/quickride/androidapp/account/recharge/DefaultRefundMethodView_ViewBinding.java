/*
 * Binds DefaultRefundMethodView's fields to child views looked up by id, and clears them again on
 * unbind. Each lookup throws if the id is absent or the view has another type, so the layout must
 * contain all eight views with these types.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class DefaultRefundMethodView_ViewBinding implements Unbinder {
    public DefaultRefundMethodView target;

    public DefaultRefundMethodView_ViewBinding(DefaultRefundMethodView target) {
        // The view serves as its own lookup root, since the children sit inside this
        // RelativeLayout.
        this(target, target);
    }

    public DefaultRefundMethodView_ViewBinding(DefaultRefundMethodView target, View source) {
        this.target = target;

        // The quoted field name is used in the exception message when a lookup fails.
        target.qr_wallet = Utils.findRequiredViewAsType(source, R.id.qr_wallet, "field 'qr_wallet'", RadioButton.class);
        target.original_src = Utils.findRequiredViewAsType(source, R.id.original_src, "field 'original_src'", RadioButton.class);
        target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
        target.selectRefundMethodLyt = Utils.findRequiredViewAsType(source, R.id.select_refund_method, "field 'selectRefundMethodLyt'", RelativeLayout.class);
        target.selectedRefundMethodLyt = Utils.findRequiredViewAsType(source, R.id.rv_selected_refund_method, "field 'selectedRefundMethodLyt'", RelativeLayout.class);
        target.default_wallet = Utils.findRequiredViewAsType(source, R.id.default_wallet, "field 'default_wallet'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.update_button = Utils.findRequiredViewAsType(source, R.id.update_button, "field 'update_button'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultRefundMethodView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After unbinding, every bound field is null and must not be used until the view is bound
        // again.
        target.qr_wallet = null;
        target.original_src = null;
        target.button_submit = null;
        target.selectRefundMethodLyt = null;
        target.selectedRefundMethodLyt = null;
        target.default_wallet = null;
        target.description = null;
        target.update_button = null;
    }
}
