/*
 * ButterKnife binding for SignUpCorousalOneView. The constructor assigns rvCorousalView from the
 * source view, and unbind clears both that field and the target reference.
 */
package com.syvitia.quickride.androidapp.startup.corousalviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class SignUpCorousalOneView_ViewBinding implements Unbinder {

    public SignUpCorousalOneView target;


    public SignUpCorousalOneView_ViewBinding(SignUpCorousalOneView target) {
        this(target, target);
    }


    public SignUpCorousalOneView_ViewBinding(SignUpCorousalOneView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if rv_corousal_view is absent or is not a RecyclerView,
        // and names the field in the message.
        target.rvCorousalView = Utils.findRequiredViewAsType(source, R.id.rv_corousal_view, "field 'rvCorousalView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SignUpCorousalOneView target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCorousalView = null;

    }

}
