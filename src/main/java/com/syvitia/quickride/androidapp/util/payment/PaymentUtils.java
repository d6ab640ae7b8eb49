/*
 * Routes payment errors to the right recovery dialog. handleAllPaymentErrors sorts a list of
 * errors into categories. Depending on the category, it shows an add-money dialog for the user's
 * linked wallet, falls back to the add-payment bottom sheet, or shows a relink dialog for an
 * inactive wallet. When a payment-status listener is given, it is registered first, so the outcome
 * of the recovery flow can reach the caller through broadcasts. The remaining helpers resolve the
 * payment type in use and open a profile-verification dialog.
 */
package com.syvitia.quickride.androidapp.util.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QuickRideException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PaymentUtils {


    /**
     * Convenience overload that treats the flow as carpool.
     */
    public static void checkForAddMoneyAvailableAndNavigate(AppCompatActivity activity, boolean finishActivityOnPaymentStatusSuccess, String userMsg, String developerMessage, boolean finishActivityOnfailure, QuickRideException ex, boolean fromSearch, String paytype, boolean cancellable, String walletType) {
        checkForAddMoneyAvailableAndNavigate(activity,finishActivityOnPaymentStatusSuccess,userMsg,developerMessage,finishActivityOnfailure,ex, QuickRideApplication.CARPOOL,fromSearch,paytype,cancellable,walletType);
    }

    public static void checkForAddMoneyAvailableAndNavigate(AppCompatActivity activity, boolean finishActivityOnPaymentStatusSuccess, String userMsg, String developerMessage, boolean finishActivityOnfailure, QuickRideException ex,QuickRideApplication application, boolean fromSearch, String paytype, boolean cancellable, String walletType) {
        // A blank wallet type falls back to the user's default linked wallet type from the user
        // cache.
        if (StringUtils.isBlank(walletType)) {
            walletType = UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser();
        }
        // The add-money dialog is shown only when LinkedWalletUtils allows adding money for this
        // wallet type and developer message. Otherwise the user is offered the add-payment sheet.
        if (LinkedWalletUtils.isAddMoneyAvailableForType(walletType, developerMessage)) {
            LinkedWalletModalDialog.linkedWalletPaymentFailed(activity, walletType, "ADD_MONEY", userMsg, developerMessage, finishActivityOnPaymentStatusSuccess, finishActivityOnfailure,fromSearch,paytype, new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    // The success broadcast uses the ACTION_ADD_MONEY_STATUS action with the retry
                    // flag set. The payment type is null, so no package restriction is set on the
                    // intent.
                    PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(activity, null , true, "ACTION_ADD_MONEY_STATUS");
                    if(finishActivityOnPaymentStatusSuccess) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public void doSecondaryAction() {
                    if(finishActivityOnPaymentStatusSuccess) {
                        activity.onBackPressed();
                    }
                }

                @Override

                public void handleCheckBox(boolean checked) {

                }
            }, ex,cancellable, application == QuickRideApplication.TAXI);
        } else {
            // Positional arguments here: fromSearch fills devTrackingEvent, and
            // finishActivityOnPaymentStatusSuccess fills popBackStack.
            checkLinkedWalletAndShowAddWalletDialog(false, userMsg,cancellable,fromSearch,finishActivityOnPaymentStatusSuccess,paytype,false);
        }
    }




    /**
     * Overload without a user message or payment type, and with openCancelFlow false.
     */
    public static void checkLinkedWalletAndShowAddWalletDialog(boolean finishActivityOnPaymentStatusSuccess, boolean devTrackingEvent, boolean popBackStack, boolean isCancellable) {
        checkLinkedWalletAndShowAddWalletDialog(finishActivityOnPaymentStatusSuccess, null,isCancellable,devTrackingEvent, popBackStack, null,false);
    }

    public static void checkLinkedWalletAndShowAddWalletDialog(boolean finishActivityOnPaymentStatusSuccess, String userMessageToDisplay, boolean isCancellable, boolean devTrackingEvent, boolean popBackStack, String paytype,boolean openCancelFlow) {
        if (popBackStack) {
            // The current activity must be a QuickRideHomeActivity when popBackStack is true;
            // otherwise this cast throws.
            QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getCurrentActivity();
            // Passing true pops the current destination itself, so the screen the user was on is
            // removed before the sheet appears.
            quickRideHomeActivity.getNavController().popBackStack(quickRideHomeActivity.getNavController().getCurrentDestination().getId(), true);
        }
        // The current activity is looked up again after the pop, and the bottom sheet is attached
        // to it.
        PaymentMethodBottomSheetDialog paymentMethodBottomSheetDialog = new PaymentMethodBottomSheetDialog(com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
        paymentMethodBottomSheetDialog.displayAddPaymentBottomSheet(devTrackingEvent, isCancellable, userMessageToDisplay, finishActivityOnPaymentStatusSuccess, paytype, openCancelFlow);

    }

    /**
     * Returns true when one of the errors led to a recovery dialog, and false when none matched or
     * the list was empty. Entries that are not QuickRideException instances are skipped.
     */
    public static boolean handleAllPaymentErrors(List<Throwable> errors, AppCompatActivity activity, boolean finishActivityOnPaymentStatusSuccess, boolean isRetry, PaymentStatusReceiver.PaymentStatusListner listner,QuickRideApplication application, boolean fromSearch, String paytype, boolean cancellable, boolean finishActivityOnfailure, String walletType) {
        boolean  hasOtherPaymentError= false;
        boolean needAddMoney=false;
        String otherError = null;
        String anotherError= null;
        boolean linkedWalletApi=false;
        boolean linkedWalletExpired=false;
        for(Throwable ex: errors){
            if(ex instanceof QuickRideException){
                QuickRideException quickRideException = (QuickRideException) ex;
                com.syvitia.quickride.result.Error error = quickRideException.getError();
                int errorCode = quickRideException.getError().getErrorCode();
                // Overwritten by each QuickRideException, whatever its code, so the last such
                // error's user message is the one shown.
                otherError = error.getUserMsg();
                switch (errorCode) {
                    case 2640:
                    case 2641:
                    case 2652:
                    case 2657:
                    case 2659:
                    case 2656:
                    case 2660:
                    case 2658: {
                        // Within this group, codes 2659 and 2652 count as other payment errors,
                        // and the rest need added money.
                        if (errorCode == 2659 || errorCode == 2652) {
                            hasOtherPaymentError = true;
                        } else {
                            needAddMoney = true;
                        }
                        break;
                    }
                    case 3951:
                    case 3952: {
                        // For these codes, the developer message is kept and later passed on as
                        // the developer message for the add-money check.
                        linkedWalletApi = true;
                        anotherError = error.getDeveloperMsg();
                        break;
                    }
                    case 1250: {
                        linkedWalletExpired = true;
                        break;
                    }
                    default: {
                        // Any other code counts as a payment error only when LinkedWalletUtils
                        // sees a linked-wallet reserve issue in it.
                        if (LinkedWalletUtils.isIssueWithLinkedWalletReserve(quickRideException)) {
                            hasOtherPaymentError = true;
                        }
                        break;
                    }

                }

            }
        }
        // The listener is registered only if some recovery path will run, so no receiver is left
        // behind when the method returns false.
        if((hasOtherPaymentError || needAddMoney || linkedWalletApi || linkedWalletExpired) && listner != null) {
            PaymentStatusReceiver.registerPaymentStatusReceiver(activity, listner);
        }
        // Precedence is linked-wallet API error, then add-money or other payment error, then
        // expired wallet. For example, errors with codes 1250 and 2640 set both
        // linkedWalletExpired and needAddMoney, but only the add-money path runs.
        if(linkedWalletApi){
            // This path always finishes on failure, and its user message is the Simpl bill-due
            // string rather than the server's message.
            PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity,finishActivityOnPaymentStatusSuccess,activity.getResources().getString(R.string.simpl_bill_due), anotherError,true,null,fromSearch,paytype, cancellable, walletType);
            return true;
        } else if(needAddMoney || hasOtherPaymentError){
            PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity,finishActivityOnPaymentStatusSuccess, otherError,null, finishActivityOnfailure,null,fromSearch,paytype,cancellable,walletType);
            return true;
        } else if(linkedWalletExpired){
            // Reached only when no earlier category matched.
            PaymentUtils.displayWalletRelinkDialog(activity,finishActivityOnPaymentStatusSuccess,fromSearch,paytype,cancellable,finishActivityOnfailure, walletType);
            return true;
        }
        return false;
    }

    public static void displayWalletRelinkDialog(AppCompatActivity activity, boolean finishActivityOnPaymentStatusSuccess, boolean fromSearch, String paytype, boolean cancellable, boolean finishActivityOnfailure, String walletType) {
        LinkedWallet linkedWalletOfUser = null;
        // A missing or finishing activity is replaced by the application's current activity before
        // any dialog is built.
        if(activity == null || activity.isFinishing()){
            activity = com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getCurrentActivity();
        }
        if(StringUtils.isBlank(walletType)){
         linkedWalletOfUser = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
        }else {
            linkedWalletOfUser = UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserForType(walletType);
        }
        // The dialog appears only when a wallet is found and its status is not ACTIVE, ignoring
        // case. Otherwise the method does nothing.
        if(linkedWalletOfUser != null && !linkedWalletOfUser.getStatus().equalsIgnoreCase("ACTIVE")){
            // A separate variable is needed because the parameter activity is reassigned above and
            // so cannot be captured by the anonymous listener.
            AppCompatActivity broadcastActivity = activity;
            LinkedWalletModalDialog.linkedWalletPaymentFailed(activity, linkedWalletOfUser.getType(), "RELINK", activity.getResources().getString(R.string.linked_method_expired), null, finishActivityOnPaymentStatusSuccess, finishActivityOnfailure, fromSearch, paytype, new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    // A successful relink is announced with the ACTION_PAYMENT_METHOD_CHANGE
                    // action and retry set to true.
                    PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(broadcastActivity, null, true, "ACTION_PAYMENT_METHOD_CHANGE");
                }

                @Override
                public void doSecondaryAction() {

                }

                @Override
                public void handleCheckBox(boolean checked) {

                }
            }, null, cancellable, false);
        }
    }


    /**
     * Resolves the payment type to use. A blank value becomes the user's default linked wallet
     * type, or INAPP if that is also blank. Any other value is returned as given, so PAYMENT_LINK
     * and INAPP come back unchanged.
     */
    public static String getSelectedPaymentType(String paytype) {
        if(org.apache.commons.lang3.StringUtils.isBlank(paytype)){
            String defaultLinkedWalletTypeOfUser = UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser();
            if(StringUtils.isBlank(defaultLinkedWalletTypeOfUser)){
                return "INAPP";
            }else {
                return defaultLinkedWalletTypeOfUser;
            }
        }else if(org.apache.commons.lang3.StringUtils.equals("PAYMENT_LINK", paytype)){
            return "PAYMENT_LINK";
        }
        else if(org.apache.commons.lang3.StringUtils.equals("INAPP", paytype)){
            return "INAPP";
        }
        return paytype;
    }

    public static boolean isApplicationIntentLink(String paymentLink){
        // Matches only the word paytm, ignoring case. A null argument returns false.
        return "paytm".equalsIgnoreCase(paymentLink);
    }

    public static void openProfileVerificationDialog(AppCompatActivity activity, String intentAction,String organisationName, String text, boolean fromSearch) {
        QuickRideModalDialog.displayOrganisationEmailNotVerifiedDialog(activity, intentAction,organisationName, new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, new Bundle());
                // The user leaving for the profile screen is reported as a failed payment on the
                // default status action.
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity,"PAYMENT_STATUS_RECEIVER");
            }

            @Override
            public void doSecondaryAction() {
                // Opens the add-payment sheet with no tracking event and not cancellable, popping
                // the current screen only when fromSearch is true.
                checkLinkedWalletAndShowAddWalletDialog(false,false,fromSearch,false);
            }

            @Override

            public void handleCheckBox(boolean checked) {

            }
        });
    }
}
