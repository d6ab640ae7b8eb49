/*
 * Bottom sheet where a passenger picks a reason for asking for a different driver. A fixed list of
 * reasons is shown through ReasonSelectionAdapter, and tapping one stores it in selectedReason.
 * The free-text field and the selection both recolour the submit view, which starts out in the
 * layout's own style. The submit click is handed to DispatchClickListener together with this
 * dialog, the text field and the passenger, so that listener can read selectedReason and the typed
 * text.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.feedback.ReasonSelectionAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchClickListener;

public class ChangeDriverBottomSheetDialog extends BottomSheetDialogue{
    /**
     * Null until the passenger taps a reason. After that it holds the exact string from
     * reasonList.
     */
    public String selectedReason;
    public ChangeDriverBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("SetTextI18n")
    public void displayChangeDriverBottomSheet(TaxiRidePassenger taxiRidePassenger){
        setBottomSheetBehavior(R.layout.change_driver_bottom_sheet);
        RelativeLayout submitView = findViewById(R.id.tv_submit);
        RecyclerView changeDriverReasoRecyclerView = findViewById(R.id.rv_chage_driver_reason);
        EditText reasonEditText = findViewById(R.id.et_reason);
        // Typing into the reason field switches the submit view between green and gray depending
        // on whether the field is empty. This can override the green set by a list selection.
        reasonEditText.addTextChangedListener(new ReasonFieldWatcher(submitView));
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        changeDriverReasoRecyclerView.setLayoutManager(new LinearLayoutManager(changeDriverReasoRecyclerView.getContext(), RecyclerView.VERTICAL, false));
        List<String> reasonList = new ArrayList<>();
        reasonList.add("Longer ETA, need it as soon as possible");
        reasonList.add("Driver refused to come/ not reachable /not moving");
        reasonList.add("Driver asking for Cash payment ");
        reasonList.add("Driver not reachable");
        reasonList.add("Need better vehicle");
        reasonList.add("Other");
        // Runs on each tap of a reason. It records the reason and turns the submit view green. The
        // text field is revealed only for "Other", compared ignoring case. Picking a different
        // reason afterwards does not hide the field again.
        ReasonSelectionAdapter.FeedbackReasonListener onClickListener = selectedReason -> {
            this.selectedReason = selectedReason;
            submitView.setBackgroundResource(R.drawable.selector_dark_green_rounded_corners);
            if ("Other".equalsIgnoreCase(this.selectedReason)) {
                reasonEditText.setVisibility(View.VISIBLE);
            }
        };

        ReasonSelectionAdapter reasonSelectionAdapter = new ReasonSelectionAdapter(reasonList, onClickListener);

        changeDriverReasoRecyclerView.setAdapter(reasonSelectionAdapter);
        submitView.setOnClickListener(new DispatchClickListener(8, this, reasonEditText, taxiRidePassenger));
    }

}
