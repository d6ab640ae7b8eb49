/*
 * Builds the wallet card screen. onCreateView inflates the binding, sets up the action bar and
 * click targets, then starts three separate loads through QRWalletCardDetailsViewModel. The
 * holder's name comes from cached wallet details and the masked card number comes from card
 * details. The recent transactions arrive through LiveData that is observed for the view's
 * lifetime. Each load writes straight into the binding from its own callback, so a load that never
 * calls back leaves the blank name, the layout's card text or the empty-history state in place.
 * The static loadCardDisplayUrl reads the fragment's appCompatActivity and binding fields, so it
 * works only after onCreateView has run.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletDetailsRetrofit;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUser;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.QrWalletCardDetailsViewBinding;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QRWalletCardDetailsFragment extends QuickRideFragment {

    public final String tag = QRWalletCardSettingsFragment.class.getName();
    /**
     * Set from getActivity() in onCreateView. The view model calls and the static helper read it,
     * so it is null until the view has been created.
     */
    public AppCompatActivity appCompatActivity;
    public QrWalletCardDetailsViewBinding binding;
    /**
     * Replaced by a new adapter each time a non-empty transaction list arrives.
     */
    public QrWalletTransactionsAdapter transactionsAdapter;

    public static final String USER_BALANCE = "userBalance";
    public static final String PHYSICAL_CARD_CHARGES = "physicalCardCharges";

    public QRWalletCardDetailsFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.qr_wallet_card_details_view, container, false);
        Log.d(tag, "QRWalletCardDetailsFragment created");
        appCompatActivity = (AppCompatActivity) getActivity();
        // Action bar clicks go to CardDetailsClickListener with 0. The card and details views
        // below get the same listener type with 1 and 2.
        ActionBarUtils.setCustomActionBarWithOnClickListener(appCompatActivity.getSupportActionBar(), appCompatActivity, "Your Card",new CardDetailsClickListener(this,0),null);
        // The binding from this call replaces the one above. It is the one whose views are wired
        // below and whose root is returned.
        binding = QrWalletCardDetailsViewBinding.inflate(inflater);
        binding.setFragment(this);
        // Scoped to this fragment through ViewModelProvider, so the same view model instance
        // survives configuration changes; the fragment reaches it only through the binding.
        QRWalletCardDetailsViewModel viewModel = new ViewModelProvider(this).get(QRWalletCardDetailsViewModel.class);
        binding.setViewmodel(viewModel);
        // Cleared first so the name stays blank if the cached details never arrive or have no
        // wallet user.
        binding.cardDetailsRl.userNameTxt.setText("");
        binding.getViewmodel().getQrWalletDetailsFromCache(appCompatActivity, new GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver() {
            @Override
            public void receivedQRWalletDetails(PPIWalletDetails qrWalletDetails) {
                if (qrWalletDetails == null || qrWalletDetails.getPpiWalletUser() == null)
                    return;
                // The card shows the wallet user's name as registered with the wallet.
                PPIWalletUser walletUser = qrWalletDetails.getPpiWalletUser();
                // Each part is trimmed before joining and the whole is trimmed again. A first name
                // " A " with a null last name gives "A" rather than "A ".
                binding.cardDetailsRl.userNameTxt.setText(StringUtils.trimToEmpty(StringUtils.trimToEmpty(walletUser.getFirstName()) + " " + StringUtils.trimToEmpty(walletUser.getLastName())));
            }

            @Override
            public void failed(Throwable e) {
                Log.e(tag, "wallet details for the card failed", e);
            }
        });
        binding.cardDetailsRl.cardRl.setOnClickListener(new CardDetailsClickListener(this,1));
        binding.getViewmodel().getPPIWalletCardDetails(new RetrofitResponseListener<PPIWalletCardDetails>() {
            @Override
            public void failed(Throwable error) {
                Log.e(tag, "card details failed", error);
            }

            @Override
            public void success(PPIWalletCardDetails qrWalletCardDetails) {
            if(qrWalletCardDetails == null){
                return;
            }
           String cardNumber = qrWalletCardDetails.getCardNumber();
           // Keeps the last four characters. For a 16-digit number ending in 4321 the text below
           // becomes XXXX XXXX XXXX 4321.
           String accountNumber = cardNumber.substring(cardNumber.length()-4);

           binding.cardDetailsRl.cardsnumberTv.setText("XXXX XXXX XXXX "+accountNumber);
            }
        });
        binding.cardDetailsRl.cardDetailsRl.setOnClickListener(new CardDetailsClickListener(this,2));
        getTransactionDetailsAndSetAdapter();
        return binding.getRoot();
    }

    /**
     * Puts the history section into its empty state, starts the server fetch, then observes the
     * result LiveData. The observer switches between the list and the empty message when a result
     * lands.
     */
    public void getTransactionDetailsAndSetAdapter() {
        binding.viewallTv.setVisibility(View.GONE);
        binding.qrWalletHstry.setVisibility(View.GONE);
        binding.qrWalletNoTranscations.setVisibility(View.VISIBLE);
        binding.viewallTv.setOnClickListener(new ViewAllTransactionsClickListener(this));
        // The view model posts the result to LiveData, which delivers on the main thread, so an
        // observer registered just after this call still receives it.
        binding.getViewmodel().getWalletTransactionsFromServer(appCompatActivity);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        // LiveData also hands a newly registered observer the last value it holds.
        binding.getViewmodel().getWalletTransactionsMutableLiveData().observe(getViewLifecycleOwner(),(transactionsLiveData) -> {
            if (transactionsLiveData == null)
                return;
            // A failure event posted by the view model carries null content, so it ends in the
            // empty state below.
            List<PPIWalletTransaction> transactions = transactionsLiveData.getContentIfNotHandled();
            if (transactions == null || transactions.isEmpty()) {
                binding.qrWalletHstry.setVisibility(View.GONE);
                binding.viewallTv.setVisibility(View.GONE);
                binding.qrWalletNoTranscations.setVisibility(View.VISIBLE);

            } else {
                binding.qrWalletNoTranscations.setVisibility(View.GONE);
                binding.qrWalletHstry.setVisibility(View.VISIBLE);
                binding.viewallTv.setVisibility(View.VISIBLE);
                // Built from the fragment and the fresh list, replacing any adapter set by an
                // earlier result.
                transactionsAdapter = new QrWalletTransactionsAdapter(this, transactions);
                binding.qrWalletHstry.setAdapter(transactionsAdapter);
            }
        });
    }
    /**
     * Method used to load the card displaying url
     * @param fragment QRWalletCardDetailsFragment class object
     */
    public static void loadCardDisplayUrl(QRWalletCardDetailsFragment fragment){

        ProgressDialog progressDialog = new ProgressDialog(fragment.appCompatActivity);
        progressDialog.show();
        // The dialog is shown before the call starts and is handed to CardDisplayUrlCallback
        // together with the fragment.
        fragment.binding.getViewmodel().getCardDisplayingUrlFromServer(fragment.appCompatActivity, new CardDisplayUrlCallback(fragment,progressDialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
