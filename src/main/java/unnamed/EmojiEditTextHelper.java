/*
 * Wraps an EditText so that a text watcher is registered on it and its editable factory is set to
 * a single EditableFactory shared by every helper and created lazily on first use.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final HelperInternal helper;

    public EmojiEditTextHelper(EditText editText) {
        // A null view fails at construction, so a helper never holds a null EditText.
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        } else {
            this.helper = new HelperInternal(editText);
        }
    }

    public static final class HelperInternal extends HelperBase {
        public final EditText editText;
        public final EditTextWatcher textWatcher;

        public HelperInternal(EditText editText) {
            this.editText = editText;
            textWatcher = new EditTextWatcher(editText);
            editText.addTextChangedListener(textWatcher);
            // the editable factory is shared and created once, under its lock
            if (EditableFactory.instance == null) {
                synchronized (EditableFactory.instanceLock) {
                    // Checked again under the lock so two threads that both passed the outer check
                    // cannot each create a factory.
                    if (EditableFactory.instance == null) {
                        EditableFactory.instance = new EditableFactory();
                    }
                }
            }
            editText.setEditableFactory(EditableFactory.instance);
        }
    }

    public static class HelperBase {
    }

}
