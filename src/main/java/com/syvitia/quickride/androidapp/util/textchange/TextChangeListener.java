/*
 * Forwards an EditText's text events to a caller-supplied watcher and debounces them: each change
 * cancels the pending task, and afterTextChanged posts it again 500 ms later, so the task runs
 * only after typing pauses. The handler, task, last Editable, last change time and watcher are
 * static, so all callers share them, and each call replaces the stored watcher.
 */
package com.syvitia.quickride.androidapp.util.textchange;

import android.os.Handler;
import android.text.Editable;
import android.widget.EditText;

import unnamed.ChangeCheckRunnable;

public final class TextChangeListener {
    /**
     * Built when the class first loads, so it posts to the Looper of that thread, which must
     * already have one or the constructor throws.
     */
    public static final Handler handler = new Handler();
    public static final ChangeCheckRunnable debounceTask =  new ChangeCheckRunnable(0);
    public static long lastChangeTime;
    public static Editable lastEditable;
    public static TextWatcher watcher;

    /**
     * Forwards the EditText's text events to the given watcher and schedules the
     * debounce task 500 ms after the last change.
     */
    public static void addTextChangeLister(EditText editText, TextWatcher textWatcher){
        watcher = textWatcher;
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textWatcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textWatcher.onTextChanged(s, start, before, count);
                // Cancelling here and posting again in afterTextChanged leaves at most one pending
                // run; for edits at 0 ms and 300 ms, the first post is removed at 300 ms and the
                // task runs at 800 ms.
                handler.removeCallbacks(debounceTask);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Kept in the shared static field, together with lastChangeTime below, before the
                // 500 ms post is queued.
                lastEditable = editable;
                textWatcher.afterTextChanged(editable);
                lastChangeTime = System.currentTimeMillis();
                handler.postDelayed(debounceTask, 500);
            }
        });
    }
}
