package com.syvitia.quickride.androidapp.util;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import java.util.Date;
import java.util.HashMap;

/**
 * Static helpers that build one-off modal dialogs. Each hides the title bar, uses a transparent
 * window background, sets the width to a fraction of the screen, and shows the dialog only if the
 * activity is not finishing. Any exception while building or showing is logged and swallowed, so
 * the caller never learns whether the dialog appeared.
 */
public class QuickRideModalDialog {

    /**
     * Callback for single-button info dialogs. It runs when the button is pressed, before any
     * navigation and before the dialog closes.
     */
    public  interface InfoDialogActionListener {
        void doAction();
    }
    /**
     * Callback for dialogs with more than one possible action. In this class only doPrimaryAction
     * is ever invoked.
     */
    public  interface ModelDialogActionListener {
        void doPrimaryAction();
        void doSecondaryAction();
        void handleCheckBox(boolean isCheckBoxChecked);
    }

    /**
     * Shows a heading and a message. The dialog cannot be cancelled, so the OK button is the only
     * way to close it. No cancel listener is set, so closing the dialog here never triggers
     * navigation by itself.
     */
    public static void displayInfoDialogWithHeading(@NonNull AppCompatActivity activity, String heading, String message, final boolean navigateUp,
                                                    final InfoDialogActionListener actionListener) {

        final Dialog dialog = new Dialog(activity);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog");
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.info_dialog_with_heading_alert);
            // The transparent background lets the layout's own shape show instead of the default
            // window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView bodyTextView = dialog.findViewById(R.id.common_info_alert_body);
            bodyTextView.setText(message);
            bodyTextView.setAlpha(0.54f);
            TextView headingTextView = dialog.findViewById(R.id.common_info_heading);
            headingTextView.setText(heading);
            headingTextView.setAlpha(0.87f);

            final Button ok = dialog.findViewById(R.id.ok_button);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    // QuickRideHomeActivity handles up-navigation itself. Any other activity falls
                    // back to its back-press behaviour.
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.cancel();
                }
            });

            Window window = dialog.getWindow();
            // Width is 90% of the screen, truncated to whole pixels. For example, a 1080 px screen
            // gives 972 px.
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);


            // Back presses and outside touches are ignored, so the only way out is the OK path and
            // its listener.
            dialog.setCancelable(false);
            // Showing a dialog on a finishing activity can throw a window-token error. In that
            // case the dialog is simply not shown and the listener never runs.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }



    /**
     * Info dialog with an OK button. Whether back or an outside touch can dismiss it is decided by
     * dialogCancellable.
     */
    public static void displayInfoDialogWithCancellable(@NonNull AppCompatActivity activity, String message, final boolean navigateUp,
                                     final InfoDialogActionListener actionListener, int textSize, boolean dialogCancellable) {

        final Dialog dialog = new Dialog(activity);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog "+message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.common_error_alert_body);
            textView.setText(message);
            // A textSize of zero or less keeps the layout's size. A positive value is applied in
            // scaled pixels (sp).
            if(textSize > 0)
                textView.setTextSize(textSize);
            textView.setAlpha(0.54f);

            final Button ok = dialog.findViewById(R.id.error_ok_button);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.cancel();
                }
            });
            // Runs whenever the dialog is cancelled. When dialogCancellable is true, this means a
            // back press or outside touch still performs the requested navigation.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }

            });

            Window window = dialog.getWindow();
            // Width is 80% of the screen. For example, a 1080 px screen gives 864 px.
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(dialogCancellable);
            if(!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }

    /**
     * Dialog with an optional title, an optional image, a message and one button. It can
     * optionally show a row that opens a support email.
     */
    public static void displayInfoDialogWithOneAction(@NonNull AppCompatActivity activity, String title, int titleColor, int drawableID, boolean sendEditMails,
                                                      String message, String buttonName, @Nullable  final ModelDialogActionListener actionListener){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);
            TextView dialogTitle = dialog.findViewById(R.id.gender_info_title);
            // A null title removes the title view instead of leaving an empty line.
            if(title != null){
                dialogTitle.setText(title);
            }else {
                dialogTitle.setVisibility(View.GONE);
            }
            // -1 means keep the layout's colour. As an ARGB int, -1 is opaque white, so white
            // cannot be requested through this parameter.
            if(titleColor != -1){
                dialogTitle.setTextColor(titleColor);
            }
            AppCompatImageView approvalStatusImage=dialog.findViewById(R.id.iv_user_pass_indication);
            // A drawableID of -1 hides the image entirely.
            if(drawableID != -1){
                approvalStatusImage.setImageResource(drawableID);
                approvalStatusImage.setVisibility(View.VISIBLE);
            }else {
                approvalStatusImage.setVisibility(View.GONE);
            }
            final LinearLayout supportEmail;
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            gotIt.setText(buttonName);
            final TextView userPassDeclinedInfo=dialog.findViewById(R.id.tv_why_pass_not_available_info);
            userPassDeclinedInfo.setText(message);
            supportEmail=dialog.findViewById(R.id.ll_support_email);
            // When sendEditMails is false, the support row keeps the visibility set in the layout
            // and gets no click handler.
            if(sendEditMails) {
                supportEmail.setVisibility(View.VISIBLE);
                supportEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String userId = SessionManager.getInstance().getUserId();
                        String userName = null;
                        String userEmail = null;
                        // Name and email stay null if there is no cache or no current user. The
                        // mail is still sent, just without them.
                        if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getCurrentUser() != null) {
                            userName = UserDataCache.getCacheInstance(activity).getCurrentUser().getName();
                            userEmail = UserDataCache.getCacheInstance(activity).getCurrentUser().getEmailforcommunication();
                        }
                        // For the app named "MyRide", the address comes from a string resource.
                        // Every other app reads it from the cached client configuration.
                        String emailAddress = "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) ?activity.getResources().getString(R.string.verification_support_mail) : getClientConfigurationFromCache().getVerificationSupportMail();
                        ClientCommunicationUtils.sendSuportEmailWithToAddress(activity, emailAddress, userId, null, userName, userEmail, null, false);
                    }
                });
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            // Unlike the info dialogs, this one closes first and then calls the listener.
            gotIt.setOnClickListener(view -> {
                dialog.cancel();
                if(actionListener!=null){
                    actionListener.doPrimaryAction();
                }
            });
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayInfoDialogWithOneAction failed",e);
        }
    }

    /**
     * Same layout as displayInfoDialogWithOneAction, but the support rows are driven by the email
     * and contactNo arguments. A null value hides the matching row.
     */
    public static void displayInfoDialogWithOneActionAndContactSupportOptn(@NonNull AppCompatActivity activity, String title,
                                                                      String message, String buttonName, String email, String contactNo){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);
            TextView dialogTitle = dialog.findViewById(R.id.gender_info_title);
            dialogTitle.setText(title);
            final LinearLayout supportEmail;
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            gotIt.setText(buttonName);
            final TextView userPassDeclinedInfo=dialog.findViewById(R.id.tv_why_pass_not_available_info);
            userPassDeclinedInfo.setText(message);

            supportEmail=dialog.findViewById(R.id.ll_support_email);
            final TextView emailTxt=dialog.findViewById(R.id.email_id);

            if(email != null) {
                supportEmail.setVisibility(View.VISIBLE);
                emailTxt.setText(email);
                supportEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String userId = SessionManager.getInstance().getUserId();
                        String userName = null;
                        String userEmail = null;
                        if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getCurrentUser() != null) {
                            userName = UserDataCache.getCacheInstance(activity).getCurrentUser().getName();
                            userEmail = UserDataCache.getCacheInstance(activity).getCurrentUser().getEmailforcommunication();
                        }
                        // The subject is the resource string, then " - ", then the current user
                        // id.
                        ClientCommunicationUtils.contactSupport(activity, activity.getResources().getString(R.string.sodexo_email_subject)+" - "+userId, email);
                    }
                });
            } else {
                supportEmail.setVisibility(View.GONE);
            }

            final LinearLayout call = dialog.findViewById(R.id.ll_support_call);
            final TextView contactNoTxt = dialog.findViewById(R.id.contact_no);
            if(contactNo != null) {
                call.setVisibility(View.VISIBLE);
                contactNoTxt.setText(contactNo);
            } else {
                call.setVisibility(View.GONE);
            }

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            gotIt.setOnClickListener(view -> {
                dialog.cancel();
            });
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayInfoDialogWithOneAction failed",e);
        }
    }

    /**
     * Like displayInfoDialogWithCancellable, but the button text can be replaced. The dialog is
     * never cancellable by back or outside touch.
     */
    public static void displayInfoWithAction(@NonNull AppCompatActivity activity, String message, boolean navigateUp,
                                             @Nullable final InfoDialogActionListener actionListener, int textSize, String action) {
        try {
            // The dialog is created inside the try block here, so a failure in the constructor is
            // also logged rather than thrown.
            final Dialog dialog = new Dialog(activity);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog "+message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.common_error_alert_body);
            textView.setText(message);
            if(textSize > 0)
                textView.setTextSize(textSize);
            textView.setAlpha(0.54f);

            final Button ok = dialog.findViewById(R.id.error_ok_button);
            // A null action keeps the button text defined in the layout.
            if(action != null){
                ok.setText(action);
            }
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.cancel();
                }
            });


            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }
            });

            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(false);
            if(!activity.isFinishing()) {
                dialog.show();
            }else {
                // This is the only variant that logs when it skips showing because the activity is
                // finishing.
                Log.w("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Could not show the error since activity is already finishing!");
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }

    /**
     * Lists the issue titles from the titles_issue array. Picking one closes the dialog, opens a
     * support email with that title, and records an analytics event.
     */
    public static void displayIssueTypeDialog(@NonNull AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.issue_type_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView issueTitle = dialog.findViewById(R.id.issue_title);
            issueTitle.setAlpha(0.87f);
            RecyclerView issueTypeList = dialog.findViewById(R.id.rv_issue_type);
            final String[] issueTitles = activity.getResources().getStringArray(R.array.titles_issue);
            new ArrayAdapter<>(activity, R.layout.row_issue_type_dialog, R.id.issue_TV, issueTitles);
            IssueTypeArrayAdapter adapter = new IssueTypeArrayAdapter(issueTitles, activity);
            // The list comes from a fixed resource array, so its size never changes while the
            // dialog is shown.
            issueTypeList.setHasFixedSize(true);
            issueTypeList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            issueTypeList.setAdapter(adapter);
            adapter.setItemClickListener(new IssueTypeArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The dialog is closed before the email is started, so it does not stay behind
                    // the mail screen.
                    dialog.cancel();
                    // The position indexes the same array the adapter was built from, so the
                    // positions line up.
                    String selectedIssue = issueTitles[position];
                    ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                    // The email is sent before the analytics block, so a failure there cannot stop
                    // the email.
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(), selectedIssue, null, null, false);
                    String userId = SessionManager.getInstance().getUserId();
                    String versionName = AppUtil.getCurrentAppVersionName(activity);
                    try {
                        String userEmail = UserDataCache.getCacheInstance(activity).getLoggedInUserEmail();
                        // If there is no primary email, the official email is used instead.
                        if (userEmail == null || userEmail.isEmpty()) {
                            userEmail = UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail();
                        }
                        // The event always carries a userEmail key. It holds an empty string when
                        // no email is known.
                        String eventEmail = userEmail == null || userEmail.isEmpty() ? "" : userEmail;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("reasonSelected", selectedIssue);
                        params.put("versionNumber", versionName);
                        params.put("userEmail", eventEmail);
                        params.put("userId", userId);
                        params.put("time", new Date());
                        params.put("eventUniqueField", "userId");
                        AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("HelpSupportRaised", params);
                    } catch (Throwable ignored) {
                        // analytics failures must not affect the support flow
                    }
                }
            });
            Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("Dialog", "displayDialog failed", e);
        }
    }


    /**
     * Info dialog using the last-response layout. It can be cancelled, and a back press or outside
     * touch also triggers the requested navigation through the cancel listener.
     */
    public static void displayLastResponseDialog(@NonNull AppCompatActivity activity, String message, final boolean navigateUp,
                                             final InfoDialogActionListener actionListener, int textSize) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_last_response);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.tv_dialog_content);
            textView.setText(message);

            final Button ok = dialog.findViewById(R.id.b_got_it);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.cancel();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }
            });

            Window window = dialog.getWindow();
            // Width is 90% of the screen, the same as the heading and issue dialogs.
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }

    /**
     * Static description dialog. Its only behaviour is a button that closes it, and it can also be
     * cancelled by back or outside touch.
     */
    public static void displayLinkedWalletDescriptionDialog(AppCompatActivity activity){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.describe_linked_wallet_dialog);
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            gotIt.setOnClickListener(v1 -> dialog.cancel());
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayErrorInfoDialogWithAction failed",e);
        }
    }
}
