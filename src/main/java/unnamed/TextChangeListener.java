package unnamed;

import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding listener: a change of the bound text calls onTextChanged, which writes the new
 * text back into the model.
 */
public abstract class TextChangeListener implements InverseBindingListener {

    public abstract void onTextChanged();

    @Override
    public void onChange() {
        onTextChanged();
    }
}
