/*
 * Shows and edits the user's default refund method with two radio buttons. After inflation the
 * child views are bound; initializeView then picks between the selection layout and a summary of
 * the saved choice, and wires the buttons. updateDefaultRefundMethod maps the checked button to
 * "INAPP" or "ORIGINAL_SRC" and sends it to the server only when it differs from the saved
 * preference.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.AccountPreferences;

import unnamed.ViewUtils;
import unnamed.ViewClickListener;

public class DefaultRefundMethodView extends RelativeLayout {

    @BindView(R.id.qr_wallet)
    RadioButton qr_wallet;
    @BindView(R.id.original_src)
    RadioButton original_src;
    @BindView(R.id.button_submit)
    Button button_submit;
    /**
     * Only one of selectRefundMethodLyt and selectedRefundMethodLyt is visible at a time;
     * initializeView and the update button swap them.
     */
    @BindView(R.id.select_refund_method)
    RelativeLayout selectRefundMethodLyt;
    @BindView(R.id.rv_selected_refund_method)
    RelativeLayout selectedRefundMethodLyt;
    @BindView(R.id.default_wallet)
    TextView default_wallet;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.update_button)
    TextView update_button;


    /**
     * These standard view constructors let the layout inflater build this view from XML. The bound
     * fields stay null until onFinishInflate runs.
     */
    public DefaultRefundMethodView(final Context context) {
        super(context);
    }

    public DefaultRefundMethodView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultRefundMethodView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The four-argument superclass constructor exists only from Lollipop onward.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DefaultRefundMethodView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Handles R.id.* bindings
        ButterKnife.bind(this);

    }


    /**
     * When nothing is checked the method counts as "INAPP", since only original_src is tested. The
     * match is case-insensitive, so a saved "inapp" counts as unchanged. Null preferences always
     * go to the server. The retrofit constructor sends the request, and the new instance is not
     * kept.
     */
    public static void updateDefaultRefundMethod(DefaultRefundMethodView view, AccountPreferences preferences, AppCompatActivity activity) {
        String refundMethod;
        if (view.original_src.isChecked()) {
            refundMethod = "ORIGINAL_SRC";
        } else {
            refundMethod = "INAPP";
        }
        if (preferences != null && refundMethod.equalsIgnoreCase(preferences.getDefaultRefundWallet())) {
            Toast.makeText(activity, "No changes to update", Toast.LENGTH_SHORT).show();
        } else {
            RefundPreferenceReceiver refundPreferenceReceiver = new RefundPreferenceReceiver(view, activity);
            new UpdateAccountPreferenceRetrofit(activity, refundMethod, true, refundPreferenceReceiver) ;
        }

    }


    /**
     * Must run after inflation, because it uses the bound views. Null preferences open the
     * selection straight away; otherwise the saved method is summarised.
     */
    public void initializeView(final AppCompatActivity activity, final AccountPreferences preferences) {

        this.setVisibility(View.VISIBLE);
        if (preferences == null) {
            selectRefundMethodLyt.setVisibility(View.VISIBLE);
            selectedRefundMethodLyt.setVisibility(View.GONE);
        } else {
            selectRefundMethodLyt.setVisibility(View.GONE);
            selectedRefundMethodLyt.setVisibility(View.VISIBLE);
            // Any saved value other than "INAPP", including null, is shown as the original payment
            // source.
            if ("INAPP".equalsIgnoreCase(preferences.getDefaultRefundWallet())) {
                ViewUtils.setTextFromResource(activity, R.string.quick_ride_wallet, default_wallet);
                description.setText("Instant");
                description.setBackgroundResource(R.drawable.mango_full_rounded_corner);
            } else {
                ViewUtils.setTextFromResource(activity, R.string.original_payment_source, default_wallet);
                ViewUtils.setTextFromResource(activity, R.string._3_5_business_days, description);
                description.setBackground(null);
            }
        }
        button_submit.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        button_submit.setOnClickListener(new ViewClickListener(1,this,preferences,activity));
        // Reopens the selection with the saved method pre-checked and relabels the submit button
        // "UPDATE".
        update_button.setOnClickListener(view -> {
            selectRefundMethodLyt.setVisibility(View.VISIBLE);
            selectedRefundMethodLyt.setVisibility(View.GONE);
            button_submit.setText("UPDATE");
            if ("INAPP".equalsIgnoreCase(preferences.getDefaultRefundWallet())) {
                qr_wallet.setChecked(true);
            } else {
                original_src.setChecked(true);
            }
        });
        // Checking one unchecks the other.
        original_src.setOnCheckedChangeListener((compoundButton, isChecked) -> { if (isChecked) qr_wallet.setChecked(false); });
        qr_wallet.setOnCheckedChangeListener((compoundButton, isChecked) -> { if (isChecked) original_src.setChecked(false); });
    }
}
