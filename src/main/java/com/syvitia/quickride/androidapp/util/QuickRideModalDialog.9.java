package com.syvitia.quickride.androidapp.util;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.rideview.UpdateRideInsuranceRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockingEtiquetteListAdapter;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockingEtiquettesAdapter;
import com.syvitia.quickride.databinding.TaxiTripFareChangeBottomSheetBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.CommonUtils2;
import unnamed.DismissListener;
import unnamed.ImageLoader;
import unnamed.ReasonCheckedListener;
import unnamed.RideRejectClickListener;
import unnamed.ErrorLogger;

/**
 * Static helpers that build and show dialogs and bottom sheets. Each one reports the user's choice
 * through a listener interface that the caller passes in.
 */
public class QuickRideModalDialog {

    /**
     * Callback for the block-reason sheets. doPrimaryAction receives the final reason text, and
     * doSecondaryAction is passed through from the nested etiquette sheet.
     */
    public interface BlockedUserDialogListener {
        void doPrimaryAction(String reason);
        void doSecondaryAction();
    }

    public interface RideRejectReasonAlertDialogListener {
        void reasonGiven(String reason);
        void userCancelled();
    }

    /**
     * Shows a single-choice list of reasons from R.array.blocked_reason. A non-null reason
     * replaces the title. Picking the "other" entry reveals a text field, and picking the
     * no-etiquette entry opens showEtiquetteReasonForBlock on top. Any exception is logged instead
     * of reaching the caller.
     */
    public static void showBlockReasonDialog(AppCompatActivity activity, String reason, BlockedUserDialogListener listener) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.block_reason_alert_new,
                    null);
            bottomSheetDialog.setContentView(bottomSheetLayout);
            // BottomSheetBehavior.from needs the parent that setContentView wraps the layout in,
            // so this must run after setContentView.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView list =  bottomSheetLayout.findViewById(R.id.blocking_etiquette_list);
            TextView title = bottomSheetLayout.findViewById(R.id.reject_reason_alert_title);
            EditText writeReason = bottomSheetLayout.findViewById(R.id.write_reason);
            Button submitButton = bottomSheetLayout.findViewById(R.id.submitButton);
            if (reason != null) {
                title.setText(reason);
            }

            String[] reasons = activity.getResources().getStringArray(R.array.blocked_reason);
            List<String> blockReason = Arrays.asList(reasons);
            // An empty resource array returns before anything is shown, so the user never sees a
            // sheet with nothing to pick.
            if (blockReason == null || blockReason.isEmpty()) {
                Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showBlockReasonDialog() reasons are null");
                return;
            }
            // A one-element array lets the anonymous listeners change the chosen reason. It is
            // null while "other" is picked, and then submit reads the text field instead.
            final String[] selectedReason = new String[1];
            BlockingEtiquetteListAdapter.BlockingEtiquetteListListener blockingEtiquetteListListener = new BlockingEtiquetteListAdapter.BlockingEtiquetteListListener() {
                @Override
                public void onClick(@Nullable String reason) {
                    if (reason != null) {
                        if (ErrorLogger.isResourceMatch(activity, R.string.other_text, reason)) {
                            writeReason.setVisibility(View.VISIBLE);
                            // The code uses main_button_rounded whenever no reason is available
                            // and main_button_selector_new once one is.
                            selectedReason[0] = null;
                            if (writeReason.getText().toString().length()<=0) {
                                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                            }
                        } else if (ErrorLogger.isResourceMatch(activity, R.string.no_ride_etiquettes,reason)){
                            // The nested sheet collects the reason, so the field here is cleared
                            // and hidden.
                            writeReason.setText("");
                            writeReason.setVisibility(View.GONE);

                                // A reason submitted in the nested sheet first dismisses this
                                // sheet and is then forwarded, so the caller gets a single
                                // doPrimaryAction for both sheets.
                                QuickRideModalDialog.showEtiquetteReasonForBlock(activity, "Please specify the etiquette",new BlockedUserDialogListener() {

                                    @Override
                                    public void doPrimaryAction(String reason) {
                                        bottomSheetDialog.dismiss();
                                        listener.doPrimaryAction(reason);

                                    }

                                    @Override
                                    public void doSecondaryAction() {
                                        listener.doSecondaryAction();
                                    }
                                });
                        }else{
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                            selectedReason[0] = reason;
                                writeReason.setText("");
                                writeReason.setVisibility(View.GONE);
                            }

                        }
                    }

            };
            final BlockingEtiquetteListAdapter blockingEtiquetteListAdapter = new BlockingEtiquetteListAdapter(blockReason, blockingEtiquetteListListener);
            list.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
            list.setAdapter(blockingEtiquetteListAdapter);

            writeReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The button is ready when text was typed or when a list entry other than
                    // "other" is already chosen.
                    if (charSequence.length() > 0 && writeReason.getText().toString().length() > 0) {
                        MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                    } else if (selectedReason[0] != null && !selectedReason[0].isEmpty()) {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                    } else {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // A list choice wins over typed text. If both are empty, a toast is shown and the
            // sheet stays open. The listener is called before the sheet is dismissed.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String reason = selectedReason[0];
                    if (reason == null || reason.isEmpty()) {
                        reason = writeReason.getText().toString();
                        if (reason == null || reason.isEmpty()) {
                            if (activity != null && !activity.isFinishing()) {
                                MiscHelpers.showToast(activity, R.string.reason_mandatory, activity, Toast.LENGTH_SHORT);
                            }
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.doPrimaryAction(reason);
                    }
                    // Skipped while the activity is finishing, matching the guard on show below.
                    if (!activity.isFinishing()) {
                        bottomSheetDialog.dismiss();
                    }
                }
            });
            bottomSheetDialog.setCancelable(true);
            behavior.setPeekHeight(QuickRideModalDialog.getHeightOfView(bottomSheetLayout), false);

            behavior.D(4);
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showBlockReasonDialog() failed", th);
        }
    }


    /**
     * Reject sheet for endorsements, with a radio group whose "other" button is paired with a
     * hidden text field. The peek height is the full screen height so the sheet opens at full
     * size.
     */
    public static void showEndorsementRejectReasonDialog(AppCompatActivity activity, final RideRejectReasonAlertDialogListener listener){
        final BottomSheetDialog listDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View view = CommonUtils2.inflateIntoSheet(activity, R.layout.endorsement_reject_reason_dialog, null, listDialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        final EditText reason = view.findViewById(R.id.reject_reason_edit_text);
        RadioButton otherButton =  view.findViewById(R.id.other_reason);
        RadioGroup group = view.findViewById(R.id.radio_grp_reason);
        ReasonCheckedListener reasonCheckedListener = new ReasonCheckedListener(otherButton, reason);

        group.setOnCheckedChangeListener(reasonCheckedListener);
        // The text field starts hidden. ReasonCheckedListener receives both the "other" button and
        // this field.
        reason.setVisibility(View.GONE);
        Button rejectButton = view.findViewById(R.id.button_reject);
        rejectButton.setTypeface(ResourcesCompat.b(activity, R.font.segoe_ui_bold));
        RideRejectClickListener rejectClickListener = new RideRejectClickListener(otherButton, group, reason, listener, listDialog, activity, view);

        rejectButton.setOnClickListener(rejectClickListener);
        DismissListener dismissListener = new DismissListener(listener, 2);


        listDialog.setOnDismissListener(dismissListener);
        Window window = listDialog.getWindow();

        int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        ImageLoader.configureSheet(0, window, listDialog, matchParent, matchParent);

        listDialog.setCancelable(true);

    }

    /**
     * Multi-select version of the block sheet using R.array.etiquette_blocked_reason. On submit
     * the "other" marker is dropped, typed text is appended, and the rest is joined with commas.
     * For example, ticking "Rude" and "Other" and typing "late" gives "Rude,late".
     */
    public static void showEtiquetteReasonForBlock(AppCompatActivity activity, String reason, BlockedUserDialogListener listener) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.block_reason_alert_new,
                    null);
            bottomSheetDialog.setContentView(bottomSheetLayout);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView list =  bottomSheetLayout.findViewById(R.id.blocking_etiquette_list);
            TextView title = bottomSheetLayout.findViewById(R.id.reject_reason_alert_title);
            EditText writeReason = bottomSheetLayout.findViewById(R.id.write_reason);
            Button submitButton = bottomSheetLayout.findViewById(R.id.submitButton);
            if (reason != null) {
                title.setText(reason);
            }

            String[] reasons = activity.getResources().getStringArray(R.array.etiquette_blocked_reason);
            List<String> blockReason = Arrays.asList(reasons);
            if (blockReason == null || blockReason.isEmpty()) {
                Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showEtiquetteReasonForBlock() blockReason are null");
                return;
            }

            submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_rounded));
            // An array of one List lets the listeners swap in the adapter's list. It starts empty,
            // so submitting with nothing ticked shows the toast.
            final List<String>[] selectedReason = new List[]{new ArrayList<>()};
            BlockingEtiquettesAdapter.BlockingEtiquetteListener blockingEtiquetteListener = new BlockingEtiquettesAdapter.BlockingEtiquetteListener() {
                @Override
                public void onClick(List<String> selectedEtiquette) {
                    // The adapter's list object is stored as is. Submit later adds to and removes
                    // from this same object.
                    selectedReason[0]=selectedEtiquette;
                    if(selectedEtiquette != null && !selectedEtiquette.isEmpty()) {
                        // With "other" ticked, the button is ready if another entry is also ticked
                        // or text was typed. "Other" alone with an empty field is not ready.
                        if(selectedReason[0].contains(activity.getResources().getString(R.string.other_text))) {
                            writeReason.setVisibility(View.VISIBLE);
                            if(selectedReason[0].size()>1){
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                            }else if(writeReason.getText().toString().length()>0){
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                            }else{
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_rounded,submitButton);
                            }
                        }else{
                            // Without "other", the field is cleared and hidden so stale text is
                            // not appended at submit.
                            submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_selector_new));
                            writeReason.setText("");
                            writeReason.setVisibility(View.GONE);

                        }

                    }else{
                        // Nothing ticked: the field is reset and the button goes back to the
                        // not-ready look.
                        writeReason.setText("");
                        writeReason.setVisibility(View.GONE);
                        submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_rounded));
                    }
                }

            };

            final BlockingEtiquettesAdapter blockingEtiquettesAdapter = new BlockingEtiquettesAdapter(blockReason, blockingEtiquetteListener);
            list.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
            list.setAdapter(blockingEtiquettesAdapter);

            writeReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Mirrors the readiness rules of the selection listener above, now re-checked
                    // on each keystroke.
                    if ((selectedReason[0] != null && !selectedReason[0].isEmpty())) {
                        if(selectedReason[0].size()>1){
                            MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                        }else if(!(selectedReason[0].contains(activity.getResources().getString(R.string.other_text)))){
                            MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                        }else if (charSequence.length() > 0 && writeReason.getText().toString().length() > 0) {
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                        } else {
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                        }
                    } else {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Typed text is appended after the ticked entries, so it is always last in the
                    // joined reason.
                    String writtenReason = writeReason.getText().toString();
                    // an empty text must not count as a given reason
                    if (selectedReason[0] != null && !writtenReason.isEmpty()) {
                        selectedReason[0].add(writtenReason);
                    }

                    // A list that is still empty after appending means neither a tick nor text was
                    // given.
                    if(selectedReason[0] == null || selectedReason[0].isEmpty()) {
                        MiscHelpers.showToast(activity, R.string.reason_mandatory, activity, Toast.LENGTH_SHORT);
                        return;
                    }else{

                        if(selectedReason[0].contains(activity.getResources().getString(R.string.other_text))){
                            // List.remove(Object) drops the first "other" entry, so only real
                            // reasons and typed text are joined.
                            selectedReason[0].remove(activity.getResources().getString(R.string.other_text)    );
                        }

                            // The join uses a bare comma with no space: ["Rude", "late"] becomes
                            // "Rude,late".
                            String reason = StringUtils.join(selectedReason[0], ',');
                            if (listener != null) {
                                listener.doPrimaryAction(reason);
                            }
                            if(!activity.isFinishing()) {
                                bottomSheetDialog.dismiss();
                            }
                            return;
                        }

                        }
            });
            bottomSheetDialog.setCancelable(true);
            behavior.setPeekHeight(QuickRideModalDialog.getHeightOfView(bottomSheetLayout), false);

            behavior.D(4);
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showEtiquetteReasonForBlock() failed", th);
        }
    }

    public static boolean dialogShowing;
    /**
     * Spinner dialog for claim types where position 0 is a disabled hint. When the cached client
     * configuration has claim types, they overwrite the resource entries from index 1 on, and
     * "Claim types" becomes the hint.
     */
    public static void showClaimTypes(AppCompatActivity activity, ClaimTypeListner listener) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_claim_type);
            dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

            Spinner claimTypes =  dialog.findViewById(R.id.claim_types);
            String[] claimtypes = activity.getResources().getStringArray(R.array.claim_types);
            ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();

            if(configuration!=null && configuration.getInsuranceClaimTypes()!=null && configuration.getInsuranceClaimTypes().length > 0) {
                // The array keeps its resource length. With 5 resource entries and configured
                // ["A","B"], the spinner shows [Claim types, A, B, resource 3, resource 4].
                claimtypes[0] = "Claim types";
                // i runs from 1 to length, so configured entry i-1 lands at position i, right
                // after the hint.
                for (int i = 1; i <= configuration.getInsuranceClaimTypes().length; i++) {
                    claimtypes[i] = configuration.getInsuranceClaimTypes()[i - 1];
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_dropdown_item, claimtypes) {

                @Override
                public boolean isEnabled(int position) {
                    if(position == 0) {
                        // Disable the first item from Spinner
                        // First item will be use for hint
                        return false;

                    }
                    else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if(position == 0){
                        // Set the hint text color gray
                        tv.setTextColor(Color.GRAY);
                    }
                    else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            claimTypes.setAdapter(adapter);

            claimTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {

                    // Zeroes only the left padding of the selected view and keeps the other three
                    // sides.
                    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    // The spinner also reports the initial selection of 0. This check ignores it,
                    // so the dialog closes only on a real choice.
                    if( position > 0) {
                        listener.claimTypeSelected(position);
                        dialog.dismiss();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) { }
            });

            // Starting at 0 shows the hint rather than a claim type.
            claimTypes.setSelection(0);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }

        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showClaimTypes failed", th);
        }
    }

    public interface OnClick {
        void onConfirmClick(String reason);
        void onGoBackClicked();
    }

    /**
     * Fare-change sheet showing newFare. Confirm calls onConfirmClick with a null reason, and go
     * back calls onGoBackClicked. Each button dismisses the sheet afterwards.
     */
    public static void showFareUpDateBottomSheetDialog(AppCompatActivity activity, String newFare, OnClick listner){
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);

        TaxiTripFareChangeBottomSheetBinding binding = TaxiTripFareChangeBottomSheetBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialogue.setBottomSheetBehavior(binding);
        binding.newFare.setText(newFare);
        bottomSheetDialogue.show();
        // Listeners attached right after show still catch every click, since clicks are delivered
        // later on the same main thread.
        binding.tvConfirmFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onConfirmClick(null);
                bottomSheetDialogue.dismiss();
            }
        });
        binding.tvGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onGoBackClicked();
                bottomSheetDialogue.dismiss();
            }
        });

        bottomSheetDialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listner.onGoBackClicked();
            }
        });



    }

    /**
     * position is the spinner index, where 1 is the first real claim type because 0 is the hint.
     */
    public interface ClaimTypeListner {
        public void claimTypeSelected(int position);
    }

    public interface InsuranceClaimedListner{
        void claimed();
    }

    /**
     * Insurance details sheet. The claim link is made visible for sellers, and the checkbox is
     * hidden when booked through a policy. Unticking only changes the UI: the ride is updated once
     * the sheet is dismissed with the box unticked.
     */
    public static void showInsuranceDetailsDialog(AppCompatActivity activity, String policyUrl, long rideId, long insuranceStatus, long buyerRideParcitipntId, long sellerRideParticipantid,
                                                  boolean isSeller, boolean isBookedThroughPolicy, boolean status, InsuranceClaimedListner listner, UpdateRideInsuranceRetrofit.UpdateRideInsuranceReceiver updateRideInsurancreceiver){

        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View view = CommonUtils2.inflateIntoSheet(activity, R.layout.trip_insurance_details, null, dialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is the full screen height so the sheet opens at full size.
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        TextView downloadPolicy = (TextView)view.findViewById(R.id.download_policy);
        TextView insurance_title = (TextView)view.findViewById(R.id.insurance_title);
        if(isBookedThroughPolicy) {
            insurance_title.setText("Trip Insurance");
        }else{
            ViewUtils.setTextWithResource(activity, R.string.your_trip_is_insured, insurance_title);
        }
        downloadPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, policyUrl, null, null);

                webViewDialog.show();
            }
        });
        TextView settins_action = view.findViewById(R.id.insurance_settings);
        settins_action.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // hide, unlike dismiss, does not fire the dismiss listener, so leaving for
                // preferences never triggers the insurance update. The activity must be a
                // QuickRideHomeActivity or the cast throws.
                dialog.hide();
                ((QuickRideHomeActivity)activity).navigate(R.id.action_global_ridePreferencesFragment);
            }
        });
        TextView  claim = (TextView)view.findViewById(R.id.claim_policy);
        claim.setOnClickListener(new InsuranceClaimClickListener(activity, insuranceStatus, buyerRideParcitipntId, sellerRideParticipantid, rideId, dialog, listner));
        CheckBox checkbox = (CheckBox)view.findViewById(R.id.insurance_checkbox);
        if(isSeller){
            claim.setVisibility(View.VISIBLE);
        }
        if(isBookedThroughPolicy){
            checkbox.setVisibility(View.GONE);
        }

        // The box starts ticked, so dismissing without touching it makes no update.
        checkbox.setChecked(true);
        // The argument 1 fills the placeholder in the included_in_ride_points and cost_insurance
        // strings.
        checkbox.setText(activity.getResources().getString(R.string.included_in_ride_points,1));
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // While status is true the box is forced back on, so the update on dismiss cannot
                // run.
                if(status){
                    checkbox.setChecked(true);
                    Toast.makeText(activity, "Cannot cancel policy ride already started", Toast.LENGTH_SHORT).show();
                }else {
                    if (b) {
                        insurance_title.setText(activity.getResources().getString(R.string.your_trip_is_insured));
                        // Setting the state the box already has does not call this listener again,
                        // because CompoundButton only reports changes.
                        checkbox.setChecked(true);
                        checkbox.setText(activity.getResources().getString(R.string.included_in_ride_points, 1));
                    } else {
                        insurance_title.setText("Add Trip Insurance");
                        checkbox.setChecked(false);
                        checkbox.setText(activity.getResources().getString(R.string.cost_insurance, 1));
                    }
                }
            }
        });


        Window window = dialog.getWindow();
        int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        ImageLoader.configureSheet(0, window, dialog, matchParent, matchParent);

        dialog.setCancelable(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only an unticked box at dismiss time leads to the update, whatever toggling
                // happened before.
                if(!checkbox.isChecked()){
                    new UpdateRideInsuranceRetrofit(activity, rideId, updateRideInsurancreceiver);
                }
            }
        });
    }


}
