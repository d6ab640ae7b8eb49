/*
 * A TextView that applies the Roboto font resource from each of its three constructors, so XML
 * inflation and code creation get the same typeface.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;

public class RobotoLightTextView extends TextView {

    public RobotoLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType(context);
    }

    public RobotoLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public RobotoLightTextView(Context context) {
        super(context);
        setType(context);
    }

    private void setType(Context context)
    {
        // Loads the font through ResourcesCompat and then sets it, replacing any typeface set
        // earlier by attributes.
        Typeface typeface = ResourcesCompat.getFont(context,R.font.roboto);
        setTypeface(typeface);


    }
}
