/*
 * Click handler for a rental date sheet. It requires a chosen start date, defaults the end date to
 * one day after pendingDate when none was chosen, copies the rental details into the fragment's
 * arguments bundle, closes the date sheet and opens a second bottom sheet for choosing self pickup
 * or door step delivery. The fragment's pendingDate, pendingEndDate, productListing, cachedText
 * and arguments are shared state read and written here. The new sheet's submit button gets a
 * handler holding both the fragment and that sheet.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RentalDatesClickListener implements View.OnClickListener {
    /**
     * Its text becomes endTime unless the end date is defaulted below.
     */
    public final TextView endDateView;
    public final BottomSheetDialog bottomSheet;
    public final OtherPostedProductDetailFragment fragment;
    /**
     * Shows - while no start date is chosen, and that placeholder blocks the click.
     */
    public final TextView startDateView;

    public RentalDatesClickListener(OtherPostedProductDetailFragment otherPostedProductDetailFragment, TextView textView, TextView textView2, BottomSheetDialog bottomSheetDialog) {
        this.fragment = otherPostedProductDetailFragment;
        this.startDateView = textView;
        this.endDateView = textView2;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view){
        OtherPostedProductDetailFragment otherPostedProductDetailFragment = this.fragment;
        TextView textView = this.startDateView;
        TextView textView2 = this.endDateView;
        BottomSheetDialog bottomSheet = this.bottomSheet;
        String startTime = textView.getText().toString();
        String endTime = textView2.getText().toString();
        // Only the - placeholder matches; the toast asks for both dates and the date sheet stays
        // open.
        if (startTime.equalsIgnoreCase("-")) {
            AppCompatActivity appCompatActivity = otherPostedProductDetailFragment.activity;
            MiscHelpers.showToast(appCompatActivity, R.string.choose_start_end_date, appCompatActivity, 0);
            return;
        }
        // With no chosen end date the rental defaults to one day: pendingDate plus one day is
        // stored on the fragment, so later clicks keep it, and the label is rebuilt in dd MMM
        // yyyy; when an end date exists the label text is used as it is.
        if (otherPostedProductDetailFragment.pendingEndDate == null) {
            otherPostedProductDetailFragment.pendingEndDate = DateUtils.addDays(otherPostedProductDetailFragment.pendingDate, 1);
            endTime = DateUtils.getDateOrTimeStringForADateFormat(otherPostedProductDetailFragment.pendingEndDate, "dd MMM yyyy");
        }
        // These keys are what a later reader of the arguments bundle looks up, so renaming one
        // breaks that lookup; prices go in as strings through String.valueOf and the two dates as
        // Serializable objects.
        otherPostedProductDetailFragment.arguments.putString("startTime", startTime);
        otherPostedProductDetailFragment.arguments.putString("endTime", endTime);
        otherPostedProductDetailFragment.arguments.putString("purchaseType", otherPostedProductDetailFragment.cachedText);
        otherPostedProductDetailFragment.arguments.putString("listingId", otherPostedProductDetailFragment.productListing.getProductListingId());
        otherPostedProductDetailFragment.arguments.putString("categoryCode", otherPostedProductDetailFragment.productListing.getCategoryCode());
        otherPostedProductDetailFragment.arguments.putString("requestingPricePerDay", String.valueOf(otherPostedProductDetailFragment.productListing.getPricePerDay()));
        otherPostedProductDetailFragment.arguments.putString("requestingSellingPrice", String.valueOf(otherPostedProductDetailFragment.productListing.getFinalPrice()));
        otherPostedProductDetailFragment.arguments.putSerializable("startDate", otherPostedProductDetailFragment.pendingDate);
        otherPostedProductDetailFragment.arguments.putSerializable("endDate", otherPostedProductDetailFragment.pendingEndDate);
        // The date sheet is dismissed before the delivery sheet is built, so only one sheet is on
        // screen.
        bottomSheet.dismiss();
        otherPostedProductDetailFragment.getClass();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(otherPostedProductDetailFragment.activity, R.style.BottomSheetDialogTheme);
        // The layout is inflated into the new dialog; its parent view is the sheet container that
        // BottomSheetBehavior.from attaches to.
        View inflateIntoSheet = CommonUtils2.inflateIntoSheet(otherPostedProductDetailFragment.activity, R.layout.select_delivery_type_bottomsheet, null, bottomSheetDialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) inflateIntoSheet.getParent());
        // A transparent window background, colour 0, lets the layout's own background show at the
        // edges.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Unit 1 is dp, so 500 dp becomes pixels for the current screen; this first peek height is
        // replaced below by the measured height.
        behavior.setPeekHeight((int) TypedValue.applyDimension(1, 500.0f, otherPostedProductDetailFragment.activity.getResources().getDisplayMetrics()), false);
        bottomSheetDialog.setCancelable(true);
        // measure(0, 0) uses UNSPECIFIED specs, so getMeasuredHeight gives the content's natural
        // height, which then becomes the peek height.
        inflateIntoSheet.measure(0, 0);
        behavior.setPeekHeight(inflateIntoSheet.getMeasuredHeight(), false);
        // State 3 is expanded, so the sheet opens fully.
        behavior.setState(3);
        TextView textView3 = (TextView) inflateIntoSheet.findViewById(R.id.add_address);
        Button button = (Button) inflateIntoSheet.findViewById(R.id.bt_submit);
        RadioButton radioButton = (RadioButton) inflateIntoSheet.findViewById(R.id.rb_self_pickup);
        RadioButton radioButton2 = (RadioButton) inflateIntoSheet.findViewById(R.id.rb_door_step_delivery);
        // Self pickup starts checked, and each radio button's listener is built with the opposite
        // button.
        radioButton.setChecked(true);
        radioButton.setOnClickListener(new ClickActionHandler(radioButton2, 6));
        radioButton2.setOnClickListener(new SwitchClickListener2(radioButton, 6));
        // The submit handler receives the fragment and the new dialog, with selector 1, so it can
        // act on the state stored above.
        button.setOnClickListener(new SwitchClickListener(otherPostedProductDetailFragment, bottomSheetDialog, 1));
        bottomSheetDialog.show();
    }
}
