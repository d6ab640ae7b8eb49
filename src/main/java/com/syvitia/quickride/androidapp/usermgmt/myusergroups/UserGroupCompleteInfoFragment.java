/*
 * Shows one user group in full and lets the user act on it. On screen are its photo, name,
 * confirmed-member count, description, an address that opens a map, type, category, creation date
 * and member list. initializeView reads the group from the arguments, builds a custom action bar
 * and calls populateGroupDetails. That method wires every view and ends with refreshCircleMembers,
 * which feeds displayMembers from the cache or a network call. displayMembers then decides
 * admin-only controls from the current user's membership. Photo changes run from the edit button's
 * dialog through camera or gallery into onActivityResult, an optional crop step, and
 * uploadGroupImage. These steps share imageUri, groupImageBitmap and the isRemoveApplicable and
 * imageChanged flags.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BackPressListener;
import unnamed.BundleFactory;
import unnamed.GroupNameReceiver;
import unnamed.GroupStatusReceiver;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.ProfilePhotoOptionsListener;
import unnamed.ViewUtils;

public class UserGroupCompleteInfoFragment extends QuickRideFragment {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment";
    public View rootView;
    public AppCompatActivity activity;
    public TextView circleNameView;
    public ImageView circleIcon;
    public TextView descriptionView;
    public TextView actionBarTitle;
    public LinearLayout addMemberLayout;
    /**
     * Argument key under which the serialized UserGroup arrives; the same key carries the group on
     * to the add-member screen.
     */
    public static final String USER_GROUP_OBJECT = "USER_GROUP_OBJECT";
    public ListView memberListView;
    public TextView exitCircleView;
    public UserGroup userGroup;
    /**
     * Set by displayMembers; for non-admins it is narrowed to CONFIRMED members, and list item
     * clicks and the exit action both read it.
     */
    public List<UserGroupMember> members;
    public View addMemberBelowLine;
    public FloatingActionButton editImageButton;
    /**
     * Content URI of the camera's output file, or of the gallery item picked; it is the source for
     * the crop and uncropped paths, and it is deleted after a successful crop.
     */
    public Uri imageUri;
    /**
     * Bitmap that uploadGroupImage sends; removeProfilePhoto sets it to null before uploading.
     */
    public Bitmap groupImageBitmap;
    public ImageView titleEditImage;
    public ImageView descriptionEditImage;
    /**
     * When true, the photo options dialog gains a remove entry; it is set true on each populate
     * and on each new image, and false only by removeProfilePhoto.
     */
    public boolean isRemoveApplicable = false;
    /**
     * Once set by any new image it is never cleared here, so every later onResume skips reloading
     * the group from the cache.
     */
    public boolean imageChanged = false;
    public boolean displayChatIcon;
    public UserGroupMemberAdapter memberAdapter;
    /**
     * Must be assigned before populateGroupDetails runs, because the creation-date check and
     * findCurrentUserMember compare against it.
     */
    public long currentUserId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG,"on create view for MyRidesFragmentNew");
        // The whole view tree is inflated before initializeView, since every findViewById below
        // searches rootView.
        rootView = inflater.inflate(R.layout.activity_circle_info, container, false);
        activity = (AppCompatActivity)this.getActivity();
        initializeView();

        return rootView;
    }

    public void initializeView() {
        userGroup = (UserGroup)getArguments().getSerializable(USER_GROUP_OBJECT);
        // The chat icon defaults to visible when the argument is absent.
        displayChatIcon = getArguments().getBoolean("isDisplayChatIcon",true);
        Bundle extras = getArguments();
        if(extras != null){
            // A notification id that arrives with the arguments is parsed and that notification is
            // deleted; an id of 0 is skipped.
            String notificationId = extras.getString("Id");
            if(notificationId != null){
                int id = Integer.parseInt(notificationId);
                if(id != 0)
                    NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(id);
            }
        }

        // Without a group nothing can be shown, so the screen backs out and skips all view setup.
        if(userGroup == null){
            activity.onBackPressed();
            return;
        }
        LinearLayout backPress = null;
        LinearLayout newchatIcon = null;
        // Any Throwable during action bar customisation is logged and swallowed, so the group
        // details are still populated even if the custom bar cannot be installed.
        try {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
                actionBar.show();
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
        }

           LayoutInflater inflator = LayoutInflater.from((activity));
            View v = inflator.inflate(R.layout.action_bar_circle_info, null);
            backPress = (LinearLayout) v.findViewById(R.id.my_circle_actionbar_backPress);
            newchatIcon = (LinearLayout) v.findViewById(R.id.chatLayout);
            actionBarTitle =(TextView)v.findViewById(R.id.my_circle_actionbar_title);
                actionBarTitle.setText(StringUtil.toTitleCase(userGroup.getName()));
            backPress.setOnClickListener(new BackPressListener(this));
            if (displayChatIcon){
                newchatIcon.setVisibility(View.VISIBLE);
            }else {
                newchatIcon.setVisibility(View.GONE);
            }
            // The click listener is attached even when the icon is hidden; a GONE view simply
            // receives no taps.
            newchatIcon.setOnClickListener(new ChatLayoutClickListener(this));
            actionBar.setCustomView(v);
            actionBar.setDisplayShowCustomEnabled(true);
            // After setCustomView the custom view sits inside the action bar's Toolbar; zeroing
            // its content insets removes the default start gap.
            Toolbar parent = (Toolbar) v.getParent();
            parent.setContentInsetsAbsolute(0, 0);

        }catch (Throwable t){
            Log.e(TAG, "setCustomActionBar failed "+getClass().getName(),t);
        }
        currentUserId = ViewUtils.getCurrentUserId();

        populateGroupDetails();

        // Runs after populating, so the screen first shows the data at hand and only then possibly
        // fetches a newer copy.
        refreshGroupIfStale();

    }

    /**
     * Counts members whose status equals CONFIRMED ignoring case; for statuses CONFIRMED, PENDING,
     * confirmed the result is 2, and a null status is not counted.
     */
    public static int getMemberCountInAGroup(UserGroup userGroup) {
        int memberCount = 0;
        List<UserGroupMember> members = userGroup.getMembers();
        for (UserGroupMember member : members) {
            if ("CONFIRMED".equalsIgnoreCase(member.getStatus())) {
                memberCount++;
            }
        }
        return memberCount;
    }

    public final void populateGroupDetails() {
        circleIcon = (ImageView)rootView.findViewById(R.id.circleIcon);
        // Glide loads only when ImageUtils accepts the activity as a context; the default group
        // image serves as both placeholder and error image.
        if(ImageUtils.isValidContextForGlide(activity))
            GlideApp.with(activity).load(userGroup.getImageURI())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.group_default_image)
                .error(R.drawable.group_default_image)
                .centerCrop()
                .into(circleIcon);
        isRemoveApplicable = true;
        circleNameView = (TextView)rootView.findViewById(R.id.circle_name);
        circleNameView.setText(userGroup.getName());
        TextView circleMemberCountView = (TextView) rootView.findViewById(R.id.circle_member_count);
        int memberCount = getMemberCountInAGroup(userGroup);
            // 0 hides the label, 1 gives "1 Member", and 3 gives "3 Members".
            if(memberCount <= 0){
                circleMemberCountView.setVisibility(View.GONE);
            }else  if (memberCount == 1){
                circleMemberCountView.setVisibility(View.VISIBLE);
                circleMemberCountView.setText(memberCount +" Member");
            } else {
                circleMemberCountView.setVisibility(View.VISIBLE);
                circleMemberCountView.setText(memberCount + " Members");
            }

        descriptionView = (TextView) rootView.findViewById(R.id.circle_description);
        if (userGroup.getDescription() != null && !(userGroup.getDescription().isEmpty())) {
            descriptionView.setText(userGroup.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
        } else
            descriptionView.setVisibility(View.GONE);


        LinearLayout locationLayout = (LinearLayout) rootView.findViewById(R.id.location_layout);
        TextView locationTextView = (TextView) rootView.findViewById(R.id.location_text_view);
        if(userGroup.getAddress() != null && !(userGroup.getAddress().isEmpty())) {
            locationTextView.setText(userGroup.getAddress());
            locationTextView.setTextColor(getResources().getColor(R.color.blue_link));
            locationTextView.setPaintFlags(locationTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer stringBuffer = new StringBuffer().append("http://maps.google.com?q=")
                            .append(userGroup.getLatitude()).append(",").append(userGroup.getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(String.valueOf(stringBuffer)));
                    startActivity(intent);
                }
            });
        } else {
            locationLayout.setVisibility(View.GONE);
            locationTextView.setVisibility(View.GONE);
        }
        TextView groupTypeTv=(TextView)rootView.findViewById(R.id.group_type);
        groupTypeTv.setText(userGroup.getType());
        TextView groupCategoryTv=(TextView)rootView.findViewById(R.id.group_category);
        groupCategoryTv.setText(userGroup.getCategory());
        View groupCategoryBelowView= rootView.findViewById(R.id.group_category_below_view);
        // The divider under the category stays visible if either a URL or an address is present,
        // and is hidden only when both are null or empty.
        if(((userGroup.getUrl() ==null) || (userGroup.getUrl().isEmpty()))&&
                ((userGroup.getAddress()== null) || (userGroup.getAddress().isEmpty()))){
            groupCategoryBelowView.setVisibility(View.GONE);
        }

        circleNameView.setText(userGroup.getName());
        addMemberBelowLine = (View) rootView.findViewById(R.id.add_member_below_line);
        //*********************************** add member *************************************//

        addMemberLayout = (LinearLayout) rootView.findViewById(R.id.add_member_layout);
        TextView addMember = (TextView) rootView.findViewById(R.id.add_member_circle);
        // Both add-member targets open the contact referral screen with the MY_GROUPS flag set
        // true and the current group attached; they differ only in the extra 0 passed to navigate.
        addMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = BundleFactory.booleanBundle("MY_GROUPS", true);
                bundle.putSerializable(USER_GROUP_OBJECT, userGroup);
                navigate(R.id.action_userGroupCompleteInfoFragment_to_referByContactsFragment, bundle, 0);
            }
        });
        addMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = BundleFactory.booleanBundle("MY_GROUPS", true);
                bundle.putSerializable(USER_GROUP_OBJECT, userGroup);
                navigate(R.id.action_userGroupCompleteInfoFragment_to_referByContactsFragment, bundle);
            }
        });
        //*********************************** end add member*************************************//

        //*********************************** exit circle *************************************//
        exitCircleView = (TextView) rootView.findViewById(R.id.exit_circle);
        // The creator sees no exit option while the confirmed count is anything other than 1; for
        // example, a creator with 3 confirmed members has it hidden, while a creator alone sees
        // it. displayMembers can show it again for an admin.
        if((userGroup.getCreatorId()==MiscHelpers.currentUserId()) && (memberCount != 1)){
            exitCircleView.setVisibility(View.GONE);
        } else {
            exitCircleView.setVisibility(View.VISIBLE);
        }
        exitCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current user is looked up in members at tap time; if members is still null
                // or lacks the user, a toast is shown and the screen closes.
                UserGroupMember userGroupMember = findCurrentUserMember(members);
                if(userGroupMember == null){
                   if (!activity.isFinishing()) {
                       MiscHelpers.showToast(activity, R.string.not_member_of_circle, activity, Toast.LENGTH_LONG);
                   }
                    activity.onBackPressed();
                    return;
                }
                // Only the secondary action does anything: it starts a
                // DeleteUserGroupMemberRetrofit for the current member, whose outcome goes to a
                // UserGroupMemberDeleteListener; the primary action and the checkbox callback are
                // empty.
                QuickRideModalDialog.displayConfirmationsDialog(activity,activity.getResources().
                                getString(R.string.exit_circle_confirm_msg),
                        activity.getResources().getString(R.string.no_button),
                        activity.getResources().getString(R.string.yes_button),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                            }

                            @Override
                            public void doSecondaryAction() {
                                new DeleteUserGroupMemberRetrofit(userGroupMember, true, activity, new UserGroupMemberDeleteListener(UserGroupCompleteInfoFragment.this));
                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) {
                            }
                        });
            }
        });

        //*************************** end exit circle ************************************************//

        //*************************** Circle created date ************************************************//
        TextView circleCreationDate = (TextView) rootView.findViewById(R.id.circle_creation_date);
        // Only the creator, matched by currentUserId, sees the creation line, formatted as day,
        // short month name and four-digit year after the created-by-you text.
        if(userGroup.getCreatorId() == currentUserId) {
            circleCreationDate.setVisibility(View.VISIBLE);
            circleCreationDate.setText(getResources().getString(R.string.group_created_by_you) + " "+
                    DateUtils.getDateOrTimeStringForADateFormat(userGroup.getCreationTime(), "dd MMM yyyy"));
        } else {
            circleCreationDate.setVisibility(View.GONE);
        }
        //******************************* circle member list ************************************************//
        memberListView = (ListView) rootView.findViewById(R.id.circle_member_list);
        memberListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions index into this.members, which is the same list the adapter was built
                // from, so they stay aligned even after the non-admin CONFIRMED filter.
                UserGroupMember member = members.get(position);
                Bundle extras = new Bundle();
                extras.putString("USER_ID", String.valueOf(member.getUserId()));
                extras.putBoolean("isJoinActionRequired", false);
                navigate(R.id.action_global_profileDisplayFragment, extras);
            }
        });
        //****************************** end circle member list *********************************************//

        //*************************** edit group Image ***************************************************//
        editImageButton = (FloatingActionButton) rootView.findViewById(R.id.edit_image_icon);
        // The option list is built in order: take photo only if a camera is available, then
        // gallery, then remove if isRemoveApplicable. With a camera and remove allowed it reads
        // take photo, gallery, remove; with neither it is just gallery.
        editImageButton.setOnClickListener((View v) -> {
            String[] array = new String[0];
            if(ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(activity)) {
                array = new String[]{getResources().getString(R.string.take_photo)};
            }
            String[] listViewArray = new String[array.length+1];
            System.arraycopy(array, 0, listViewArray, 0, array.length );
            listViewArray[listViewArray.length - 1] = activity.getResources().getString(R.string.choose_gallery);
            if(isRemoveApplicable) {
                String[] array1 = new String[listViewArray.length+1];
                System.arraycopy(listViewArray, 0, array1, 0, listViewArray.length );
                array1[array1.length - 1] = activity.getResources().getString(R.string.remove_profile_pic);
                listViewArray = array1;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getResources().getString(R.string.add_photo));
            // The listener receives the exact array shown, whose length and order vary with the
            // two conditions above.
            builder.setItems(listViewArray, new ProfilePhotoOptionsListener(this,listViewArray));
            builder.create().show();
        });
        //***************************  end  group Image ***************************************************//

        //*************************** edit group tittle and desciption ***************************************************//
        if(userGroup.getCreatorId() == MiscHelpers.currentUserId()) {
             LinearLayout titleEditLayout = (LinearLayout) rootView.findViewById(R.id.group_tittle_layout);
             LinearLayout descriptionEditLayout = (LinearLayout) rootView.findViewById(R.id.group_description_layout);
            titleEditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The true flag and GroupNameReceiver go with name editing; false and
                    // GroupStatusReceiver go with description editing.
                    QuickRideModalDialog.userGroupsTittleAndDescriptionEditDialog(activity, "Enter new group name", userGroup.getName(),
                            "OK", true, new GroupNameReceiver(UserGroupCompleteInfoFragment.this));
                }
            });
            descriptionEditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuickRideModalDialog.userGroupsTittleAndDescriptionEditDialog(activity, "Enter new group description", userGroup.getDescription(),
                            "OK", false, new GroupStatusReceiver(UserGroupCompleteInfoFragment.this));
                }
            });
        }


        titleEditImage = (ImageView) rootView.findViewById(R.id.tittle_edit_image);
        titleEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuickRideModalDialog.userGroupsTittleAndDescriptionEditDialog(activity, "Enter new group name", userGroup.getName(),
                        "OK", true, new GroupNameReceiver(UserGroupCompleteInfoFragment.this));
            }
        });
        descriptionEditImage = (ImageView) rootView.findViewById(R.id.description_edit_image);
        descriptionEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuickRideModalDialog.userGroupsTittleAndDescriptionEditDialog(activity, "Enter new group description", userGroup.getDescription(),
                        "OK", false, new GroupStatusReceiver(UserGroupCompleteInfoFragment.this));
            }
        });
        //*************************** edit group tittle and desciption ***********************************************//
        refreshCircleMembers();

    }

    /**
     * Linear scan returning the first member whose user id equals currentUserId; a null list or no
     * match yields null.
     */
    public final UserGroupMember findCurrentUserMember(List<UserGroupMember> members) {
        if(members == null){
            return null;
        }
        for(UserGroupMember userGroupMember : members){
            if(userGroupMember.getUserId() == currentUserId){
                return userGroupMember;
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 411: photo picked from gallery, 410: photo taken with camera, 412: cropped photo
        if (((requestCode != 411) && (requestCode != 410)) || ((Activity.RESULT_OK != resultCode) )) {
        // Reaching here means the request was neither 410 nor 411, or the result was not OK. Only
        // a 412 crop result is handled; anything else, including a cancelled camera or gallery
        // request, just returns.
        if(requestCode == 412 ){
            // A crop that is cancelled, or that comes back without data, still applies the
            // uncropped image from imageUri.
            if ((Activity.RESULT_OK == resultCode) && (null != data)) {
                    Bitmap bmp;
                    // The crop activity returns its bitmap in the "data" extra; if that extra is
                    // missing, the uncropped image is used instead.
                    if (data.getExtras() == null || data.getExtras().getParcelable("data") == null) {
                        setUnCroppedImages();
                    } else {
                        bmp = (Bitmap) data.getExtras().getParcelable("data");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The cropped bitmap is re-encoded as JPEG at quality 80 and then decoded
                        // through ImageUtils with 128 and 128 as the size arguments, before it
                        // becomes groupImageBitmap.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        byte[] byteArray = stream.toByteArray();
                        Bitmap original = ImageUtils.decodeBitmapByteStream(byteArray, 128, 128);
                        imageChanged = true;
                        isRemoveApplicable = true;
                        groupImageBitmap = original;
                        setCroppedGroupImage();
                        uploadGroupImage();
                        // After a successful crop the camera output behind imageUri is deleted
                        // through the content resolver.
                        if (imageUri != null) {
                            activity.getContentResolver().delete(imageUri, null, null);
                        }
                    }
                } else {
                    Log.w(TAG, "Could not crop image; setting uncropped image");
                    setUnCroppedImages();
                }
            }
            return;
        }

        // The gallery path never goes through cropping: it decodes the picked image and uploads it
        // straight away.
        if (requestCode == 411) { //Requesting for picking photo. Just get the URI of selected Photo
            if (null == data) return; //No photo selected
            imageUri = data.getData();
            Uri selectedImage = data.getData();
            // Looks up the file path in the DATA column; the cursor is closed in finally even when
            // the row or column is missing, leaving picturePath null.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = activity.getContentResolver().query(selectedImage,filePath, null, null, null);
            String picturePath = null;
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(filePath[0]);
                        if (columnIndex >= 0) picturePath = c.getString(columnIndex);
                    }
                } finally {
                    c.close();
                }
            }

            Bitmap groupImage = null;

            try {
                // BitmapFactory returns null for a null or undecodable path, which sends control
                // to the content-resolver fallback; if that throws too, groupImage stays null and
                // nothing is uploaded.
                groupImage = BitmapFactory.decodeFile(picturePath);
                if (groupImage == null) {
                    try {
                        groupImage = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);
                    } catch (Exception ex) {
                        // no image could be loaded from the content resolver either
                    }
                }
            } catch (Throwable t) {
                Log.e(TAG, "handleImageFromGallery failed", t);
            }
            groupImageBitmap = groupImage;
            if (groupImageBitmap != null) {
                imageChanged = true;
                isRemoveApplicable = true;
                setCroppedGroupImage();
                uploadGroupImage();
            }

        } else {
            // Only an OK camera result (410) reaches this branch. It asks for a 256 by 256, 1:1
            // crop of imageUri with the bitmap returned inline, and falls back to the uncropped
            // image if no crop activity exists or the launch throws.
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setType("image/*");
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(cropIntent, 0);
            if (list.size() == 0) {
                if(!activity.isFinishing())
                Toast.makeText(activity,  getResources().getString(R.string.crop_image), Toast.LENGTH_SHORT).show();
                setUnCroppedImages();
            } else {
                try {
                    cropIntent.setDataAndType(imageUri, "image/*");
                    cropIntent.putExtra("outputX", 256);
                    cropIntent.putExtra("outputY", 256);
                    cropIntent.putExtra("aspectX", 1);
                    cropIntent.putExtra("aspectY", 1);
                    cropIntent.putExtra("crop", true);
                    cropIntent.putExtra("return-data", true);
                    startActivityForResult( new Intent(cropIntent), 412);
                } catch (Throwable ex) {
                    setUnCroppedImages();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request 15 the camera permission is checked again through ContextCompat rather than
        // read from grantResults; if granted, the camera opens, otherwise a toast asks the user to
        // enable it.
        if(requestCode==15) {
            int checkForCameraPermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

            if(checkForCameraPermissionGranted == PackageManager.PERMISSION_GRANTED){
                launchCamera();
            }  else {
                if (!activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.enable_camera_and_external_storage_permission, activity, Toast.LENGTH_LONG);
            }
        }
    }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once any new image has been applied, the cache copy is not reloaded, so the bitmap shown
        // is not replaced by the cached group's image.
        if(userGroup == null || imageChanged){
            return;
        }
        // Prefers the cached copy of the group by id, keeping the current object if the cache has
        // none, then repopulates every view and the member list.
        UserGroup updatedUserGroup = UserDataCache.getCacheInstance().getUserGroupOfUserFromTheList(userGroup.getId());
        if(updatedUserGroup != null){
            userGroup = updatedUserGroup;
        }
        populateGroupDetails();
        if(memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }

        refreshGroupIfStale();

    }

    public final void refreshGroupIfStale() {
        // Refetches when the last refresh is more than 15 minutes old; a refresh 20 minutes ago
        // triggers a fetch, while one 10 minutes ago does not.
        if(userGroup.getLastRefreshTime().before(DateUtils.substractMinutes(new Date(),15))) {
            new UserGroupRetrievalRetrofit(userGroup.getId(), new UserGroupRetrievalRetrofit.UserGroupReceiver() {
                @Override
                public void getUserGroup(UserGroup userGroup) {
                    // The fetched group only replaces the field; the views show it on the next
                    // populateGroupDetails call, and a failed fetch changes nothing.
                    UserGroupCompleteInfoFragment.this.userGroup = userGroup;
                }

                @Override
                public void getUserGroupFailed() {

                }
            });
        }
    }

    public final void displayMembers(List<UserGroupMember> members) {
        // The count is taken from the full list before any filtering, so the exit check below uses
        // the unfiltered size.
        int memberCount = members.size();
        this.members = members;
        // A user missing from the member list cannot stay on the screen: a toast is shown and the
        // fragment backs out.
        UserGroupMember userGroupMember = findCurrentUserMember(this.members);
        if(userGroupMember == null){
            if (!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.not_member_of_circle, activity, Toast.LENGTH_LONG);
            }
            activity.onBackPressed();
            return;
        }

        // An ADMIN member type, in any case, keeps the full list and the editing controls; every
        // other member sees only CONFIRMED members and no editing controls.
        boolean hasAdminPermission = "ADMIN".equalsIgnoreCase(
                userGroupMember.getType());
      if(hasAdminPermission) {
          editImageButton.setVisibility(View.VISIBLE);
          addMemberLayout.setVisibility(View.VISIBLE);
          addMemberBelowLine.setVisibility(View.VISIBLE);
          titleEditImage.setVisibility(View.VISIBLE);
          descriptionEditImage.setVisibility(View.VISIBLE);
      }  else {
          editImageButton.setVisibility(View.GONE);
          List<UserGroupMember> confirmedMembers = new ArrayList<>();
          for (UserGroupMember userGroupmember : this.members) {
              if ("CONFIRMED".equalsIgnoreCase(userGroupmember.getStatus())) {
                  confirmedMembers.add(userGroupmember);
              }
          }
          this.members = confirmedMembers;
          addMemberLayout.setVisibility(View.GONE);
          addMemberBelowLine.setVisibility(View.GONE);
          titleEditImage.setVisibility(View.GONE);
          descriptionEditImage.setVisibility(View.GONE);
      }
        // Lets a sole admin leave even when the creator rule in populateGroupDetails hid the
        // option.
        if ((hasAdminPermission && (memberCount == 1))) {
            exitCircleView.setVisibility(View.VISIBLE);
        }
        // set the custom adapter to the ListView
        memberListView.setAdapter(null);
        // Both branches build a fresh adapter over the current this.members and admin flag, so the
        // list always matches the latest filtering.
        if(memberAdapter == null) {
            memberAdapter = new UserGroupMemberAdapter(this.members, hasAdminPermission, activity);
            memberListView.setAdapter(memberAdapter);
        } else {
            memberAdapter = new UserGroupMemberAdapter(this.members, hasAdminPermission, activity);
            memberListView.setAdapter(memberAdapter);
        }
        // Runs after the new adapter is set, so ListViewUtils works from the rows that are
        // actually displayed.
        ListViewUtils.setListViewHeightBasedOnChildren(memberListView);

    }

    public  void refreshCircleMembers() {
        // The cache is tried first; only when it has no group with this id are members fetched,
        // with UserGroupMembersListener receiving the result.
        UserGroup userGroup = UserDataCache.getCacheInstance().
                getUserGroupOfUserFromTheList(this.userGroup.getId());
        if(userGroup != null){
            displayMembers(userGroup.getMembers());
        }else {
            new UserGroupMembersRetrofit(this.userGroup.getId(), this.activity, new UserGroupMembersListener(this));
        }
         }
    /**
     * Clears the image URI and bitmap, uploads the null bitmap, and shows the default image at
     * once without waiting for the server.
     */
    public void removeProfilePhoto() {
        this.isRemoveApplicable = false;
        this.userGroup.setImageURI(null);
        groupImageBitmap = null;
        uploadGroupImage();
        circleIcon.setImageDrawable(getResources().getDrawable(R.drawable.group_default_image));
        circleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public final void launchCamera(){
        final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // Two queries are made: any resolvers, to decide whether a camera app exists, and
        // default-only resolvers, which are granted read and write access to the new URI.
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(captureIntent, 0);
        // Each capture gets a new file named tmp_avatar_ plus the current milliseconds and .jpg in
        // the app's external files directory, exposed through the app's FileProvider authority.
        imageUri = FileProvider.getUriForFile(activity,  "com.syvitia.quickride.fileprovider", new File(getContext().getExternalFilesDir(null), "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));
        //Grant the uri access permission to all the various packages that get listed against the capture intent.
        List<ResolveInfo> resInfoList =
                activity.getPackageManager()
                        .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // With no camera app the user sees a toast and no capture starts, although the URI has
        // already been created and granted.
        if(list.size() == 0){
            Log.d(TAG, "Image app not found");
            if(!activity.isFinishing())
            Toast.makeText(activity,"Camera is not supported",Toast.LENGTH_SHORT).show();
            return;
        }

        // EXTRA_OUTPUT makes the camera write the full photo to imageUri, which the 410 result
        // handling then crops or loads from.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        try {
            //we will handle the returned data in onActivityResult
            captureIntent.putExtra("return-data", true);
            startActivityForResult(captureIntent, 410);

        } catch (Throwable t) {
            Log.e(TAG, "startCameraAsPermissionGranted failed", t);
            if(!activity.isFinishing())
            MiscHelpers.showToast(activity, R.string.image_error, activity, Toast.LENGTH_SHORT);
        }
    }

/**
 * Loads the bitmap behind imageUri; any exception is swallowed and leaves the bitmap null, in
 * which case the shown image, the flags and the server copy all stay unchanged.
 */
public final void setUnCroppedImages() {
    Uri selectedImage = imageUri;
    Bitmap bitmap = null;
    try {
        bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);
    } catch (Exception ex) {

    }
    groupImageBitmap = bitmap;
    if (groupImageBitmap != null) {
        imageChanged = true;

        isRemoveApplicable = true;
        setCroppedGroupImage();
        uploadGroupImage();
    }
}

    /**
     * Shows groupImageBitmap at once, before the upload finishes.
     */
    public void setCroppedGroupImage() {
        circleIcon.setImageBitmap(groupImageBitmap);
    }

    public final void uploadGroupImage() {
        // Sends the group with groupImageBitmap to the server; on failure nothing on screen
        // changes.
        new UpdateUserGroupRetrofit(userGroup, groupImageBitmap, activity, new UpdateUserGroupRetrofit.UpdateCallback() {
            @Override
            public void onGroupUpdated(UserGroup userGroup) {
                if(!activity.isFinishing())
                Toast.makeText(activity, "Group image updated", Toast.LENGTH_SHORT).show();
                // On success the new bitmap is shown stretched with FIT_XY, but if the returned
                // group has no image URI, as after a removal, the default image replaces it with
                // CENTER_INSIDE scaling.
                circleIcon.setImageBitmap(groupImageBitmap);
                circleIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                circleIcon.requestFocus();
                if (userGroup.getImageURI() == null) {
                    circleIcon.setImageDrawable(getResources().getDrawable(R.drawable.group_default_image));
                    circleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }

            @Override
            public void onUpdateFailed() {

            }
        });
    }
}
