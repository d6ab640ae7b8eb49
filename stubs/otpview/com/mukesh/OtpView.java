/*
 * Stand-in for com.mukesh.OtpView of the OTP view library
 * (com.github.mukeshsolanki:android-otpview-pinview), which no registry serves. Only the members
 * the app uses: an EditText that takes the one-time code and tells the completion listener the
 * code once it has all its digits (the layout's android:maxLength, else 4).
 */
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 4;

    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (findLengthFilter() == null) {
            InputFilter[] filters = java.util.Arrays.copyOf(getFilters(), getFilters().length + 1);
            filters[filters.length - 1] = new InputFilter.LengthFilter(DEFAULT_ITEM_COUNT);
            setFilters(filters);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpCompletionListener != null && s.length() == getItemCount()) {
                    otpCompletionListener.onOtpCompleted(s.toString());
                }
            }
        });
    }

    private InputFilter.LengthFilter findLengthFilter() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return (InputFilter.LengthFilter) filter;
            }
        }
        return null;
    }

    /** The number of digits in a complete code. */
    private int getItemCount() {
        return findLengthFilter().getMax();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.otpCompletionListener = listener;
    }
}
