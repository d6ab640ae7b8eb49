/*
 * Drives the screen where a user tags themselves to an enterprise, or edits an existing tag, and
 * can also change their profile picture. onCreateView builds a fragment-scoped view model from the
 * arguments and puts both it and the fragment into the binding; every later method reads the view
 * model through that binding. The user picks a shift, account and branch from dialogs listing the
 * view model's key sets, types an employee id, and picks a home location on a separate screen that
 * answers with request code 501. The submit button then either updates the existing tag or creates
 * a new one. Picture results arriving as request code 200 or 201 are decoded, shown, scaled and
 * saved on a thread pool.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.CompleteYourCorporateProfileFragmentBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;
import com.facebook.CallbackManager;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ProfileImageClickListener;
import unnamed.ValueConsumer;

public class CompleteYourCorporateProfileFragment extends QuickRideFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView, so every other method here needs that call to have run first.
     */
    public CompleteYourCorporateProfileFragmentBinding binding;

    /**
     * Only ever set to true, and only when scaling produced a bitmap; it then stays true for the
     * fragment's lifetime and tells the saving task whether to upload userImageNewBitmap.
     */
    public boolean isUserProfilePicChanged = false;
    public Bitmap userImageNewBitmap;

    /**
     * For request 200 this is replaced by the uri in the result intent. For 201 the intent is not
     * read, so it must already hold the uri the camera wrote to.
     */
    public Uri mImageCaptureUri;

    /**
     * Last item picked in each dialog, null until a pick is made. These live on the fragment so
     * onResume can write them back into a rebuilt view.
     */
    public String selectedShift;
    public String selectedAccount;
    public String selectedBranch;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CompleteYourCorporateProfileFragmentBinding.inflate(inflater);
        final CompleteYourCorporateProfileViewModel viewmodel = new ViewModelProvider(this).get(CompleteYourCorporateProfileViewModel.class);
        viewmodel.setInputParams(getArguments());
        binding.setViewmodel(viewmodel);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customizeActionBar();
        takeUserProfileAndPrepareUI();
        binding.userProfileEditImageView.setOnClickListener(new ProfileImageClickListener(this));
    }

    public void takeUserProfileAndPrepareUI() {
        initializeUserImage();
        initializeUserSelection();
    }

    /**
     * Chooses the mode from the view model. With neither detail set the screen is left. With only
     * enterprise details it opens for a new tag. With both it opens prefilled for editing.
     * Employee details without enterprise details match no branch and wire nothing.
     */
    public void initializeUserSelection(){
        EnterpriseBasicDetails enterpriseBasicDetails = binding.getViewmodel().getEnterpriseBasicDetails();
        EmployeeBasicDetails employeeBasicDetails = binding.getViewmodel().getEmployeeBasicDetails();
        if(enterpriseBasicDetails == null && employeeBasicDetails == null){
            activity.onBackPressed();
        }
        else
        if (enterpriseBasicDetails != null && employeeBasicDetails == null) {
            enterpriseTagDetailsEdit(null);
        } else
        if (enterpriseBasicDetails != null && employeeBasicDetails != null) {
            enterpriseTagDetailsEdit(employeeBasicDetails);
        }
    }


    /**
     * Each of shifts, accounts and branches is handled the same way. A non-empty key set shows its
     * selector with a dialog listener over that set. An empty set hides the selector and writes a
     * message into its text. Note that the shift listener goes on shiftSelectRl, while the other
     * two go on the selector views. The submit handler captures employeeDetails, and that value
     * later decides between an update and a new tag.
     */
    public void enterpriseTagDetailsEdit(EmployeeBasicDetails employeeDetails) {
        Set<String> shifts = binding.getViewmodel().getEnterpriseShiftDetails().keySet();
        if (CollectionUtils.isNotEmpty(shifts)) {
            binding.shiftSelector.setVisibility(View.VISIBLE);
            binding.shiftSelectRl.setOnClickListener(new ShiftSelectListener(shifts));
        } else {
            // onResume writes the same message, leading spaces included, whenever the shift set is
            // empty.
            binding.editShiftText.setText("  No shifts are available");
            binding.shiftSelector.setVisibility(View.GONE);
        }

        Set<String> accounts = binding.getViewmodel().getEnterpriseAccountDetails().keySet();
        if (CollectionUtils.isNotEmpty(accounts)) {
            binding.accountSelector.setVisibility(View.VISIBLE);
            binding.accountSelector.setOnClickListener(new AccountSelectListener(accounts));
        } else {
            binding.editAccountText.setText("  No Accounts are available");
            binding.accountSelector.setVisibility(View.GONE);
        }

        Set<String> branches = binding.getViewmodel().getEnterpriseBranchDetails().keySet();
        if (CollectionUtils.isNotEmpty(branches)) {
            binding.branchSelector.setVisibility(View.VISIBLE);
            binding.branchSelector.setOnClickListener(new BranchSelectListener(branches));
        } else {
            binding.editBranchText.setText("  No Branches are available");
            binding.branchSelector.setVisibility(View.GONE);
        }

        // Prefills the form from the existing tag; the home address is written only when a home
        // location is present.
        if(employeeDetails != null) {
            binding.editEmployeeIdText.setText(employeeDetails.getEmployee().getEmployeeId());
            binding.editShiftText.setText(employeeDetails.getEmployee().getShiftName());
            binding.editBranchText.setText(employeeDetails.getEmployee().getBranchName());
            binding.editAccountText.setText(employeeDetails.getEmployee().getAccountName());
            if(employeeDetails.getHomeLoc() != null){
                binding.editHomeLocationText.setText(employeeDetails.getHomeLoc().getAddress());
            }
        }

        binding.homeLocationRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 501 is the request code that onFragmentResult matches to read back the chosen
                // Location.
                navigate(R.id.action_global_locationSelectionFragment, 501);
            }
        });

        binding.cancelLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This text must match the string checked in initializeCorporateProfileDone
                // exactly, trailing space included; otherwise a cleared location would pass
                // validation.
                binding.editHomeLocationText.setText("Please select home location ");
                binding.getViewmodel().setSelectLocation(null);
            }
        });


        binding.updateCorporateProfileBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                initializeCorporateProfileDone(employeeDetails);
            }
        });
    }

    /**
     * Only the employee id and home location are checked. Shift, account and branch are sent as
     * their current text, which may be a no-items message.
     */
    public void initializeCorporateProfileDone( EmployeeBasicDetails employeeDetails) {
        String employeeId = binding.editEmployeeIdText.getText().toString();
        String shift = binding.editShiftText.getText().toString();
        String account = binding.editAccountText.getText().toString();
        String branch = binding.editBranchText.getText().toString();
        String homeLocation = binding.editHomeLocationText.getText().toString();
        // A blank id such as "   " fails here. The home location also fails while it still shows
        // the placeholder.
        if (employeeId.isBlank() || employeeId.isEmpty() || homeLocation.isBlank() || homeLocation.isEmpty()
                || homeLocation.equals("Please select home location ")) {
            Toast.makeText(activity,"Please fill the required field given above",Toast.LENGTH_SHORT).show();
        } else {
            // A non-null employeeDetails means the user is already tagged, so the existing record
            // is updated instead of a new one being created.
            if(employeeDetails !=null){
                binding.getViewmodel().updateTagEmployeeToEnterprise(employeeDetails,employeeId , shift ,  account,  branch, new RetrofitResponseListener() {
                    @Override
                    public void success(Object output) {
                        EmployeeBasicDetails details = (EmployeeBasicDetails)output;
                        // The returned details go into the user data cache before the screen is
                        // left.
                        UserDataCache.getCacheInstance().saveEmployeeBasicDetails(details);
                        Toast.makeText(activity, "Update Tagged Successfully",Toast.LENGTH_SHORT).show();
                        activity.onBackPressed();
                    }

                    @Override
                    public void failed(Throwable throwable) {

                    }
                });

            }
            else {
            binding.getViewmodel().tagEmployeeToEnterprise(employeeId , shift ,  account,  branch, new RetrofitResponseListener() {
                @Override
                public void success(Object output) {
                    EnterpriseBasicDetails details = (EnterpriseBasicDetails)output;
                    Toast.makeText(activity, "Tagged Successfully",Toast.LENGTH_SHORT).show();
                    // The employee-details refresh is started before onBackPressed, and its
                    // listener holds this fragment rather than the view.
                    binding.getViewmodel().getEmployeeDetailsFromServer(new EmployeeDetailsRefreshListener(CompleteYourCorporateProfileFragment.this));
                    activity.onBackPressed();
                }

                @Override
                public void failed(Throwable throwable) {

                }
            });
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap mBitmap = null;
        // A fresh CallbackManager is created for each result, and every result is forwarded to it
        // before the picture request codes are checked.
        CallbackManager mCallback = CallbackManager.Factory.create();
        if (mCallback != null) {
            mCallback.onActivityResult(requestCode, resultCode, data);
        }
            // 200 returns the picked image in the intent; 201 uses the uri prepared beforehand
            if (((requestCode == 200) || (requestCode == 201))
                    && ((Activity.RESULT_OK == resultCode))) {
                Resources resources = activity.getResources();
                if (requestCode == 200) {
                    // A gallery result without an intent carries no uri, so it is dropped before
                    // mImageCaptureUri is touched.
                    if (data == null) {
                        return;
                    }
                    mImageCaptureUri = data.getData();
                }


                // Decoding first uses ImageUtils' sampling and rotation handling. On any failure
                // it falls back to a plain MediaStore decode, which may itself yield null.
                try {
                    mBitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, mImageCaptureUri);
                }
                catch (IOException ioe){
                    mBitmap = getBitmapFromURI(mImageCaptureUri);
                }
                catch (Throwable t){
                    mBitmap = getBitmapFromURI(mImageCaptureUri);
                }

                // The image is shown before scaling. If mBitmap is null, Glide's error drawable
                // shows the gender default.
                setProfileImage(mBitmap);

                // 540 dp is converted to pixels for the display density; at density 2.0 that gives
                // 1080, which becomes the size passed to getScaledBitmap.
                int photoWidthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 540, resources.getDisplayMetrics());
                userImageNewBitmap = ImageUtils.getScaledBitmap(mBitmap, photoWidthHeight);

                if (userImageNewBitmap != null) {
                    isUserProfilePicChanged = true;
                }

                // This comes after both decode attempts and the scaling, because all of them read
                // from this uri. Only a camera capture is removed; a gallery pick is the user's own.
                if (requestCode == 201 && mImageCaptureUri != null) {
                    File file = new File(mImageCaptureUri.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }

                // The save runs even when scaling gave no bitmap; isUserProfilePicChanged tells
                // the task whether the picture changed.
                saveUserProfileImageInAsync();
            }
        }

    /**
     * Passes the cached current user and the view model's profile to ProfileSavingAsyncTask,
     * together with fixed option flags. It runs on the app's shared thread pool rather than the
     * AsyncTask default. Success shows a toast; failure does nothing.
     */
    public void saveUserProfileImageInAsync() {
        User currentUser = UserDataCache.getCacheInstance().getCurrentUser();
        new ProfileSavingAsyncTask(activity, userImageNewBitmap, isUserProfilePicChanged,
                true, binding.getViewmodel().getUserProfile(), currentUser, false,
                true, true, true,  new ProfileSavingAsyncTask.ProfileUpdatedReceiver() {
            @Override
            public void profileUpdated() {
                Toast.makeText(activity, "Profile Saved ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void profileUpdationFailed() {

            }
        }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Gender "F", in any case, selects the female default for placeholder and error; any other
     * value selects the male default. Nothing loads when the context is not valid for Glide.
     */
    public void setProfileImage(Bitmap mBitmap) {
        Person user = UserDataCache.getCacheInstance().getCurrentUser();
        if(ImageUtils.isValidContextForGlide(activity)){
            if ("F".equalsIgnoreCase(user.getGender())) {
                GlideApp.with(this).load(mBitmap).placeholder(R.drawable.default_female).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_female).into(binding.userProfileEditImageView);
            } else {
                GlideApp.with(this).load(mBitmap).placeholder(R.drawable.default_male).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_male).into(binding.userProfileEditImageView);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        Log.i("com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment", "onFragmentResult called in fav creation activity result");
        super.onFragmentResult(requestCode, result);
        switch (requestCode) {
            case 501:
                Location location = (Location) result.getSerializable("Location");
                if (location == null)
                    return;
                binding.getViewmodel().setSelectLocation(location);
                Location selectLocation = binding.getViewmodel().getSelectLocation();
                if (selectLocation != null )
                    binding.editHomeLocationText.setText(selectLocation.getAddress());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The choices made in the dialogs live on the fragment, not the view. They are written
        // back on resume so they survive the view being rebuilt after returning from the location
        // screen. Only the fields with a choice are overwritten; the others keep their text.
        if((selectedShift != null && !selectedShift.isEmpty()) || (selectedAccount != null && !selectedAccount.isEmpty()) || selectedBranch != null && !selectedBranch.isEmpty()){
            if (selectedShift != null && !selectedShift.isEmpty()) binding.editShiftText.setText(selectedShift);
            if (selectedBranch != null && !selectedBranch.isEmpty()) binding.editBranchText.setText(selectedBranch);
            if (selectedAccount != null && !selectedAccount.isEmpty()) binding.editAccountText.setText(selectedAccount);
        }

        // These run after the saved choices are written back, so an empty set's message overwrites
        // any earlier text in that field.
        if (CollectionUtils.isEmpty(binding.getViewmodel().getEnterpriseShiftDetails().keySet())) {
            binding.editShiftText.setText("  No shifts are available");
        }
        if (CollectionUtils.isEmpty(binding.getViewmodel().getEnterpriseAccountDetails().keySet())) {
            binding.editAccountText.setText("  No Accounts are available");
        }
        if (CollectionUtils.isEmpty(binding.getViewmodel().getEnterpriseBranchDetails().keySet())) {
            binding.editBranchText.setText("  No Branches are available");
        }
    }

    public void customizeActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, "Complete your corporate profile");
    }

    /**
     * Any exception from the content resolver is swallowed and null is returned, which callers
     * pass on to Glide and scaling.
     */
    public Bitmap getBitmapFromURI(Uri uri) {
        Bitmap bitmap = null;
        try {
            ContentResolver cr = activity.getContentResolver();
            bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * The dialog passes the index of the tapped row, and items is the same array that built the
     * rows, so index i is the label the user saw. The choice goes into the text and into
     * selectedAccount for onResume.
     */
    public final class AccountItemClickListener implements DialogInterface.OnClickListener {
        String[] items;
        public AccountItemClickListener(String[] items) {
            this.items = items;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String s = items[i];
            binding.editAccountText.setText(s);
            selectedAccount = s;
        }
    }

    /**
     * The set is turned into an array on each click, so the dialog order is the set's iteration
     * order. toArray with a String[] argument returns a String[], so the cast holds as long as the
     * set contains only strings.
     */
    public final class AccountSelectListener extends OnSingleClickListener {
        private final Set accounts;
        public AccountSelectListener(Set accounts) {
           this.accounts = accounts;
        }

        @Override
        public void onSingleClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String[] items = (String[]) accounts.toArray(new String[]{});
            builder.setItems(items, new AccountItemClickListener(items)).show();
        }
    }

    /**
     * Same index-to-label mapping as the account listener; selectedBranch keeps the choice for
     * onResume.
     */
    public final class BranchItemClickListener implements DialogInterface.OnClickListener {
        String[] items;
        public BranchItemClickListener(String[] items) {
            this.items = items;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String s = items[i];
            binding.editBranchText.setText(s);
            selectedBranch = s;
        }
    }

    /**
     * The branch dialog is rebuilt from the set on every click, in the set's iteration order.
     */
    public final class BranchSelectListener extends OnSingleClickListener {
        private final Set branches;
        public BranchSelectListener(Set branches) {
            this.branches = branches;
        }

        @Override
        public void onSingleClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String[] items = (String[]) branches.toArray(new String[]{});
            builder.setItems(items, new BranchItemClickListener(items)).show();
        }
    }
    /**
     * Same index-to-label mapping; selectedShift keeps the choice for onResume.
     */
    public final class ShiftItemClickListener implements DialogInterface.OnClickListener {
        String[] items;
        public ShiftItemClickListener(String[] items) {
            this.items = items;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            String s = items[i];
            binding.editShiftText.setText(s);
            selectedShift = s;
        }
    }

    /**
     * Attached to shiftSelectRl; the shift dialog is rebuilt from the set on every click.
     */
    public final class ShiftSelectListener extends OnSingleClickListener {
        private final Set shifts;

        public ShiftSelectListener(Set shifts) {
            this.shifts = shifts;
        }

        @Override
        public void onSingleClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String[] items = (String[]) shifts.toArray(new String[]{});
            builder.setItems(items, new ShiftItemClickListener(items)).show();
        }
    }


    /**
     * Observing with the view lifecycle owner removes the observer when the view is destroyed. The
     * emitted profile is not read; each emission reloads the session user image into the view with
     * argument 3. A failure is logged and reported with a toast.
     */
    public void initializeUserImage() {
        LiveData<UserProfile> userProfileLiveData = binding.getViewmodel().getUserProfileMutableLiveDate();
        userProfileLiveData.observe(this.getViewLifecycleOwner(), new ValueConsumer<UserProfile>() {
            @Override
            public void onLiveDataValue(UserProfile userProfile) {
                try {
                    ImageCache.getInstance().setSessionUserImage(3, binding.userProfileEditImageView);
                } catch (Exception e) {
                    Log.e("com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment", "initializeUserImage failed", e);
                    Toast.makeText(activity, "Unable to retrieve your image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
