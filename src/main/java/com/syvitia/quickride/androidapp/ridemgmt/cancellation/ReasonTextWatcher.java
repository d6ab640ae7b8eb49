/*
 * Text watcher that recolours the cancel button of the taxi passenger sheet from the state of the
 * free-text reason field. Only afterTextChanged acts; the other two callbacks are empty. It works
 * together with the reason-list listener, which greys the button when the not-listed reason is
 * chosen, so typing a reason is what turns it green again.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import org.shadow.apache.commons.lang3.StringUtils;

public final class ReasonTextWatcher implements TextWatcher {
    public final EditText rvCancellationReason;
    public final TextView cancelRideTextView;
    public final AppCompatActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Grey while the reason is empty, green otherwise.
        if (StringUtils.isEmpty(rvCancellationReason.getText())) {
            cancelRideTextView.setBackground(activity.getResources().getDrawable(R.drawable.taxi_pool_gray_view));
        } else {
            cancelRideTextView.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));
        }
    }

    public ReasonTextWatcher(EditText rvCancellationReason, TextView cancelRideTextView, AppCompatActivity activity) {
        this.rvCancellationReason = rvCancellationReason;
        this.cancelRideTextView = cancelRideTextView;
        this.activity = activity;
    }
}
