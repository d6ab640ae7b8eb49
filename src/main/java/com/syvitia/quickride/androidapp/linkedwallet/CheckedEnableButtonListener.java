package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Button;
import android.widget.CompoundButton;

/**
 * Consent checkbox: the button can be used only while the box is checked.
 */
public final class CheckedEnableButtonListener implements CompoundButton.OnCheckedChangeListener {
    public final Button button;
    public final int kind;

    public CheckedEnableButtonListener(Button button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        button.setEnabled(isChecked);
        button.setAlpha(isChecked ? 1f : 0.5f);
    }
}
