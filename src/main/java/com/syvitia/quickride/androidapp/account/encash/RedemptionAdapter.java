/*
 * Backs a RecyclerView list of redemption methods, one row per entry, with a single selected row
 * tracked by position. Binding fills each row from its RedemptionMethods entry and, for bank and
 * UPI transfer rows, from the bank account info read from shared preferences. The view holder
 * wires its click handlers once. They read the bound position from view tags, move the selection
 * through setSelected, and report the chosen method type to the RedemptionAdapterListener. Info
 * icon taps open a type-specific dialog through the static helpers, and taps on the account or UPI
 * text lead the user to add those details.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.TmwApplyClickListener;

public class RedemptionAdapter extends RecyclerView.Adapter<RedemptionAdapter.RedemptionViewHolder> {
    /**
     * Tag for the error log written by showSodexoOrPluxeeDialog.
     */
    public final String logTag = RedemptionAdapter.class.getName();
    /**
     * Used for string resources, dialogs and navigation; the add-bank tap casts it, so it must be
     * a QuickRideHomeActivity for that tap to work.
     */
    public final AppCompatActivity hostActivity;
    /**
     * Held by reference, not copied, so changes the caller makes show up after the next notify
     * call; the positions stored in view tags index into this list.
     */
    public final ArrayList<RedemptionMethods> methodsList;
    public AppCompatActivity activity;
    /**
     * Index of the checked row. It starts at 0, so the first entry is selected and reported on
     * first bind; the click handlers use it as an index into methodsList, so it must stay within
     * the list.
     */
    public int selectedPos = 0;
    /**
     * Receives the selected type on every selection and on binds of the selected row.
     */
    public final RedemptionAdapterListener listener;

    /**
     * Rebinds every row, so the old row loses its check and the new one gains it; binding the new
     * selected row also calls listener.onClick.
     */
    public void setSelected(int position) {
        this.selectedPos = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores references; no views or preferences are touched until binding.
     */
    public RedemptionAdapter(AppCompatActivity activity, ArrayList<RedemptionMethods> methodsList, RedemptionAdapterListener listener) {
        this.hostActivity = activity;
        this.methodsList = methodsList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RedemptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.encash_recycler_row_item, viewGroup,false);
        return new RedemptionViewHolder(view);
    }

    /**
     * Holders are reused for other positions, so each branch sets visibility, text and padding
     * explicitly. Otherwise a row would keep values from the entry it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RedemptionAdapter.RedemptionViewHolder holder, int i) {
        RedemptionMethods currentData = methodsList.get(i);
        // A null drawable clears any icon left over from a previous row.
        if(currentData.getImageUri() == null) {
            holder.redemIcon.setImageDrawable(null);
        } else {
            holder.redemIcon.setImageDrawable(currentData.getImageUri());
        }
        holder.titleText.setText(currentData.getName());
        // INVISIBLE rather than GONE keeps the subtitle's space, so rows with and without a bonus
        // message line up.
        if(currentData.getExtrabonusMessage() != null) {
            holder.subtitleText.setText(currentData.getExtrabonusMessage());
            holder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.subtitleText.setVisibility(View.INVISIBLE);
        }
        // For bank transfer, saved account details replace the bonus subtitle. With an account
        // number, the bank name and a masked number show; with no info or an empty number, the row
        // prompts the user to add an account.
        if("BANK_TRANSFER".equalsIgnoreCase(currentData.getType())) {
            holder.redemIcon.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(10));

            // Preferences are read again on every bind, so a newly saved account appears once the
            // row is rebound.
            UserBankAccountInfo userBankAccountInfo = SharedPreferencesHelper.getBankAccountInfoOfUser(QuickRideApplication.getInstance().getCurrentActivity());
            if (userBankAccountInfo != null){
                if(!StringUtils.isEmpty(userBankAccountInfo.getBankAccountNo())) {
                    holder.subtitleText.setText(userBankAccountInfo.getBankName());
                    holder.subtitleText.setVisibility(View.VISIBLE);
                    holder.subtitleText.setTextSize(12);
                    // The masked form is shown in place of the raw account number.
                    String maskedBankAccNumber = com.syvitia.quickride.util.StringUtils.maskString(userBankAccountInfo.getBankAccountNo(), 0, 8, 'X');
                    holder.bankAccountText.setText(maskedBankAccNumber);
                    holder.bankAccountText.setVisibility(View.VISIBLE);
                }else{
                    holder.subtitleText.setVisibility(View.INVISIBLE);
                    holder.bankAccountText.setVisibility(View.VISIBLE);
                    holder.bankAccountText.setText(QuickRideApplication.getInstance().getString(R.string.add_account));
                }
            }else {
                holder.subtitleText.setVisibility(View.INVISIBLE);
                holder.bankAccountText.setText(QuickRideApplication.getInstance().getString(R.string.add_account));
                holder.bankAccountText.setVisibility(View.VISIBLE);
                holder.subtitleText.setTextSize(10);
            }
        } else {
            // Non-bank rows get 1dp padding and drop the account line with GONE, so it takes no
            // space.
            holder.redemIcon.setPadding(DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1));
            holder.bankAccountText.setVisibility(View.GONE);
        }
        // This check runs after the bank check, so a UPI row first gets the 1dp padding from the
        // non-bank branch and then has it replaced by the padding below.
        if("UPI_TRANSFER".equalsIgnoreCase(currentData.getType())){
            holder.redemIcon.setPadding(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(10));
            UserBankAccountInfo userBankAccountInfo1 = SharedPreferencesHelper.getBankAccountInfoOfUser(QuickRideApplication.getInstance().getCurrentActivity());
            if(userBankAccountInfo1 != null){
                // A null or empty UPI id shows the add prompt; a saved id is shown and the
                // subtitle is removed with GONE.
                if(StringUtils.isEmpty(userBankAccountInfo1.getUpiId())){
                    holder.upiIdText.setVisibility(View.VISIBLE);
                    holder.upiIdText.setText(QuickRideApplication.getInstance().getString(R.string.add_upi_id));
                    holder.upiIdText.setTextSize(14);
                }else{
                    holder.subtitleText.setVisibility(View.GONE);
                    holder.upiIdText.setVisibility(View.VISIBLE);
                    holder.upiIdText.setText(userBankAccountInfo1.getUpiId());
                }
            }else{
                holder.upiIdText.setVisibility(View.VISIBLE);
                holder.upiIdText.setText(QuickRideApplication.getInstance().getString(R.string.add_upi_id));
                holder.upiIdText.setTextSize(14);
            }
        } else {
            holder.upiIdText.setVisibility(View.GONE);
        }

        // Positions go into tags because the click listeners are created once per holder and must
        // read whichever position the holder is bound to now.
        holder.baseLayout.setTag(i);
        holder.paymentRadio.setTag(i);
        // Hidden first and shown only for entries flagged isInfo, so a reused row never keeps a
        // stale icon.
        holder.infoIcon.setVisibility(View.GONE);
        holder.infoIcon.setTag(i);

        if(currentData.isInfo()){
            holder.infoIcon.setVisibility(View.VISIBLE);
        }
        // Every row is unchecked before the selected one is checked. For example, with selectedPos
        // 2, rows 0, 1 and 3 bind unchecked, and binding row 2 checks it and reports its type.
        holder.paymentRadio.setChecked(false);
        holder.paymentRadio.setActivated(false);
        if( i == selectedPos ) {
            holder.paymentRadio.setChecked(true);
            holder.paymentRadio.setActivated(true);
            RedemptionMethods redemptionMethod=methodsList.get(selectedPos);
            // Fires on each bind of the selected row, so the listener can receive the same type
            // more than once, for example on first display and again after each setSelected.
            listener.onClick(redemptionMethod.getType());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so the initial selection at 0 is never bound or reported.
        return methodsList.size();
    }

    /**
     * Looks up the row's views once and attaches listeners that resolve their position from the
     * tags set during binding.
     */
    public class RedemptionViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout baseLayout;
        public final RadioButton paymentRadio;
        public final ImageView redemIcon;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView bankAccountText;
        public final ImageView infoIcon;
        public final TextView upiIdText;

        public RedemptionViewHolder(@NonNull View itemView) {
            super(itemView);
            baseLayout = itemView.findViewById(R.id.rl_base);
            paymentRadio = itemView.findViewById(R.id.rb_payment);
            infoIcon = itemView.findViewById(R.id.iv_info);
            redemIcon = itemView.findViewById(R.id.iv_redem_icon);
            titleText = itemView.findViewById(R.id.tv_redeem_title);
            subtitleText = itemView.findViewById(R.id.tv_redeem_subtitle);
            bankAccountText = itemView.findViewById(R.id.tv_user_bank_account_number);
            upiIdText = itemView.findViewById(R.id.tv_upi_id);

            // The tag holds the last bound position. The type string picks which dialog content is
            // loaded, and a type matching none of the branches does nothing.
            infoIcon.setOnClickListener(v -> {
                RedemptionMethods redemptionMethods = methodsList.get((Integer)infoIcon.getTag());
                // This type opens its own dialog, whose apply action goes to a
                // TmwApplyClickListener built on this adapter.
                if ("TMW".equalsIgnoreCase(redemptionMethods.getType())){
                    QuickRideModalDialog.displayTMWInformationDialog(
                            hostActivity,
                            hostActivity.getResources().getString(R.string.tmw_card),
                            hostActivity.getResources().getString(R.string.tmw_description1),
                            hostActivity.getResources().getString(R.string.tmw_description2),
                            hostActivity.getResources().getString(R.string.tmw_click_here),
                            hostActivity.getResources().getString(R.string.apply),
                            new TmwApplyClickListener(RedemptionAdapter.this));
                } else if("SODEXO FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())){
                    // Arguments map to two info paragraphs, up to four steps, a phone number and
                    // an email.
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_sodexo_info1),
                            hostActivity.getResources().getString(R.string.about_sodexo_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_sodexo),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_sodexo), hostActivity.getResources().getString(R.string.step3_to_apply_for_sodexo),
                            hostActivity.getResources().getString(R.string.step4_to_apply_for_sodexo), hostActivity.getResources().getString(R.string.sodexo_toll_free), hostActivity.getResources().getString(R.string.sodexo_emails));
                } else if ("SHELL".equalsIgnoreCase(redemptionMethods.getType())) {
                    // Types with three steps pass null for the fourth step.
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_shell_info1),
                            hostActivity.getResources().getString(R.string.about_shell_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_shell),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_shell), hostActivity.getResources().getString(R.string.step3_to_apply_for_shell),
                            null, hostActivity.getResources().getString(R.string.contact_shell), hostActivity.getResources().getString(R.string.shell_email));
                } else if ("HP".equalsIgnoreCase(redemptionMethods.getType())) {
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_hp_info1),
                            hostActivity.getResources().getString(R.string.about_hp_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_hp),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_hp), hostActivity.getResources().getString(R.string.step3_to_apply_for_hp),
                            null, hostActivity.getResources().getString(R.string.hp_toll_free), hostActivity.getResources().getString(R.string.hp_email));
                } else if ("IOCL".equalsIgnoreCase(redemptionMethods.getType())) {
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_iocl_info1),
                            hostActivity.getResources().getString(R.string.about_iocl_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_iocl),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_iocl), hostActivity.getResources().getString(R.string.step3_to_apply_for_iocl),
                            null, hostActivity.getResources().getString(R.string.iocl_toll_free), hostActivity.getResources().getString(R.string.iocl_email));
                } else if ("HP PAY".equalsIgnoreCase(redemptionMethods.getType())){
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_hp_pay_info1),
                            hostActivity.getResources().getString(R.string.about_hp_pay_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_hp_pay),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_hp_pay), hostActivity.getResources().getString(R.string.step3_to_apply_for_hp_pay),
                            null, hostActivity.getResources().getString(R.string.hp_pay_toll_free), hostActivity.getResources().getString(R.string.hp_pay_email));
                } else if("PLUXEE FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())){
                    showRedemptionInfoDialog(RedemptionAdapter.this, redemptionMethods, hostActivity.getResources().getString(R.string.about_pluxee_info1),
                            hostActivity.getResources().getString(R.string.about_sodexo_info2), hostActivity.getResources().getString(R.string.step1_to_apply_for_pluxee),
                            hostActivity.getResources().getString(R.string.step2_to_apply_for_pluxee), hostActivity.getResources().getString(R.string.step3_to_apply_for_pluxee),
                            hostActivity.getResources().getString(R.string.step4_to_apply_for_pluxee), hostActivity.getResources().getString(R.string.pluxee_toll_free), hostActivity.getResources().getString(R.string.pluxee_email));
                }
            });

            // Radio and row taps share one path: select the tapped position, then report the type
            // at the new selection. The rebind that follows can report it again.
            paymentRadio.setOnClickListener(view -> {
                int pos = (int) paymentRadio.getTag();
                RedemptionAdapter.this.setSelected(pos);
                RedemptionMethods redemptionMethods=methodsList.get(getSelectedPos());
                listener.onClick(redemptionMethods.getType());
            });

            baseLayout.setOnClickListener(view -> {
                int pos = (int) baseLayout.getTag();
                RedemptionAdapter.this.setSelected(pos);
                RedemptionMethods redemptionMethods=methodsList.get(getSelectedPos());
                listener.onClick(redemptionMethods.getType());
            });

            bankAccountText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) hostActivity;
                    // Navigates to the add-bank screen with an empty bundle and the request code
                    // defined on AddBankDetailsFragment.
                    quickRideHomeActivity.navigate(R.id.addBankDetailsFragment, new Bundle(), AddBankDetailsFragment.ADD_BANK_DETAILS_REQUEST_CODE);
                }
            });
            upiIdText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Builds the dialog from the saved account info, read here with the
                    // application instance as context. Its callback ignores the flag and asks the
                    // listener to refresh the list.
                    AddUPIIDDialogue addUPIIDDialogue = new AddUPIIDDialogue(SharedPreferencesHelper.getBankAccountInfoOfUser(QuickRideApplication.getInstance()), flag -> listener.refreshAdapter());
                    addUPIIDDialogue.show();
                }
            });
        }
    }

    /**
     * Read by the click handlers right after setSelected, so it returns the position just tapped.
     */
    public int getSelectedPos(){
        return this.selectedPos;
    }

    /**
     * Reads the name, contact number and email from the user data cache and opens an application
     * dialog prefilled with them, with a RedemptionRefreshListener on the adapter. The number is
     * converted to text with String.valueOf. Any Throwable from the cache or the dialog is logged
     * under logTag instead of propagating to the caller.
     */
    public static void showSodexoOrPluxeeDialog(RedemptionAdapter adapter, String message){
        try {
            UserDataCache userDataCache = UserDataCache.getCacheInstance(adapter.hostActivity);
            String userName = userDataCache.getUserName(adapter.hostActivity);
            long userContactNo = userDataCache.getLoggedInUserContactNo();
            String userEmail = userDataCache.getLoggedInUserEmail();
            QuickRideModalDialog.displaySodexoOrPluxeeApplicationDialog(adapter.hostActivity, message,  userName, String.valueOf(userContactNo), userEmail, new RedemptionRefreshListener(adapter));
        } catch (Throwable t) {
            Log.e(adapter.logTag, "displaySodexoDialog() failed", t);
        }
    }

    /**
     * Forwards the texts to the shared redemption info dialog, passes null for the argument after
     * email, and attaches a RedemptionMethodListener built from the adapter and method.
     */
    public static void showRedemptionInfoDialog(RedemptionAdapter adapter, RedemptionMethods redemptionMethod, String info1, String info2, String step1, String step2, String step3, String step4, String phoneNumber, String email){
        QuickRideModalDialog.displayInfoDialogForRedemption(adapter.hostActivity, redemptionMethod, info1, info2, step1, step2, step3, step4, phoneNumber, email, null, new RedemptionMethodListener(adapter, redemptionMethod));
    }

    /**
     * Implemented by the host: onClick receives the type string of the selected method, and
     * refreshAdapter is invoked when the UPI dialog's callback runs.
     */
    public interface RedemptionAdapterListener {
        void onClick(String method);
        void onInfoClick(String method);
        void refreshAdapter();
    }
}
