/*
 * Assigns NeedHelpView's helpView from a source view and clears it again on unbind; the
 * one-argument constructor searches the target view itself.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class NeedHelpView_ViewBinding implements Unbinder {
    public NeedHelpView target;

    public NeedHelpView_ViewBinding(NeedHelpView target) {
        this(target, target);
    }

    public NeedHelpView_ViewBinding(NeedHelpView target, View source) {
        this.target = target;

        // The optional lookup leaves the field null instead of throwing when the id is absent.
        target.helpView = Utils.findOptionalViewAsType(source, R.id.help_view, "field 'helpView'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NeedHelpView target = this.target;
        // Works only once: target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.helpView = null;
    }
}
