/*
 * Shows the block or unblock card screen and sets its button label from the card's current status.
 * onCreateView gives the view model the fragment arguments and starts the card fetch. It then
 * observes the view model's live data with the view's lifecycle, so results arrive only while the
 * view exists. A failed fetch goes to ErrorProcessUtil; a successful one decides between the block
 * and unblock labels.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.databinding.QrBlockUnblockCardBinding;

public class QRWalletBlockUnblockCardFragment extends QuickRideFragment {
    public final String TAG = QRWalletBlockUnblockCardFragment.class.getName();
    public QrBlockUnblockCardBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "QRWalletBlockUnblockCardFragment created");
        activity = (AppCompatActivity) getActivity();
        binding = QrBlockUnblockCardBinding.inflate(inflater);
        QRWalletBlockUnblockCardViewModel qrWalletBlockUnblockCardViewModel = (QRWalletBlockUnblockCardViewModel) new ViewModelProvider(this).get(QRWalletBlockUnblockCardViewModel.class);
        binding.setViewmodel(qrWalletBlockUnblockCardViewModel);
        // The arguments are passed before the fetch starts, so the view model has the card details
        // the screen was opened with.
        binding.getViewmodel().setData(getArguments());
        binding.getViewmodel().getPPIWalletCardDetails();
        // Attaching the observer after the fetch starts is fine, because LiveData hands the latest
        // value to a new observer.
        binding.getViewmodel().getPpiWalletMutableLiveData().observe(getViewLifecycleOwner(), event -> {
            // The button follows the fetched card's state; a failed fetch is shown to the user.
            if (event == null || !event.canProcessTheResponse()) return;
            if (event.getException() != null) {
                ErrorProcessUtil.processException(activity, event.getException(), false, null);
            } else {
                // Only the exact status name Blocked counts as blocked; any other value, null
                // included, shows the block label.
                updateBlockButtonText(PPIWalletCard.CardStatus.Blocked.name().equals(event.getData().getCardStatus()));
            }
        });
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Block Card ");
        return binding.getRoot();
    }

    /**
     * True shows the unblock label and false shows the block label.
     */
    public final void updateBlockButtonText(boolean isCAardBlocked) {
        if (!isCAardBlocked) {
            binding.blockCardTv.setText(activity.getResources().getText(R.string.block_card));
        } else {
            binding.blockCardTv.setText(activity.getString(R.string.unblock_card));
        }
    }
}
