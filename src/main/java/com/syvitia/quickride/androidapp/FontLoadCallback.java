/*
 * Receives the outcome of an asynchronous font request and ignores both the loaded typeface and
 * the failure code.
 */
package com.syvitia.quickride.androidapp;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback
{
    @Override public void onFontRetrieved(Typeface typeface) {

    }

    @Override public void onFontRetrievalFailed(int i) {

    }
}
