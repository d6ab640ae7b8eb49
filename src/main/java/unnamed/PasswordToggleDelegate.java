/*
 * End icon delegate that shows or hides password text by setting or removing
 * PasswordTransformationMethod on an edit text. It keeps the edit text passed to m and a click
 * dispatcher for the icon. l reports the text as visible whenever no password transformation is
 * set, including before any edit text is attached.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.a_2;

public final class PasswordToggleDelegate extends EndIconDelegate {
    /**
     * Default eye drawable, replaced in the constructor by any nonzero iconResId.
     */
    public int endIconRes = DrawableResources6.design_password_eye;
    public EditText editText;
    public final ViewClickDispatcher onIconClickListener = new ViewClickDispatcher(this, 27);

    public PasswordToggleDelegate(a_2 endIconLayout, int iconResId) {
        super(endIconLayout);
        if (iconResId != 0) {
            endIconRes = iconResId;
        }
    }

    // Content description of the toggle icon.
    @Override
    public final int c() {
        return MaterialStringRes.password_toggle_content_description;
    }

    // Drawable of the toggle icon.
    @Override
    public final int d() {
        return endIconRes;
    }

    // The password is visible when no password transformation is applied.
    @Override
    public final boolean l() {
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final View.OnClickListener f() {
        return onIconClickListener;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void m(EditText paramEditText) {
        editText = paramEditText;
        q();
    }

    // Hides the text again for password input types.
    @Override
    public final void r() {
        // The whole input type is compared with four password variation values (128 is
        // InputType.TYPE_TEXT_VARIATION_PASSWORD), so other types keep their current
        // transformation.
        if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            || editText.getInputType() == 128
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
           || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void s() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void b() {
        q();
    }
}
