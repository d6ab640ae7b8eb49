package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.account.Bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayOverAppsPermissionDialogue;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.DialogUpdateUserNameBinding;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * One click listener shared by several screens. The action picks the case, and first, second and
 * third must have the types that case casts them to, or the click throws ClassCastException.
 */
public final class ClickActionHandler implements android.view.View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickActionHandler(int action, Object first, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                RiderParticipantsAdaptor adaptor = (RiderParticipantsAdaptor) first;
                RiderParticipantsAdaptor.TripReportHolder holder = (RiderParticipantsAdaptor.TripReportHolder) second;
                UserFeedback feedback = (UserFeedback) third;
                adaptor.getClass();
                // 8 is View.GONE. The compliment view is hidden even when no feedback listener is
                // set.
                holder.complimentView.setVisibility(8);
                RiderParticipantsAdaptor.SaveFeedbackListener listener = adaptor.saveFeedbackListener;
                if (listener != null) {
                    listener.addComplimentOnclick(feedback);
                }
                return;
            }
            case 1:
                // Needs a RegularRideFragment, a String and a List, in that order.
                RegularRideFragment.openRecommendedMatches((RegularRideFragment) first, (String) second, (List) third);
                return;
            case 2: {
                MatchedUserSharedRideDetailsView detailsView = (MatchedUserSharedRideDetailsView) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                MatchedUser user = (MatchedUser) third;
                detailsView.getClass();
                // The chat uses the ride type of the current user ride, so that ride must exist
                // when the button is clicked.
                ClientCommunicationUtils.openChatDialog(activity, user.getUserid(), false, null,
                        detailsView.fragment.getViewmodel().getCurrentUserRide().getRideType(),
                        ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
                return;
            }
            case 3: {
                InviteMatchedUsersFragment fragment = (InviteMatchedUsersFragment) first;
                View filterView = (View) second;
                Dialog dialog = (Dialog) third;
                String tag = InviteMatchedUsersFragment.LOG_TAG;
                // The filter choice is validated and sorting reapplied before the adapter is
                // rebuilt. The filter view closes only after the status is updated.
                fragment.validateSelectedFilterOption();
                fragment.validateSortAfterFilter();
                fragment.setFilteredAdapter();
                fragment.updateFilterStatus();
                InviteMatchedUsersFragment.setFilterViewVisibility(filterView, false, dialog);
                return;
            }
            case 4: {
                CallUtils.CallEnabledListener callListener = (CallUtils.CallEnabledListener) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                String phoneNumber = (String) third;
                // The call uses the call info held by the listener together with the given number.
                CallUtils.initiateCall(callListener.callInfo, activity, phoneNumber);
                return;
            }
            case 5: {
                DisplayOverAppsPermissionDialogue dialogue = (DisplayOverAppsPermissionDialogue) first;
                QuickRideModalDialog.ModelDialogActionListener listener = (QuickRideModalDialog.ModelDialogActionListener) second;
                AppCompatActivity activity = (AppCompatActivity) third;
                dialogue.getClass();
                // The secondary action runs before the dialogue is dismissed, and only then is
                // alert status 555 stored as true.
                listener.doSecondaryAction();
                dialogue.dismiss();
                SharedPreferencesHelper.updateAlertInfoStatus(activity, 555, true);
                return;
            }
            case 6: {
                AppCompatActivity activity = (AppCompatActivity) first;
                DialogUpdateUserNameBinding binding = (DialogUpdateUserNameBinding) second;
                BottomSheetDialogue dialogue = (BottomSheetDialogue) third;
                // The cached profile and current user are changed in place. They keep the new name
                // even when saving is skipped or does not finish.
                UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
                UserProfile loggedInUserProfile = cacheInstance.getLoggedInUserProfile();
                // A blank entry is stored as an empty string on both the profile and the user.
                loggedInUserProfile.setUserName(StringUtils.isBlank(binding.tvUserNameEditText.getText().toString())
                        ? "" : binding.tvUserNameEditText.getText().toString());
                User currentUser = cacheInstance.getCurrentUser();
                currentUser.setName(!StringUtils.isBlank(binding.tvUserNameEditText.getText().toString())
                        ? binding.tvUserNameEditText.getText().toString() : "");
                // Saving runs on the app thread pool only for a non-empty entry. Otherwise a toast
                // asks for the name and the dialogue is not dismissed here.
                if (StringUtils.isNotEmpty(binding.tvUserNameEditText.getText().toString())) {
                    new ProfileSavingAsyncTask(activity, null, Boolean.FALSE, Boolean.TRUE, loggedInUserProfile,
                            currentUser, false, false, false, false, new UserNameSaveListener(dialogue))
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                } else {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, "Please Enter Your Name", 1).show();
                }
                return;
            }
            default: {
                View arrowView = (ImageView) first;
                View detailsLayout = (RelativeLayout) second;
                View detailsText = (TextView) third;
                // Toggles the expanded state based on the arrow's rotation
                if (arrowView.getRotation() == 90.0F) {
                    // 8 is View.GONE and 0 is View.VISIBLE. Any rotation other than exactly 90
                    // counts as collapsed, so the click expands.
                    detailsLayout.setVisibility(8);
                    detailsText.setVisibility(8);
                    arrowView.setRotation(270.0F);
                } else {
                    detailsLayout.setVisibility(0);
                    arrowView.setRotation(90.0F);
                    detailsText.setVisibility(0);
                }
                return;
            }
        }
    }
}
