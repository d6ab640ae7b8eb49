/*
 * Custom layout that collects an identity document type and number for the minimum KYC step of
 * wallet activation. ButterKnife fills the view fields in onFinishInflate. After that,
 * setQRWalletActivationView must be called to store the activity and listeners and to wire up the
 * spinner, text field, cancel icon and submit button. Every text change recolours the submit
 * button green or grey by checking the number against the selected type through QrWalletUtils.
 * submitKyc validates again before sending the KYC request, with a KycResultListener for the
 * outcome. The two nested interfaces let callers receive validation and wallet events.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ChangePaymentListener;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.CompleteMinKycForWalletRetrofit;
import com.syvitia.quickride.androidapp.util.QrWalletUtils;
import com.google.android.material.textfield.TextInputEditText;

import org.apache.commons.lang3.StringUtils;

public class QRWalletActivationView extends RelativeLayout {

    /**
     * Document type names as plain strings; the spinner itself is filled from the
     * qr_wallet_min_kyc string array resource.
     */
    public static final String DOC_TYPE_PAN_CARD = "PAN Card";
    public static final String DOC_TYPE_PASSPORT = "Passport";
    public static final String DOC_TYPE_VOTER_ID_CARD = "Voter's Identity Card";
    public static final String DOC_TYPE_DRIVING_LICENCE = "Driving Licence";
    public static final String DOC_TYPE_AADHAR_CARD = "Aadhar Card";

    /**
     * Package-private so the binding class in the same package can assign it.
     */
    @BindView(R.id.kyc_verfn_types)
    RecyclerView kyc_verfn_types;
    @BindView(R.id.document_types)
    Spinner documentTypes;
    @BindView(R.id.id_no)
    TextInputEditText documentNo;
    @BindView(R.id.cancel_kyc_icon)
    ImageView cancelIcon;
    @BindView(R.id.activate_button)
    Button submitButton;
    /**
     * Set by setQRWalletActivationView; resources, the spinner adapter and the KYC request all
     * read it, so nothing here works before that call.
     */
    public AppCompatActivity activity;
    public DataValidatorReceiver validatorReceiver;
    public View.OnClickListener cancelClickListener;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound only once inflation has finished; until then they are null.
        ButterKnife.bind(this);
    }

    public interface DataValidatorReceiver {
        void validDetails(boolean isValid);
    }

    public QRWalletActivationView(Context context) {
        super(context);
    }

    public QRWalletActivationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRWalletActivationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public QRWalletActivationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setQRWalletActivationView(AppCompatActivity activity, String contactNo,
                                   DataValidatorReceiver validatorReceiver, View.OnClickListener cancelClickListener) {
        // Stored before setQrDocumentVerificationView runs, because that method reads activity and
        // cancelClickListener.
        this.activity = activity;
        this.validatorReceiver = validatorReceiver;
        this.cancelClickListener = cancelClickListener;
        setQrDocumentVerificationView(contactNo);

    }

    public void setQrDocumentVerificationView(String contactNo) {

        String[] documentTypesStrings = activity.getResources().getStringArray(R.array.qr_wallet_min_kyc);
        // The closed spinner and its dropdown both use the same simple dropdown row layout.
        ArrayAdapter<String> typesAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, documentTypesStrings);
        typesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        documentTypes.setAdapter(typesAdapter);
        documentTypes.setOnItemSelectedListener(new DocumentTypeSelectedListener(this));

        // A null listener leaves the icon with no click action.
        cancelIcon.setOnClickListener(cancelClickListener);
        documentNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, deletions included, so the button colour always matches
                // the current text.
                updateSubmitButtonBackground(QRWalletActivationView.this);
            }
        });
        // The contact number is captured here so the later submit can use it.
        submitButton.setOnClickListener(new ChangePaymentListener(QRWalletActivationView.this, contactNo, 19));
    }

    /**
     * Takes the view as an argument, so the text watcher passes its enclosing instance in; with no
     * spinner item selected, the type is the empty string and the check runs against that.
     */
    public static void updateSubmitButtonBackground(QRWalletActivationView qrWalletActivationView) {
        String idNo = qrWalletActivationView.documentNo.getText().toString();
        String type = qrWalletActivationView.documentTypes.getSelectedItem() != null ? qrWalletActivationView.documentTypes.getSelectedItem().toString() : "";
        if (QrWalletUtils.isValidIdNoBasedOnDocType(type, idNo)) {
            // Green only marks input that passes validation and does not disable the button, so
            // submitKyc validates again.
            qrWalletActivationView.submitButton.setBackgroundDrawable(qrWalletActivationView.activity.getResources().getDrawable(R.drawable.green_background_with_10dp_radius));
        } else {
            qrWalletActivationView.submitButton.setBackgroundDrawable(qrWalletActivationView.activity.getResources().getDrawable(R.drawable.grey_round_rect));
        }
    }

    /**
     * Blank input returns quietly with no error shown; a non-blank but invalid number gets an
     * inline error naming the type, for example "Enter valid Passport details".
     */
    public static void submitKyc(QRWalletActivationView qrWalletActivationView, String contactNo) {
        String idNo = qrWalletActivationView.documentNo.getText().toString();
        String type = qrWalletActivationView.documentTypes.getSelectedItem().toString();

        if (StringUtils.isBlank(idNo)) {
            return;
        }
        if (QrWalletUtils.isValidIdNoBasedOnDocType(type, idNo)) {
            // KycResultListener is bound to this view to handle the request's outcome.
            new CompleteMinKycForWalletRetrofit(qrWalletActivationView.activity, contactNo, type, idNo, new KycResultListener(qrWalletActivationView));
        } else {
            qrWalletActivationView.documentNo.setError("Enter valid " + type + " details");
        }
    }

    /**
     * Callbacks for the wallet flow: activation finished, change-payment tapped, money added, or
     * failure.
     */
    public interface QrWalletActivatedReceiver {
        void qrWalletActivated();

        void changePaymentClicked();

        void addMoneyCompleted();

        void failed();

    }
}
