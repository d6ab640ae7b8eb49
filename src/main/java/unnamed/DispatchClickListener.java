/*
 * Routes nine kinds of click through one OnClickListener. kind selects the branch, and first,
 * second and third are cast to that branch's types, so the constructor's caller must pass objects
 * in the matching order or the cast throws. Kinds 0 to 8 each have a case, and any other value
 * takes the default branch, which cancels the vehicle configuration dialog. The getClass() calls
 * discard their result and only throw if the object is null. Each branch reads and writes the
 * fields of the objects it was given and returns.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.activities.HVDocReviewActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductRatingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.taxi.booking.ChangeDriverRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.ChangeDriverBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; no setter changes the branch later.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                HVDocReviewActivity hVDocReviewActivity = (HVDocReviewActivity) first;
                AtomicInteger atomicInteger = (AtomicInteger) second;
                List list = (List) third;
                hVDocReviewActivity.getClass();
                // The AtomicInteger holds the page index shown now and is advanced only while it
                // is below the last index.
                int page = atomicInteger.get();
                if (page < list.size() - 1) {
                    page = atomicInteger.incrementAndGet();
                    // A null bitmap keeps the previous image, but the counter and label still
                    // advance.
                    Bitmap bitmap = (Bitmap) list.get(page);
                    if (bitmap != null) {
                        hVDocReviewActivity.i.setImageBitmap(bitmap);
                    }
                    // Label arguments are 1-based: moving from index 1 to 2 in a list of 3 passes
                    // 3 and 3.
                    hVDocReviewActivity.A.setText(String.format(hVDocReviewActivity.getString(HyperSnapStringIds.hv_pdf_page_count), Integer.valueOf(page + 1), Integer.valueOf(list.size())));
                }
                // j is enabled past the first page. n is disabled on the last page and whenever
                // the list has at most one entry. For a list of 3 at index 2, j is on and n is
                // off.
                hVDocReviewActivity.j.setEnabled(page != 0 && list.size() > 1);
                boolean enableNext = true;
                if (page == list.size() - 1 || list.size() <= 1) {
                    enableNext = false;
                }
                hVDocReviewActivity.n.setEnabled(enableNext);
            }
                return;
            case 1:
            {
                BuyerOrderStatusViewFragment buyerOrderStatusViewFragment = (BuyerOrderStatusViewFragment) first;
                EditText editText = (EditText) second;
                Dialog ratingSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) third;
                String reviewAndPayKey = BuyerOrderStatusViewFragment.IS_FROM_REVIEW_AND_PAY_FRAGMENT;
                buyerOrderStatusViewFragment.getClass();
                // Empty feedback does nothing and leaves the sheet open.
                if (!editText.getText().toString().isEmpty()) {
                    // The star rating is rounded to the nearest whole number and sent as a string,
                    // so 3.5 becomes "4".
                    new PostProductRatingRetrofit(buyerOrderStatusViewFragment.productListingDto.getId(), String.valueOf(Math.round(buyerOrderStatusViewFragment.binding.ratingBar.getRating())), editText.getText().toString(), new RatingReceiverAdapter(buyerOrderStatusViewFragment));
                    // The sheet is dismissed and the toast shown right after the request object is
                    // built, not from the RatingReceiverAdapter callback.
                    ratingSheet.dismiss();
                    Toast.makeText(buyerOrderStatusViewFragment.activity, "Feedback Submitted Successfully", Toast.LENGTH_LONG).show();
                }
            }
                return;
            case 2:
            {
                SellerOrderStatusViewFragment sellerOrderStatusViewFragment = (SellerOrderStatusViewFragment) first;
                EditText editText2 = (EditText) second;
                Dialog damageSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) third;
                int defaultIndex = SellerOrderStatusViewFragment.DEFAULT_INDEX;
                sellerOrderStatusViewFragment.getClass();
                if (!editText2.getText().toString().isEmpty()) {
                    // The amount is stored as the raw text entered, with no parsing. An empty
                    // field leaves the sheet open and the old amount unchanged.
                    sellerOrderStatusViewFragment.damageAmount = editText2.getText().toString();
                    damageSheet.dismiss();
                    Toast.makeText(sellerOrderStatusViewFragment.activity, "Damage amount recorded", Toast.LENGTH_LONG).show();
                }
            }
                return;
            case 3:
            {
                UserTripReportFragment userTripReportFragment = (UserTripReportFragment) first;
                RelativeLayout relativeLayout = (RelativeLayout) second;
                ImageView imageView = (ImageView) third;
                int zeroValue = UserTripReportFragment.DEFAULT_INT;
                userTripReportFragment.getClass();
                // Each tap toggles the section and swaps the arrow icon to match.
                if (relativeLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils.collapse(relativeLayout);
                    // Collapsing shows dropdown_3x and expanding shows dropdown_close_3x, so the
                    // icon follows the new visibility.
                    ImageLoader.loadDrawable(userTripReportFragment.activity, com.syvitia.quickride.R.drawable.dropdown_3x, imageView);
                } else {
                    AnimationUtils.expandWith(relativeLayout);
                    ImageLoader.loadDrawable(userTripReportFragment.activity, com.syvitia.quickride.R.drawable.dropdown_close_3x, imageView);
                }
            }
                return;
            case 4:
            {
                TaxiCardHomePageView taxiCardHomePageView = (TaxiCardHomePageView) first;
                AppCompatActivity appCompatActivity = (AppCompatActivity) second;
                Ride ride = (Ride) third;
                int defaultIndex = TaxiCardHomePageView.defaultIndex;
                taxiCardHomePageView.getClass();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FLD_PASSENGER_RIDE", ride);
                // Passes the ride and booking-fragment flag 1 to the taxi booking destination. The
                // activity must be a QuickRideHomeActivity or the cast throws.
                bundle.putSerializable("QUICKRIDE_BOOKING_FRAGMENT_TO_SET", 1);
                bundle.putBoolean("SET_ACTION_BAR", true);
                ((QuickRideHomeActivity) appCompatActivity).navigate(com.syvitia.quickride.R.id.action_global_taxiBookingFragment, bundle);
            }
                return;
            case 5:
            {
                MatchedUserRouteRecyclerAdapter matchedUserRouteRecyclerAdapter = (MatchedUserRouteRecyclerAdapter) first;
                MatchedUserRouteRecyclerAdapter.MatchedUserRouteViewHolder matchedUserRouteViewHolder = (MatchedUserRouteRecyclerAdapter.MatchedUserRouteViewHolder) second;
                MatchedUser matchedUser = (MatchedUser) third;
                matchedUserRouteRecyclerAdapter.getClass();
                // The first argument is true whenever the join button is visible or merely
                // invisible, false only when it is GONE.
                matchedUserRouteRecyclerAdapter.routeInterface.navigateToProfileDisplay(matchedUserRouteViewHolder.joinButton.getVisibility() != View.GONE, matchedUser.getEnableChatAndCall(), matchedUser);
            }
                return;
            case 6:
            {
                MatchedUserSharedRideDetailsView matchedUserSharedRideDetailsView = (MatchedUserSharedRideDetailsView) first;
                MatchedUser matchedUser2 = (MatchedUser) second;
                AppCompatActivity appCompatActivity2 = (AppCompatActivity) third;
                matchedUserSharedRideDetailsView.getClass();
                // The last argument joins the ride type string and the ride id with no separator.
                CallUtils.getInstance().makeCallToCoRider(String.valueOf(matchedUser2.getUserid()), appCompatActivity2, matchedUserSharedRideDetailsView.binding.getViewmodel().getCurrentUserRide().getRideType(), matchedUserSharedRideDetailsView.binding.getViewmodel().getCurrentUserRide().getRideType() + matchedUserSharedRideDetailsView.binding.getViewmodel().getCurrentUserRide().getId());
            }
                return;
            case 7:
            {
                InviteMatchedUsersFragment inviteMatchedUsersFragment = (InviteMatchedUsersFragment) first;
                View filterView = (View) second;
                Dialog dialog = (Dialog) third;
                String logTag = InviteMatchedUsersFragment.LOG_TAG;
                inviteMatchedUsersFragment.getClass();
                // Hides the filter view through the fragment's static helper, passing false, then
                // closes the keyboard.
                InviteMatchedUsersFragment.revealFilterDialog(filterView, false, dialog);
                KeyBoardUtil.closeKeyboardAlways(inviteMatchedUsersFragment.activity);
            }
                return;
            case 8:
            {
                ChangeDriverBottomSheetDialog changeDriverBottomSheetDialog = (ChangeDriverBottomSheetDialog) first;
                EditText editText3 = (EditText) second;
                TaxiRidePassenger taxiRidePassenger = (TaxiRidePassenger) third;
                // Without a selected reason only a toast is shown and no request is made.
                if (StringUtils.isEmpty(changeDriverBottomSheetDialog.selectedReason)) {
                    Toast.makeText(changeDriverBottomSheetDialog.getContext(), "Please select reason", Toast.LENGTH_SHORT).show();
                } else {
                    // For the "other" reason, any case, the typed text replaces selectedReason,
                    // and empty text leaves "other" in place. After the replacement the field no
                    // longer equals "other", so a second tap sends the stored text again even if
                    // the field has changed.
                    if ("other".equalsIgnoreCase(changeDriverBottomSheetDialog.selectedReason)) {
                        String otherReason = editText3.getText().toString();
                        if (StringUtils.isNotEmpty(otherReason)) {
                            changeDriverBottomSheetDialog.selectedReason = otherReason;
                        }
                    }
                    // Sends the ride id and taxi group id as strings with the fixed status
                    // "Active". ChangeDriverCallback receives the result.
                    new ChangeDriverRetrofit(changeDriverBottomSheetDialog.selectedReason, String.valueOf(taxiRidePassenger.getId()), "Active", String.valueOf(taxiRidePassenger.getTaxiGroupId()), new ChangeDriverCallback(changeDriverBottomSheetDialog)).execute();
                }
            }
                return;
            default:
            {
                VehicleConfigurationDialogue vehicleConfigurationDialogue = (VehicleConfigurationDialogue) first;
                QuickRideModalDialog.VehicleConfigurationReceiver vehicleConfigurationReceiver = (QuickRideModalDialog.VehicleConfigurationReceiver) second;
                AppCompatActivity appCompatActivity3 = (AppCompatActivity) third;
                // The receiver is optional; the keyboard is hidden and the dialog dismissed either
                // way.
                if (vehicleConfigurationReceiver != null) {
                    String logTag = VehicleConfigurationDialogue.logTag;
                    vehicleConfigurationDialogue.getClass();
                    vehicleConfigurationReceiver.vehicleConfigurationCancelled();
                }
                VehicleConfigurationDialogue.hideKeyboard(vehicleConfigurationDialogue.dialog.getCurrentFocus(), appCompatActivity3);
                vehicleConfigurationDialogue.dialog.dismiss();
                return;
            }
        }
    }

    public DispatchClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
