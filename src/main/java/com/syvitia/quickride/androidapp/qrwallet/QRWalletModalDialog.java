/*
 * Static helpers that build and show wallet bottom sheets: activation info, card activation,
 * adding money and KYC completion. Others build OTP request data for wallet activation and start
 * wallet linking. No state is kept between calls. Each dialog method inflates its layout, wires
 * listeners, sizes the sheet and shows it. Results go back through the QrWalletActivatedReceiver,
 * RetrofitResponseListener or QuickRideWalletActivateReceiver passed in.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ChangePaymentListener;
import com.syvitia.quickride.androidapp.MenuClickListener;
import com.syvitia.quickride.androidapp.QuickShare.ui.ActivateSubmitListener;
import com.syvitia.quickride.androidapp.QuickShare.ui.EmailTextWatcher;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletRegisterRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QrWalletUtils;
import com.syvitia.quickride.androidapp.util.ViewUtils;
import com.syvitia.quickride.databinding.QrWalletActivationDialogBinding;
import com.syvitia.quickride.databinding.QrWalletAddMoneyDialogBinding;
import com.syvitia.quickride.databinding.QrWalletCardActivationDialogBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUser;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

import unnamed.AmountTextWatcher;
import unnamed.CancelClickListener;

public class QRWalletModalDialog {

    // Green proceed button once the required inputs are filled, grey otherwise
    public static void updateProceedButtonBackground(AppCompatActivity context, QrWalletCardActivationDialogBinding binding) {
        if (binding.emailEditLl.getVisibility() == VISIBLE) {
            if (StringUtils.isNotBlank(binding.emailEditTxt.getText().toString()) && StringUtils.isNotBlank(binding.dobInputTxt.getText())) {
                binding.proceedButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_rounded_corner));
            } else {
                binding.proceedButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_full_rounded_corners));
            }
        } else {
            if (StringUtils.isNotBlank(binding.dobInputTxt.getText())) {
                binding.proceedButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_rounded_corner));
            } else {
                binding.proceedButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_full_rounded_corners));
            }
        }
    }

    public static void activateQRWalletInfoDialog(AppCompatActivity context, boolean showCancel, boolean showChangePayment, QRWalletActivationView.QrWalletActivatedReceiver qrWalletActivatedReceiver) {
        BottomSheetDialog activateBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View bottomSheetView = ApiRequestUtils.inflateDialogView(context, R.layout.qr_wallet_activation_info, null, activateBottomSheetDialog);

        // The behaviour is read from the view's parent, so the helper must already have placed the
        // view inside the dialog.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        Button activateButton = bottomSheetView.findViewById(R.id.activate_button);
        TextView changePaymentTxt = bottomSheetView.findViewById(R.id.change_payment_method_txt);
        TextView termAndCondition = bottomSheetView.findViewById(R.id.terms_and_condn_txt);
        TextView tvBenefit = bottomSheetView.findViewById(R.id.tv_title_rewards_points);
        TextView aboveSubText = bottomSheetView.findViewById(R.id.activate_qr_wallet_above_sub_txt);
        ImageView cancel = bottomSheetView.findViewById(R.id.cancel_image);
        ViewUtils.setPPiWalletActivationBenefit(context, tvBenefit);
        bottomSheetView.findViewById(R.id.activate_qr_wallet_above_txt).setVisibility(VISIBLE);
        // The sub text starts hidden and is shown together with the change-payment link only when
        // showChangePayment is true.
        aboveSubText.setVisibility(GONE);
        bottomSheetView.findViewById(R.id.activate_qr_txt).setVisibility(GONE);
        termAndCondition.setText(Html.fromHtml("By tapping activate, you are agreeing to Carpool's <u><font color='#007aff'>Terms & Conditions </font></u>"));
        if (showChangePayment) {
            changePaymentTxt.setVisibility(VISIBLE);
            aboveSubText.setVisibility(VISIBLE);
        }
        changePaymentTxt.setOnClickListener(new ChangePaymentListener(activateBottomSheetDialog, qrWalletActivatedReceiver,21));
        cancel.setOnClickListener(new CancelClickListener(activateBottomSheetDialog));
        String contactNo = String.valueOf(UserDataCache.getCacheInstance(context).getLoggedInUserContactNo());
        termAndCondition.setOnClickListener(new TermsLinkListener(context));
        activateButton.setOnClickListener(new ActivateSubmitListener(contactNo, context, activateBottomSheetDialog, qrWalletActivatedReceiver));
        // A peek height equal to the screen height, with a transparent full-size window, makes the
        // sheet open at full height.
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(context), false);
        activateBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activateBottomSheetDialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        activateBottomSheetDialog.show();
        activateBottomSheetDialog.setCancelable(true);
    }

    public static void activateQrWalletCardDialog(AppCompatActivity context, String txnId, String orderId, RetrofitResponseListener<PPIWalletCard> retrofitResponseListener){
        // This sheet is not cancelable, so it closes through the close icon, the proceed flow or
        // the dismiss below.
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(context, R.style.BottomSheetDialogTheme);
        QrWalletCardActivationDialogBinding cardActivationDialogBinding = QrWalletCardActivationDialogBinding.inflate(context.getLayoutInflater());
        bottomSheetDialogue.setBottomSheetBehavior(cardActivationDialogBinding);
        bottomSheetDialogue.show();
        bottomSheetDialogue.setCancelable(false);

        // Card activation needs a cached wallet user. Without one the sheet is dismissed right
        // after being shown.
        PPIWalletDetails ppiWalletDetails =  UserDataCache.getCacheInstance(context).getQuickRideWalletDetails(context);
        if (ppiWalletDetails != null && ppiWalletDetails.getPpiWalletUser() != null) {
            updateProceedButtonBackground(context, cardActivationDialogBinding);
            PPIWalletUser ppiWalletUser = ppiWalletDetails.getPpiWalletUser();
            cardActivationDialogBinding.cardActivatedRl.setVisibility(GONE);
            cardActivationDialogBinding.cardActivatingRl.setVisibility(GONE);
            cardActivationDialogBinding.cardDetails.userNameTxt.setText(QrWalletUtils.getUserNameForCard(ppiWalletUser));
            cardActivationDialogBinding.dobEmailInputRl.setVisibility(VISIBLE);
            // The email row appears only when the wallet user has no email on file. This makes
            // email a required input for the proceed button.
            if (StringUtils.isBlank(ppiWalletUser.getEmailId())) {
                cardActivationDialogBinding.emailEditLl.setVisibility(VISIBLE);
            } else {
                cardActivationDialogBinding.emailEditLl.setVisibility(GONE);
            }

            cardActivationDialogBinding.emailEditTxt.addTextChangedListener(new EmailTextWatcher(context, cardActivationDialogBinding));
            cardActivationDialogBinding.dobInputTxt.addTextChangedListener(new DobTextWatcher(context, cardActivationDialogBinding));
            cardActivationDialogBinding.closeImage.setOnClickListener(view -> bottomSheetDialogue.dismiss());
            cardActivationDialogBinding.proceedButton.setOnClickListener(new ProceedClickListener(cardActivationDialogBinding, context, txnId, orderId, bottomSheetDialogue, retrofitResponseListener));
        } else {
            bottomSheetDialogue.dismiss();
        }
    }

    public static void addMoneyToQRWalletDialog(AppCompatActivity context, String transactionId, double walletBalance, double targetAmount, boolean showBalance, QRWalletActivationView.QrWalletActivatedReceiver qrWalletActivatedReceiver) {
        BottomSheetDialogue addMoneyBottomSheetDialogue = new BottomSheetDialogue(context, R.style.BottomSheetDialogTheme);
        QrWalletAddMoneyDialogBinding binding = QrWalletAddMoneyDialogBinding.inflate(context.getLayoutInflater());
        addMoneyBottomSheetDialogue.setBottomSheetBehavior(binding);

        if (showBalance) {
            // The amount due is rounded up and never negative. For example, a target of 250.4 and
            // a balance of 100 gives ceil(150.4) = 151. A balance of 300 gives 0.
            int amountToPay = (int) Math.ceil(Math.max(0, targetAmount - walletBalance));
            // Prints at most two decimals. For example, 100.0 becomes "100" and 100.456 becomes
            // "100.46".
            DecimalFormat format = new DecimalFormat("#.##");
            String walletAmount = format.format(walletBalance);
            binding.walletTypeIcon.setVisibility(GONE);
            binding.title.setVisibility(GONE);
            binding.view.setVisibility(GONE);
            binding.ellipse.setText(R.string.add_money_in_wallet);
            binding.ellipse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            binding.ellipse.setTypeface(binding.ellipse.getTypeface(), Typeface.BOLD);
            // The target is truncated, not rounded, so 250.9 is shown as "250".
            binding.ellipse1.setText(context.getString(R.string.balanace_in_your_wallet, walletAmount, String.valueOf((int) targetAmount)));
            binding.ellipse1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            binding.editMoney.setText(context.getString(R.string.amount_pay, String.valueOf(amountToPay)));
        }

        binding.skip.setOnClickListener(new MenuClickListener(addMoneyBottomSheetDialogue,25));
        // The receiver is told as soon as the sheet is built, before any money is added.
        if (qrWalletActivatedReceiver != null) {
            qrWalletActivatedReceiver.qrWalletActivated();
        }
        binding.proceedAddMoneyButton.setOnClickListener(new AddMoneyClickListener(binding, context, transactionId, addMoneyBottomSheetDialogue, qrWalletActivatedReceiver));
        binding.editMoney.addTextChangedListener(new AmountTextWatcher(binding));
        // Cancelling passes the same, possibly null, receiver to the cancel listener.
        addMoneyBottomSheetDialogue.setOnCancelListener(new ReceiverCancelListener(qrWalletActivatedReceiver));
        addMoneyBottomSheetDialogue.show();
        addMoneyBottomSheetDialogue.setCancelable(true);
    }

    public static void displayQRWalletKycCompleteDialog(AppCompatActivity context, String transactionId, boolean openWalletScreen, QRWalletActivationView.QrWalletActivatedReceiver qrWalletActivatedReceiver) {
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(context, R.style.BottomSheetDialogTheme);
        QrWalletActivationDialogBinding binding = QrWalletActivationDialogBinding.inflate(context.getLayoutInflater());
        bottomSheetDialogue.setBottomSheetBehavior(binding);
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialogue.getBehavior();

        QRWalletActivationView activationView = (QRWalletActivationView) binding.qrWalletActivationView;
        // Invalid details leave the sheet open. Valid ones dismiss it and notify the receiver if
        // there is one.
        activationView.setQRWalletActivationView(context, transactionId, isValid -> {
            // Accepted details end the sheet; the wallet screen opens when asked for.
            if (!isValid) return;
            bottomSheetDialogue.dismiss();
            if (qrWalletActivatedReceiver != null) {
                qrWalletActivatedReceiver.qrWalletActivated();
            }
            // Navigates to the wallet screen only when asked to and when the host is the home
            // activity.
            if (openWalletScreen && context instanceof QuickRideHomeActivity) {
                ((QuickRideHomeActivity) context).navigate(R.id.action_global_qrWalletFragment, null);
            }
        }, new KycDismissListener(bottomSheetDialogue));
        bottomSheetDialogue.setOnCancelListener(new KycCancelListener(qrWalletActivatedReceiver));
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(context), false);
        bottomSheetDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogue.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        bottomSheetDialogue.show();
        bottomSheetDialogue.setCancelable(true);
    }

    public static OtpVerification getOtpVerificationData(String selectContactNo, AppCompatActivity context) {
        OtpVerification otpVerification = new OtpVerification();
        // selectContactNo must be all digits. Long.parseLong throws NumberFormatException
        // otherwise.
        otpVerification.setContactNo(Long.parseLong(selectContactNo));
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        String contactNo = SharedPreferencesHelper.getLoggedInUserId(context);
        // The id is set only when a logged-in user id is stored, and that value must also parse as
        // a long.
        if (contactNo != null) {
            otpVerification.setId(Long.parseLong(contactNo));
        }
        return otpVerification;
    }

    /**
     * Returns silently, without calling either receiver method, when no profile is cached.
     * Otherwise it shows a progress dialog and sends the profile's name, contact, date of birth
     * (as dd-MM-yyyy), email and gender.
     */
    public static void linkQrWallet(AppCompatActivity context, QuickRideWalletActivateReceiver quickRideWalletActivateReceiver) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(context);
        UserProfile profile = userDataCache.getLoggedInUserProfile();
        if (profile == null){
            return;
        }
        long contact = userDataCache.getLoggedInUserContactNo();
        ProgressDialog pd = new ProgressDialog(context);
        pd.show();
        // The request object is not stored. The progress dialog and the receiver are handed to
        // LinkWalletCallback, and the outcome goes through it.
        new QRWalletRegisterRetrofit(context, SessionManager.getInstance().getUserId(), String.valueOf(contact),
                profile.getUserName(), DateUtils.getDateOrTimeStringForADateFormat(profile.getDateOfBirth(), "dd-MM-yyyy"),
                profile.getEmailforcommunication(), profile.getGender(), new LinkWalletCallback(pd, quickRideWalletActivateReceiver, context));
    }

    /**
     * Callback for wallet linking: success gets the linked wallet, failed gets the error.
     */
    public interface QuickRideWalletActivateReceiver {
        void success(LinkedWallet linkedWallet);
        void failed(Throwable t);
    }
}
