/*
 * Shows a group the user may join, with its image, name, member count, description, map link, type
 * and category, and a join button whose action depends on the group and the logged-in profile.
 * onCreateView inflates the layout and stores the activity, then initializeView reads the group
 * from the arguments and the profile from UserDataCache. The button either adds the user directly
 * through joinAsConfirmedMember, sends a pending request through sendJoinRequest, or, for an
 * unverified user of a corporate group, shows a prompt to verify. Both join helpers change the
 * group object locally before starting a RequestGroupRetrofit, each with its own listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.domain.model.UserProfile;

import unnamed.ProfileCompletionDialogListener;

public class UserGroupsJoinFragment extends QuickRideFragment {

    public static final String SELECTED_CIRCLE = "SELECTED_CIRCLE";
    public UserGroup userGroup;
    public UserProfile userProfile;
    public View rootView;
    public AppCompatActivity activity;


    /**
     * The static helpers take the fragment explicitly and read its userGroup, userProfile and
     * activity, so initializeView must have run first.
     */
    public static void joinAsConfirmedMember(UserGroupsJoinFragment fragment) {
        // The member is built with role MEMBER and status CONFIRMED, then given the user name and
        // profile image from the logged-in profile.
        UserGroupMember member = new UserGroupMember(fragment.userProfile.getId(), fragment.userGroup.getId(), fragment.userGroup.getName(),
                "MEMBER", "CONFIRMED");
        member.setUserName(fragment.userProfile.getUserName());
        member.setImageURI(fragment.userProfile.getImageURI());
        member.setStatus("CONFIRMED");
        // The group object is changed locally before the request is sent; getMembers must return a
        // non-null, modifiable list or the add throws.
        fragment.userGroup.setCurrentUserStatus("CONFIRMED");
        fragment.userGroup.getMembers().add(member);
        new RequestGroupRetrofit(fragment.userGroup, fragment.userProfile.getId(), fragment.userProfile.getEmail(), fragment.activity, new JoinRequestAckListener(fragment));
    }

    public static void sendJoinRequest(UserGroupsJoinFragment fragment) {
        // Only the status changes to PENDING; no member entry is added, unlike the confirmed path.
        fragment.userGroup.setCurrentUserStatus("PENDING");
        new RequestGroupRetrofit(fragment.userGroup, fragment.userProfile.getId(), fragment.userProfile.getEmail(), fragment.activity, new JoinRequestListener(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupsJoinFragment", "OnCreate of UserGroupsJoinActivity");
        rootView = inflater.inflate(R.layout.activity_circle_join, container, false);
        // activity is needed by initializeView for the Glide check, the verify prompt and the join
        // requests.
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    public void initializeView() {
        userGroup = (UserGroup) this.getArguments().getSerializable(SELECTED_CIRCLE);
        // The profile comes from the login cache, not the arguments; the click paths dereference
        // it, so a logged-in profile is required.
        userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        AppCompatActivity appcompact = (AppCompatActivity) getActivity();
        ActionBar actionBar = appcompact.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, userGroup.getName());
        ImageView circleIcon = rootView.findViewById(R.id.circleIcon);
        TextView circleTitle = rootView.findViewById(R.id.circle_name);
        TextView circleMemberCount = rootView.findViewById(R.id.circle_member_count);
        

        if (ImageUtils.isValidContextForGlide(activity)) {
            GlideApp.with(this).load( userGroup.getImageURI()).diskCacheStrategy(DiskCacheStrategy.ALL).
                    placeholder(R.drawable.group_default_image).error(R.drawable.group_default_image).centerCrop().into(circleIcon);
        }
        circleTitle.setText(userGroup.getName());

        // A count of 0 or less hides the label, 1 gives "1 Member", and 7 gives "7 Members".
        int membersCount = UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup);
        if (membersCount <= 0) {
            circleMemberCount.setVisibility(View.GONE);
        } else if (membersCount == 1) {
            circleMemberCount.setVisibility(View.VISIBLE);
            circleMemberCount.setText((String.valueOf(membersCount) + " Member"));
        } else {
            circleMemberCount.setVisibility(View.VISIBLE);
            circleMemberCount.setText((String.valueOf(membersCount) + " Members"));
        }

        TextView circleDescription = rootView.findViewById(R.id.circle_description);
        // Set without an empty check, so a null or empty description leaves the view visible but
        // blank.
        circleDescription.setText(userGroup.getDescription());

        View locationLayout = rootView.findViewById(R.id.location_layout);
        TextView locationTextView = rootView.findViewById(R.id.location_text_view);
        View locationBelowView = rootView.findViewById(R.id.location_below_view);
        // A missing address also hides the divider under the location row.
        if (userGroup.getAddress() == null || userGroup.getAddress().isEmpty()) {
            locationLayout.setVisibility(View.GONE);
            locationTextView.setVisibility(View.GONE);
            locationBelowView.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationTextView.setText(userGroup.getAddress());
            locationTextView.setTextColor(getResources().getColor(R.color.blue_link));
            locationTextView.setPaintFlags(locationTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            locationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Coordinates go in as their string forms, so 12.97 and 77.59 give
                    // "q=12.97,77.59".
                    stringBuffer.append("http://maps.google.com?q=").append(userGroup.getLatitude()).append(",").append(userGroup.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(stringBuffer)));
                    startActivity(mapIntent);
                }
            });
        }

        TextView groupType = rootView.findViewById(R.id.group_type);
        groupType.setText(userGroup.getType());
        TextView groupCatergory = rootView.findViewById(R.id.group_category);
        groupCatergory.setText(userGroup.getCategory());

        Button joinButton = rootView.findViewById(R.id.joinCircleButton);
        // A pending status, matched in any letter case, disables the button; otherwise only the
        // label is set and the enabled state stays as laid out.
        if ("PENDING".equalsIgnoreCase(userGroup.getCurrentUserStatus())) {
            joinButton.setText("Request Pending");
            joinButton.setEnabled(false);
        } else {
            joinButton.setText(getResources().getString(R.string.join_circle));
        }

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category is checked before type, so a corporate group follows the company rules
                // even when its type is PRIVATE.
                if ("CORPORATE".equalsIgnoreCase(userGroup.getCategory())) {
                    // Unverified users get a short modeless prompt to verify instead of any
                    // request.
                    if (!userProfile.getVerificationstatus()) {
                        new ModalLessDialog(activity).displayModalLessDialog(activity, activity.getResources().getString(R.string.to_request_corporate_group),
                                activity.getResources().getString(R.string.verify_now), ModalLessDialog.SHORT_DURATION,new ProfileCompletionDialogListener(UserGroupsJoinFragment.this));
                    } else {
                        // Company codes match ignoring case: group code "ABC" and profile code
                        // "abc" join directly, while a null group code or any mismatch sends a
                        // pending request.
                        if (userGroup.getCompanyCode() != null && userGroup.getCompanyCode().equalsIgnoreCase(userProfile.getCompanyCode())) {
                            joinAsConfirmedMember(UserGroupsJoinFragment.this);
                        } else {
                            sendJoinRequest(UserGroupsJoinFragment.this);
                        }
                    }
                } else if ("PRIVATE".equalsIgnoreCase(userGroup.getType())) {
                    sendJoinRequest(UserGroupsJoinFragment.this);
                } else {
                    joinAsConfirmedMember(UserGroupsJoinFragment.this);
                }
            }
        });
    }
    /**
     * Passes the user id as a string and isJoinActionRequired as false to the profile display
     * destination.
     */
    public void navigateToProfileDisplayActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userProfile.getId()));
        bundle.putBoolean("isJoinActionRequired", false);
        navigate(R.id.action_global_profileDisplayFragment,bundle );
    }
}
