/*
 * A relative layout that, once inflated, binds its help_view child and attaches a
 * NeedHelpClickListener to it. The four constructors pass straight through to the matching
 * RelativeLayout constructors, so the view works both from code and from XML, with the
 * Lollipop-only form marked for API 21 and later.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;

import unnamed.NeedHelpClickListener;

public class NeedHelpView extends RelativeLayout {
    @BindView(R.id.help_view)
    RelativeLayout helpView;

    public static final int DEFAULT_VALUE = 0;

    public NeedHelpView( final Context context) {
        super(context);
    }

    public NeedHelpView( final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NeedHelpView( final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NeedHelpView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until onFinishInflate, when the children exist; the generated binding
        // looks help_view up optionally, so a layout without that id leaves helpView null and the
        // next line throws.
        ButterKnife.bind(this);
        helpView.setOnClickListener(new NeedHelpClickListener());
    }
}
