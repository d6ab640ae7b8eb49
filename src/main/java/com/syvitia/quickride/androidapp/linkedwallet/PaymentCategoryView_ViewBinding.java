/*
 * Binds the seven view fields of PaymentCategoryView by resource id and clears them on unbind. It
 * writes the fields directly, which works because they have package access and this class is in
 * the same package. Binding must happen once, and unbind may be called only once afterward.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class PaymentCategoryView_ViewBinding implements Unbinder {

    public PaymentCategoryView target;

    @UiThread
    public PaymentCategoryView_ViewBinding(PaymentCategoryView target) {
        // Uses the view itself as the root searched for child ids.
        this(target, target);
    }

    @UiThread
    public PaymentCategoryView_ViewBinding(PaymentCategoryView target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing under the source or, for the typed
        // lookups, if the view is of the wrong type. The row then fails at inflation rather than
        // later.
        target.paymentCategoryImage = Utils.findRequiredViewAsType(source, R.id.payment_type_iv, "field 'paymentCategoryImage'", AppCompatImageView.class);
        target.paymentTypeTitle = Utils.findRequiredViewAsType(source, R.id.payment_type_title, "field 'paymentTypeTitle'", TextView.class);
        target.paymentTypeSubTitle = Utils.findRequiredViewAsType(source, R.id.payment_type_subtitle, "field 'paymentTypeSubTitle'", TextView.class);
        target.defaultText = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultText'", TextView.class);
        target.paymentRl = Utils.findRequiredViewAsType(source, R.id.payment_category_rl, "field 'paymentRl'", RelativeLayout.class);
        target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
        // The divider is looked up as a plain View because only its visibility is changed.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentCategoryView target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentCategoryImage = null;
        target.paymentTypeTitle = null;
        target.paymentTypeSubTitle = null;
        target.defaultText = null;
        target.paymentRl = null;
        target.arrowIcon = null;
        target.divider = null;
    }
}
