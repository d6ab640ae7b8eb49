/*
 * Shows a list of account transactions in a RecyclerView and turns taps on rows into bill,
 * trip-report or cancellation screens. The adapter binds each row from the AccountTransaction held
 * in an AccountTransactionDetails item. It sets the value colour and sign, the unit label, the
 * wallet icon, the balance, the date, the description, the refund link and a profile image chosen
 * by source type. Click listeners read the row position from the view tag set at bind time, store
 * it in selectedPosition, and either open a refund confirmation dialog or run
 * displayBillForTransaction, then onItemClick. From there a taxi cancellation screen opens, or a
 * bill is requested and its callbacks navigate to a trip report.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetBillForTransactionRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class TransactionDetailsRecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag built from the fully qualified class name, used by the debug logs in the bill flow.
     */
    public final String logTag = TransactionDetailsRecyclerAdapter.class.getName();
    /**
     * Backing list for the adapter, replaced as a whole by updateData; every item's getInfo() is
     * cast to AccountTransaction when bound or clicked, so items must carry one.
     */
    public List<AccountTransactionDetails> transactionDetailsList;
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    /**
     * Adapter position of the last row whose bill or refund control was tapped; it is overwritten
     * on each click from the tapped view's tag.
     */
    public int selectedPosition;
    /**
     * Receiver handed in by the creator and stored here; this class only keeps it and never calls
     * it.
     */
    public final CompensationTransactionCancelRetrofit.RefundAmountReceiver refundAmountReceiver;

    public TransactionDetailsRecyclerAdapter(QuickRideFragment fragment, List<AccountTransactionDetails> transactionDetailsList, CompensationTransactionCancelRetrofit.RefundAmountReceiver refundAmountReceiver) {
        // The hosting activity is read from the fragment's public activity field, so the fragment
        // must already be attached when the adapter is built.
        this.activity = fragment.activity;
        this.fragment = fragment;
        this.transactionDetailsList = transactionDetailsList;
        this.refundAmountReceiver = refundAmountReceiver;
    }


    /**
     * Maps a source app short code to its icon by case-insensitive comparison; null or unknown
     * codes fall through to the earned-points drawable.
     */
    public static int getSourceAppIcon(String sourceApp) {
        if (StringUtils.equalsIgnoreCase(sourceApp, QuickRideApplication.CARPOOL.getShortCode())) {
            return R.drawable.ic_carpool_transaction;
        } else if (StringUtils.equalsIgnoreCase(sourceApp, QuickRideApplication.TAXIPOOL.getShortCode())) {
            return R.drawable.ic_taxi_transaction;
        } else if (StringUtils.equalsIgnoreCase(sourceApp, QuickRideApplication.P2P.getShortCode())) {
            return R.drawable.ic_bazaary_transaction;
        } else if (StringUtils.equalsIgnoreCase(sourceApp, QuickRideApplication.JOB.getShortCode())) {
            return R.drawable.ic_notification_jobs;
        }else {
            return R.drawable.ic_earned_points;
        }
    }

    /**
     * Shared by the amount, description and (for QuickShare rows) the whole row; each of these
     * views gets its adapter position as a tag in handleTransactions, and the listener reads that
     * tag back.
     */
    public final View.OnClickListener billClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedPosition = (int) v.getTag();
            displayBillForTransaction((AccountTransaction) transactionDetailsList.get(selectedPosition).getInfo());
        }
    };


    /**
     * Caches the row's child views once per inflated layout, so binding does not repeat the
     * lookups.
     */
    public static class TransactionsHolder extends RecyclerView.ViewHolder {
        public final TextView transValue;
        public final TextView points;
        public final TextView date;
        public final TextView description;
        public final TextView idNo;
        public final TextView refundLink;
        public final TextView balance;
        public final ImageView walletTypeIcon;
        public final ImageView profileImage;
        public final TextView transactionDetails;
        public final View divider;
        public final RelativeLayout wholeLayout;
        /**
         * Description size from the layout in pixels, captured before any binding, so a recycled
         * row that was shrunk for a QuickShare entry can be restored with COMPLEX_UNIT_PX.
         */
        public final float descriptionTextSize;

        public TransactionsHolder(View transactionsView) {
            super(transactionsView);
            transValue = transactionsView.findViewById(R.id.trans_value);
            points = transactionsView.findViewById(R.id.points);
            date = transactionsView.findViewById(R.id.date);
            description = transactionsView.findViewById(R.id.description);
            idNo = transactionsView.findViewById(R.id.id_no);
            refundLink=transactionsView.findViewById(R.id.refundLink);
            balance =transactionsView.findViewById(R.id.balance);
            walletTypeIcon = transactionsView.findViewById(R.id.wallet_type_icon);
            profileImage = transactionsView.findViewById(R.id.profile_image);
            transactionDetails =transactionsView.findViewById(R.id.transaction_details);
            divider = transactionsView.findViewById(R.id.view);
            wholeLayout = transactionsView.findViewById(R.id.whole_Layout);
            descriptionTextSize = description.getTextSize();
        }
    }


    /**
     * Opens a bill only when the source reference is all digits, which StringUtils.isNumeric
     * requires and which rejects null, empty, signs and decimals. The type pair must also be
     * Credit with Earned or CancelCredit, or Debit with Spent or CancelDebit. For example
     * Credit/Earned with ref "4521" passes, while Credit/Compensation or ref "TX-1" does nothing,
     * so later Long.parseLong calls on the reference only see digit strings.
     */
    public void displayBillForTransaction(AccountTransaction accountTransaction){
        if(StringUtils.isNumeric(accountTransaction.getSourceRefId())&&(("Credit".equalsIgnoreCase(accountTransaction.getTransactiontype())&&
                ("Earned".equalsIgnoreCase(accountTransaction.getSourceType())||"CancelCredit".equalsIgnoreCase(accountTransaction.getSourceType())))||
                ("Debit".equalsIgnoreCase(accountTransaction.getTransactiontype())&&
                        ("Spent".equalsIgnoreCase(accountTransaction.getSourceType())|| "CancelDebit".equalsIgnoreCase(accountTransaction.getSourceType())) ))) {
            Log.d(logTag,"displayBillForTransaction ");
            onItemClick(accountTransaction);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets a transactions row layout; other types get no holder from this
        // method.
        if (viewType == 0) {
            View view = ViewUtils.inflate(parent, R.layout.activity_viewtransaction, parent, false);
            return new TransactionsHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding mirrors onCreateViewHolder, so only type-0 positions are bound and the cast to
        // TransactionsHolder matches the holder created for them.
        if(getItemViewType(position) == 0) {
            handleTransactions((TransactionsHolder) holder, position);
        }
    }

    /**
     * The refund link gets the same position tag scheme; the confirmation text shows the
     * two-decimal value, and the yes/no outcome is handled by CancelTransactionActionListener,
     * which receives this adapter and the chosen transaction.
     */
    public final View.OnClickListener refundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedPosition = (int) v.getTag();
            AccountTransaction detailsToDelete = (AccountTransaction) transactionDetailsList.get(selectedPosition).getInfo();
            String refundAmount = "Refunding " + StringUtil.getPointsWithTwoDecimal(detailsToDelete.getValue()) + " point(s)";
            QuickRideModalDialog.displayConfirmationsDialog(activity, refundAmount,
                    activity.getResources().getString(R.string.yes_button),
                    activity.getResources().getString(R.string.no_button), new CancelTransactionActionListener(TransactionDetailsRecyclerAdapter.this, detailsToDelete));
        }
    };

    /**
     * Binds one row. Every visual property is set on each call, in both branches, because holders
     * are recycled and would otherwise keep state from an earlier row.
     */
    public void handleTransactions(TransactionsHolder transactionHolder, int position) {
        AccountTransaction accountTransactionoffer = (AccountTransaction) transactionDetailsList.get(position).getInfo();

        // The type is dereferenced directly, so a transaction with a null type fails here.
        String type = accountTransactionoffer.getTransactiontype();
        String transvalue = StringUtil.getPointsWithTwoDecimal(accountTransactionoffer.getValue());

        // Credit is green at full opacity with no sign. Debit is red and dimmed with a leading
        // minus. Cancelled is black and dimmed with no sign. Any other type is black and dimmed
        // with a minus, so a Debit whose formatted value is 40.00 reads -40.00.
        if (type.equalsIgnoreCase("Credit")) {
            transactionHolder.transValue.setTextColor(activity.getResources().getColor(R.color.green));
            transactionHolder.points.setTextColor(activity.getResources().getColor(R.color.green));
            transactionHolder.transValue.setAlpha(1.0f);
            transactionHolder.points.setAlpha(1.0f);
        } else if (type.equalsIgnoreCase("Debit")) {
            transactionHolder.transValue.setTextColor(activity.getResources().getColor(R.color.red));
            transactionHolder.points.setTextColor(activity.getResources().getColor(R.color.red));
            transactionHolder.transValue.setAlpha(0.4f);
            transactionHolder.points.setAlpha(0.4f);
            transvalue = "-" + transvalue;

        } else if (type.equalsIgnoreCase("Cancelled")) {
            transactionHolder.transValue.setTextColor(activity.getResources().getColor(R.color.black));
            transactionHolder.points.setTextColor(activity.getResources().getColor(R.color.black));
            transactionHolder.transValue.setAlpha(0.4f);
            transactionHolder.points.setAlpha(0.4f);
        } else {
            transactionHolder.transValue.setTextColor(activity.getResources().getColor(R.color.black));
            transactionHolder.points.setTextColor(activity.getResources().getColor(R.color.black));
            transactionHolder.transValue.setAlpha(0.4f);
            transactionHolder.points.setAlpha(0.4f);
            transvalue = "-" + transvalue;

        }


        transactionHolder.transValue.setText(transvalue);
        // Carpool transactions are labelled in points and every other source app in rupees; the
        // QuickShare branch further down overrides this label again.
        if (StringUtils.equalsIgnoreCase(accountTransactionoffer.getSourceApp(),QuickRideApplication.CARPOOL.getShortCode()))
            transactionHolder.points.setText(R.string.pts);
        else
            transactionHolder.points.setText(R.string.rs);
        // Picks the wallet logo by case-insensitive match on the wallet code; a null or unlisted
        // code, including INAPP, shows the app logo.
        if ("PAYTM".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.paytm_wallet);
        else if ("TMW".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.tmw_wallet);
        else if ("SIMPL".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.simpl_logo);
        else if ("LAZYPAY".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.lazypay_logo);
        else if ("MOBIKWIK".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.mobikwik_logo);
        else if ("AMAZONPAY".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.amazon_pay);
        else if ("UPI".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.ic_upi_logo);
        else if ("PAYU".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.ic_credit_card);
        else if ("FREECHARGE".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.freecharge_logo);
        else if ("UPI_PHONEPE".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.phone_pay);
        else if ("UPI_GPAY".equalsIgnoreCase(accountTransactionoffer.getTxnWallet()))
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.g_pay);
        else
            transactionHolder.walletTypeIcon.setImageResource(R.drawable.app_logo);

        // The running balance appears only for in-app wallet entries, wrapped in parentheses, and
        // is hidden for external wallets so a recycled row does not keep an old balance.
        if ("INAPP".equalsIgnoreCase(accountTransactionoffer.getTxnWallet())) {
            transactionHolder.balance.setVisibility(View.VISIBLE);
            transactionHolder.balance.setText(String.format("(%s)", StringUtil.getPointsWithTwoDecimal(accountTransactionoffer.getBalance())));
        } else {
            transactionHolder.balance.setVisibility(View.GONE);
        }
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(0);

        Date date = accountTransactionoffer.getDate();
        // Shown as the date text, a space, then the time with its meridian on the same line.
        String dt = DateUtils.getDateWithOutSpecialChars(date) + " " + DateUtils.getTimeStringFromDateWithMeridianInSameLine(date);
        transactionHolder.date.setText(dt);

        // The raw description is split into parts. With two or more parts the second is the
        // visible description and the first acts as a title for QuickShare rows; a single part is
        // shown as is; a null or empty result hides the description.
        List<String> titleAndDescription = AccountTransaction.getTitleAndDescriptionFromAccountTransactionDesc(accountTransactionoffer.getDescription());
        if(!CollectionUtils.isEmpty(titleAndDescription)) {
            transactionHolder.description.setVisibility(View.VISIBLE);
            if (titleAndDescription.size() > 1) {
                transactionHolder.description.setText(titleAndDescription.get(1));
            } else {
                transactionHolder.description.setText(titleAndDescription.get(0));
            }
        } else{
            transactionHolder.description.setVisibility(View.GONE);
        }

        // Tags hold the current adapter position so the shared click listeners can find the row's
        // transaction without a per-row listener.
        transactionHolder.transValue.setOnClickListener(billClickListener);
        transactionHolder.transValue.setTag(position);
        transactionHolder.description.setOnClickListener(billClickListener);
        transactionHolder.description.setTag(position);
        // The date string variable is reused to build the ID label: the localized prefix followed
        // by the transaction id.
        dt = activity.getResources().getString(R.string.id) + accountTransactionoffer.getId();
        transactionHolder.idNo.setText(dt);

        // The refund link appears only for Credit entries from Compensation or CancelCredit that
        // point to a referenced account, so a null refAccountId or the literal "0" hides it.
        if ((("Compensation".equalsIgnoreCase(accountTransactionoffer.getSourceType())
                || "CancelCredit".equalsIgnoreCase(accountTransactionoffer.getSourceType()))
                && "Credit".equalsIgnoreCase(accountTransactionoffer.getTransactiontype())
                && accountTransactionoffer.getRefAccountId() != null && !accountTransactionoffer.getRefAccountId().equals("0") )) {
            transactionHolder.refundLink.setVisibility(View.VISIBLE);
            transactionHolder.refundLink.setOnClickListener(refundClickListener);
            transactionHolder.refundLink.setTag(position);
        } else {
            transactionHolder.refundLink.setVisibility(View.GONE);
        }

        // The grouping evaluates to a numeric source reference together with either Credit/Earned
        // or Debit/Spent. Those rows get an azure description and all others black, so for example
        // Credit/CancelCredit stays black.
        if ((StringUtils.isNumeric(accountTransactionoffer.getSourceRefId()) &&
                ("Credit".equalsIgnoreCase(accountTransactionoffer.getTransactiontype()) && "Earned".equalsIgnoreCase(accountTransactionoffer.getSourceType())) ||
                ("Debit".equalsIgnoreCase(accountTransactionoffer.getTransactiontype()) && "Spent".equalsIgnoreCase(accountTransactionoffer.getSourceType())))  && (StringUtils.isNumeric(accountTransactionoffer.getSourceRefId()) )) {
            ViewUtils.setTextColor(activity,R.color.azure,transactionHolder.description);
        } else {
            ViewUtils.setTextColor(activity,R.color.black,transactionHolder.description);
        }

        String sourcetype = accountTransactionoffer.getSourceType();
        String refAccountId = accountTransactionoffer.getRefAccountId();

        // Resets alpha, size and the row click each time, undoing what a QuickShare binding may
        // have left on a recycled holder.
        transactionHolder.description.setAlpha(1.0f);
        transactionHolder.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, transactionHolder.descriptionTextSize);
        transactionHolder.wholeLayout.setOnClickListener(null);
        // Profile image branches are tested in order, and the first match wins: QuickShare source
        // types, then a Rewards wallet source, then taxi or job apps, then person-to-person source
        // types, then the app icon fallback.
        if(!CollectionUtils.isEmpty(titleAndDescription) && ("QuickShareCredit".equalsIgnoreCase(sourcetype) || "QuickShareDebit".equalsIgnoreCase(sourcetype))) {
            // With a title part, the title is shown in the details line and the description is
            // dimmed and set to 11 in the default scaled-pixel unit. With only one part the
            // details line is hidden and the description keeps the colour chosen above.
            if (titleAndDescription.size() > 1) {
                transactionHolder.transactionDetails.setVisibility(View.VISIBLE);
                transactionHolder.transactionDetails.setText(StringUtil.toTitleCase(titleAndDescription.get(0)));
                transactionHolder.description.setTextColor(activity.getResources().getColor(R.color.black));
                transactionHolder.description.setAlpha(0.4f);
                transactionHolder.description.setTextSize(11f);
            } else {
                transactionHolder.transactionDetails.setVisibility(View.GONE);
            }
            // For QuickShare rows the whole row opens the bill flow, not just the amount and
            // description.
            transactionHolder.wholeLayout.setOnClickListener(billClickListener);
            transactionHolder.wholeLayout.setTag(position);
            transactionHolder.profileImage.setImageResource(R.drawable.ic_bazaary_transaction);
            // QuickShare always uses this rupee text label, replacing the pts or rs label set
            // earlier in the method.
            transactionHolder.points.setText(activity.getResources().getString(R.string.rs_text));
        } else if(StringUtils.equalsAnyIgnoreCase(accountTransactionoffer.getWalletSource(), "Rewards")){
            transactionHolder.profileImage.setImageResource(R.drawable.ic_earned_points);
            transactionHolder.transactionDetails.setVisibility(View.GONE);
        } else if (StringUtils.equalsAnyIgnoreCase(accountTransactionoffer.getSourceApp(), QuickRideApplication.TAXIPOOL.getShortCode(),
                QuickRideApplication.JOB.getShortCode())) {
            transactionHolder.profileImage.setImageResource(getSourceAppIcon(accountTransactionoffer.getSourceApp()));
            transactionHolder.transactionDetails.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(sourcetype) && StringUtils.isNotEmpty(refAccountId) && ("Spent".equalsIgnoreCase(sourcetype) || "Earned".equalsIgnoreCase(sourcetype) || "RefundCredit".equalsIgnoreCase(sourcetype) ||
                "RefundDebit".equalsIgnoreCase(sourcetype) || "TransferCredit".equalsIgnoreCase(sourcetype) || "TransferDebit".equalsIgnoreCase(sourcetype) ||
                "CancelCredit".equalsIgnoreCase(sourcetype) || "CancelDebit".equalsIgnoreCase(sourcetype))) {
            transactionHolder.transactionDetails.setVisibility(View.VISIBLE);
            transactionHolder.transactionDetails.setText(StringUtil.toTitleCase(accountTransactionoffer.getUserName()));
            // A remote photo is loaded only when both the image URI and gender are present. Female
            // rows use the female placeholder and error image, and any other gender value uses the
            // male ones. Without both values, the earned-points icon is shown.
            if(accountTransactionoffer.getImageURI()!=null&&accountTransactionoffer.getGender()!=null) {
                if("F".equalsIgnoreCase(accountTransactionoffer.getGender()))
                    GlideApp.with(activity).load(accountTransactionoffer.getImageURI())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.default_female)
                            .error(R.drawable.default_female)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(transactionHolder.profileImage);
                else {
                    GlideApp.with(activity).load(accountTransactionoffer.getImageURI())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.default_male)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.default_male).into(transactionHolder.profileImage);
                }
            }
            else{
                transactionHolder.profileImage.setImageResource(R.drawable.ic_earned_points);
            }
        } else {
            transactionHolder.profileImage.setImageResource(getSourceAppIcon(accountTransactionoffer.getSourceApp()));
            transactionHolder.transactionDetails.setVisibility(View.GONE);
        }
        // The last row's divider is made invisible, not gone, so the row keeps its height while
        // the separator is not drawn.
        if(getItemCount() == (position+1)){
            transactionHolder.divider.setVisibility(View.INVISIBLE);
        }else{
            transactionHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any CancelCredit, and a CancelDebit from the taxi app, opens the taxi cancellation screen
     * for the passenger ride given by the source reference. Every other type goes to the bill
     * flow. The reference is parsed as a long, which relies on the numeric check in
     * displayBillForTransaction.
     */
    public void onItemClick(AccountTransaction accountTran) {  
        if ("CancelCredit".equalsIgnoreCase(accountTran.getSourceType()) || ("CancelDebit".equalsIgnoreCase(accountTran.getSourceType()) && "TAXIPOOL".equalsIgnoreCase(accountTran.getSourceApp()))) {
            TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(accountTran.getSourceRefId()), new TaxiTripListener() {
                @Override
                public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                    // A null details result ends the flow with no navigation and no message; only
                    // a failure reports an error.
                    if (taxiRidePassengerDetails != null) {
                        Bundle args = new Bundle();
                        args.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassengerDetails.getTaxiRidePassenger());
                        fragment.navigate(R.id.action_global_taxiRidePassengerCancellationFragment, args);
                    }
                }

                @Override
                public void failed(Throwable cause) {
                    ErrorProcessUtil.processException(activity, cause, false, null);
                }
            });
        } else {
            gettingBillForTransaction(accountTran);
        }
    }

    /**
     * Builds a callback with one method per kind of result and passes it with the transaction to
     * GetBillForTransactionRetrofit. The method returns right away, and the callbacks then decide
     * which report screen to open.
     */
    public void gettingBillForTransaction(AccountTransaction accountTran){
        Log.d(logTag,"gettingBillForTransaction inside ");
        GetBillForTransactionRetrofit.GettingBillFromServer billFromServer = new GetBillForTransactionRetrofit.GettingBillFromServer() {
            @Override
            public void tripReportReceivedFailed(Throwable cause) {
                // The failure toast is skipped when the activity is finishing.
                if (activity.isFinishing()) return;
                MiscHelpers.showToast(activity, R.string.get_trip_report_failed,activity,0);
            }

            @Override
            public void passengerBillReceivedSuccessfully(List<RideBillingDetails> rideBillingDetailsList) {
                // An empty or null bill list opens nothing. Otherwise the passenger report is
                // keyed by the transaction's own source reference.
                if(CollectionUtils.isNotEmpty(rideBillingDetailsList)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tripReport", (Serializable) rideBillingDetailsList);
                    bundle.putBoolean("isCompletedRide", true);
                    bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
                    bundle.putLong("COMPLETED_RIDE_ID", Long.parseLong(accountTran.getSourceRefId()));
                    fragment.navigate(R.id.action_global_userTripReportFragment,bundle);
                }
            }

            @Override
            public void riderBillReceivedSuccessfully(List<RideBillingDetails> rideBillingDetailsList) {
                if(CollectionUtils.isNotEmpty(rideBillingDetailsList)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tripReport", (Serializable) rideBillingDetailsList);
                    bundle.putBoolean("isCompletedRide", true);
                    bundle.putString("COMPLETED_RIDE_TYPE","Rider");
                    // The rider report takes its ride id from the first billing entry's source
                    // reference, not from the transaction.
                    bundle.putLong("COMPLETED_RIDE_ID", Long.parseLong(rideBillingDetailsList.get(0).getSourceRefId()));
                    fragment.navigate(R.id.action_global_userTripReportFragment,bundle);
                }
            }

            @Override
            public void taxiTripReportReceived(TaxiRideInvoice rideInvoice) {
                if (rideInvoice == null) return;
                TaxiRidePassenger taxiRidePassenger;
                // Looks for the closed taxi passenger ride in the cache whose id equals the
                // invoice reference parsed as a long; a null or empty cache list means no match.
                List<TaxiRidePassenger> taxiRidePassengerList = TaxiTripCache.getInstance().getClosedTaxiRidePassengers();
                // first closed passenger ride matching the invoice reference
                if (CollectionUtils.isNotEmpty(taxiRidePassengerList)) {
                    taxiRidePassenger = CollectionUtils.find(taxiRidePassengerList, taxiRidePassengerDetails -> taxiRidePassengerDetails.getId() == Long.parseLong(rideInvoice.getRefId()));
                } else {
                    taxiRidePassenger = null;
                }
                if (taxiRidePassenger != null) {
                    // The progress dialog is shown before the details lookup. It is dismissed here
                    // on a null result or on failure, and otherwise handed to the navigation
                    // helper with the ride.
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                    TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiTripListener() {
                        @Override
                        public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                            if (taxiRidePassengerDetails != null) {
                                // A non-zero enterprise id routes to the business trip report, and
                                // zero routes to the regular passenger report.
                                if (taxiRidePassengerDetails.getEnterpriseId() != 0) {
                                    RideManagementUtils.navigateB2BTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
                                } else {
                                    RideManagementUtils.navigateTaxiRidePassengerTripReport(taxiRidePassenger, progressDialog);
                                }
                            } else {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void failed(Throwable cause) {
                            progressDialog.dismiss();
                            ErrorProcessUtil.processException(activity, cause,false,null);
                        }
                    });
                } else {
                    // No matching cached ride is treated like a failed report, so the user sees
                    // the same failure toast.
                    tripReportReceivedFailed(new Throwable("No bill found"));
                }
            }
        };
        new GetBillForTransactionRetrofit(activity,accountTran,billFromServer);
    }


    /**
     * Swaps in the new list reference and redraws every row, so positions stored in tags are
     * refreshed by the rebind.
     */
    public void updateData(List<AccountTransactionDetails> accountTransactionDetails) {
        this.transactionDetailsList = accountTransactionDetails;
        notifyDataSetChanged();
    }
    /**
     * Declares the same signature as this adapter's onItemClick method; nothing in this class
     * implements it.
     */
    public interface OnItemClickListener {
        void onItemClick(AccountTransaction accountTran);
    }


    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so an adapter built without data shows
        // no rows.
        return CollectionUtils.size(transactionDetailsList);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each item. Only 0 produces and binds a row, so any other value
        // leaves that position unbound.
        return transactionDetailsList.get(position).getViewType();
    }
}
