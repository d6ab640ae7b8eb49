package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideFareConcernDialogue;

/**
 * Fare field of the fare concern sheet (kind 7): keeps the entered competitor fare on the dialogue,
 * where the update button reads it.
 */
public final class InputTextWatcher implements TextWatcher {
    public final PotentialRideFareConcernDialogue dialogue;
    public final int kind;

    public InputTextWatcher(PotentialRideFareConcernDialogue dialogue, int kind) {
        this.dialogue = dialogue;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the finished text matters
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the finished text matters
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dialogue.fareAmount = editable.toString();
    }
}
