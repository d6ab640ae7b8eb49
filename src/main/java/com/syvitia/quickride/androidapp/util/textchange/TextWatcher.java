package com.syvitia.quickride.androidapp.util.textchange;

import android.text.Editable;

/**
 * A text watcher that TextChangeListener also tells when typing has stopped, 500 ms after the
 * last change, with the text as it was then.
 */
public interface TextWatcher extends android.text.TextWatcher {
    void onStoppedTyping(Editable editable);
}
