/*
 * Shows a full-height bottom sheet for the logged-in user's emergency contact, and the cached
 * security preferences choose its layout. With no contact saved, it offers only an add button.
 * Otherwise it shows the contact's name and number with support-call and edit actions. Add and
 * edit both close the sheet and then call the caller's ModelDialogActionListener, and a Bundle
 * from a later contact pick can be passed back in to show and store the new contact.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;

public class EmergencyUtils {
    /**
     * The sheet is shown and wired inside this method, and callers receive null from both
     * branches.
     */
    public static BottomSheetDialog displayEmergencyContactDialog(final AppCompatActivity activity,
                                                                  Bundle activityResult, final ModelDialogActionListener actionListener) {
        SecurityPreferences securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
        if (securityPreferences.getEmergencyContact() == null || securityPreferences.getEmergencyContact().isEmpty()) {
            final BottomSheetDialog alertDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View addContactViewMsg = CommonUtils2.inflateIntoSheet(activity, R.layout.add_emergency_contact_bottomsheet, null, alertDialog);

            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) addContactViewMsg.getParent());
            // Setting the peek height to the screen height makes the sheet open at its full
            // content height, and false skips the animation.
            bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

            alertDialog.show();
            Button btnAddContact = addContactViewMsg.findViewById(R.id.btn_add_emergency_cantact);
            btnAddContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.cancel();
                    actionListener.doPrimaryAction();
                }
            });
        } else {
            final BottomSheetDialog emergencyMsgChatSheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View alertSheet = CommonUtils2.inflateIntoSheet(activity, R.layout.send_emergency_alert_msg_bottomsheet, null, emergencyMsgChatSheet);

            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) alertSheet.getParent());
            bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

            emergencyMsgChatSheet.show();
            final TextView emergencyContactNameTextView = (AppCompatTextView) alertSheet.findViewById(R.id.emergency_contact_name);
            final TextView contactNumber = (AppCompatTextView) alertSheet.findViewById(R.id.contact_number);
            String num = securityPreferences.getEmergencyContact();
            StringBuffer name = new StringBuffer();
            StringBuffer number = new StringBuffer();
            // Letters go to name and digits go to number, and everything else is dropped. For
            // example, "Mom (+91 98765-43210)" gives name "Mom" and number "919876543210".
            for (int i = 0; i < num.length(); i++) {
                if (Character.isDigit((num.charAt(i)))) {
                    number.append(num.charAt(i));
                } else if (Character.isAlphabetic(num.charAt(i))) {
                    name.append(num.charAt(i));
                }
            }
            // A non-null bundle means the user has just picked a new contact, so the values parsed
            // from the stored string are not shown.
            if (activityResult != null) {
                /*Below block to handle if contact selected as emergency contact */
                String selectedContact = activityResult.getString("selectedContact");
                final Contact selectedContactObj = (Contact) activityResult.getSerializable("selectedContactObj");

                if (StringUtils.isNotEmpty(selectedContact) && selectedContactObj != null) {
                    // The cached preference is replaced and shown only when both the text and the
                    // Contact object are present; otherwise the views keep the layout's text.
                    securityPreferences.setEmergencyContact(selectedContact);
                    emergencyContactNameTextView.setText(selectedContactObj.getContactName());
                    // The regex strips letters, commas, spaces and parentheses but keeps digits,
                    // plus signs and dashes, so "Mom (98765-43210)" shows as "98765-43210".
                    contactNumber.setText(selectedContact.replaceAll("[a-z,A-Z ()]", ""));
                }
            } else {
                emergencyContactNameTextView.setText(name);
                // Keeps the last ten digits, so "919876543210" shows as "9876543210". The start
                // index is clamped at zero, so shorter numbers show in full.
                contactNumber.setText(StringUtils.substring(String.valueOf(number), Math.max(0, number.length() - 10)));
            }

            RelativeLayout sendMessageToEmergencyContIcon = alertSheet.findViewById(R.id.call_support_rl1);
            sendMessageToEmergencyContIcon.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The support number is read at click time, and the call is placed from the
                    // application's current activity rather than the one passed in.
                    ClientConfiguration configDTO = Configuration.getClientConfigurationFromCache();
                    CallUtils.getInstance().makeCallToSupport(configDTO.getQuickRideSupportNumberForCarpool(), QuickRideApplication.getInstance().getCurrentActivity(), null, null);
                }
            });

            AppCompatTextView emergencyContactChangeButton = alertSheet.findViewById(R.id.contact_edit);
            emergencyContactChangeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit runs the same primary action as the add button, which lets the caller
                    // start a new contact pick.
                    emergencyMsgChatSheet.dismiss();
                    actionListener.doPrimaryAction();
                }
            });

        }
        return null;

    }

    public interface ModelDialogActionListener {
        void doPrimaryAction();
    }

}
