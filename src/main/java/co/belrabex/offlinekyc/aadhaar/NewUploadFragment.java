/*
 * Walks the user through three steps to get an offline KYC zip uploaded: download it through a
 * browser, enter its share code, then submit. Tapping download records a baseline of the Downloads
 * folder and the start time, opens the web page for request 900, and polls the folder every two
 * seconds while the browser is in front. On return, a zip changed inside the time window is
 * attached automatically; otherwise the user can pick one (request 901), which is copied into the
 * cache directory. Submit sends the attached file, share code and config values through the
 * UploadController's client, with results going to a NewUploadCallback. The download click must
 * run before polling, because the poll reads previousState.
 */
package co.belrabex.offlinekyc.aadhaar;

import app.aadhaar.model.UploadRequest;
import app.files.FileStatus;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OfflineKycDrawableIds;
import unnamed.FileAgeComparator;
import unnamed.FragmentRunnable;
import unnamed.ColorIds;
import unnamed.OfflineKycService;
import unnamed.NewUploadCallback;
import unnamed.OfflineKycViewIds;
import unnamed.OfflineKycLayoutIds;
import unnamed.ImageUtils2;
import unnamed.UploadController;
import androidx.core.content.ContextCompat;
import unnamed.RequestHeader;

/**
 * Fragment screen for the three-step upload; it also handles its own button clicks.
 */
public class NewUploadFragment extends Fragment implements View.OnClickListener {

       public Button downloadButton;
       public Button attachButton;
       public Button submitButton;

       public EditText shareCodeField;
       public ImageView downloadImage;
       public ImageView shareCodeImage;
       public ImageView submitImage;
       public View downloadView;
       public View shareCodeView;
       public ImageView shareCodeHelpImage;
       public TextView attachedText;
       public TextView downloadText;
       public TextView shareText;
       public TextView submitText;
       public TextView chromeCloseText;

       /**
        * Created in onCreateView and holding the config, context, client and the manager callbacks
        * that uploadFile and the tutorial help icon read later.
        */
       public UploadController uploader;
       public ProgressDialog progressDialog;
       /**
        * Stays null until a zip is attached automatically or copied from the picker; uploadFile
        * throws FileNotFoundException while it is null.
        */
       public File attachedFile = null;
       public OfflineKycService.OfflineKycCallback listener;
       public HVAadhaarOfflineManager.UploadListener managerCallback;
       public HVAadhaarOfflineManager.OfflineCallback errorCallback;
       public Context context;
       /**
        * Time the download button was tapped; only zips modified strictly after this count as new.
        * On a fresh instance it is 0, so the lower bound admits any file.
        */
       public long startTime;
       /**
        * Set when the browser returns or a tutorial-shown fragment is created; zips must be
        * modified strictly before this moment.
        */
       public long endTime;

       public HVAadhaarOfflineConfig config;
       /**
        * Passed in by the constructor; when true, onCreateView skips the tutorial dialog and looks
        * for a recent zip straight away.
        */
       public boolean tutorialShown = false;
       /**
        * Downloads-folder snapshot taken on the download tap; pollRunnable compares each new
        * snapshot's file count against it.
        */
       public FileStatus previousState;
       /**
        * True while the browser opened for request 900 is expected back; onPause keeps polling
        * only while this is set.
        */
       public boolean waitingForResult;

       /**
        * Needed for the framework to recreate the fragment; in that case only config comes back,
        * from the saved bundle, and the callbacks stay null unless onAttach sets them from the
        * host.
        */
       public NewUploadFragment() {
       }

       public NewUploadFragment(OfflineKycService.OfflineKycCallback listener,
                                HVAadhaarOfflineManager.UploadListener managerCallback,
                                HVAadhaarOfflineManager.OfflineCallback errorCallback,
                                HVAadhaarOfflineConfig config, boolean tutorialShown) {
              this.listener = listener;
              this.managerCallback = managerCallback;
              this.errorCallback = errorCallback;
              this.config = config;
              this.tutorialShown = tutorialShown;
       }

       public enum Step {
              DOWNLOAD, SHARE_TEXT, SUBMIT
       }

       /**
        * A Handler built with no arguments runs its posts on the looper of the thread that creates
        * the fragment; it drives pollRunnable.
        */
       public final Handler handler = new Handler();

       /**
        * Runs every 2000 ms. It reschedules itself before checking, so every exit that ends
        * polling has to remove the pending run as well. Example: baseline count 7, new snapshot
        * count 8 with a zip at the front of the sorted list means a download finished; the manager
        * is told and polling stops.
        */
       public final Runnable pollRunnable = new Runnable() {
              @Override
              public void run() {
                     handler.postDelayed(pollRunnable, 2000);

                     FileStatus state = getDownloadState();
                     if (state.fileCount > previousState.fileCount) {
                            if (state.isZip && state.exists) {
                                   if (managerCallback != null) {
                                          managerCallback.onCompleted();
                                   }
                                   // Cancels the run posted at the top of this same pass; without
                                   // this line polling would go on after completion.
                                   handler.removeCallbacks(pollRunnable);
                                   (new Handler(Looper.getMainLooper())).post(new FragmentRunnable(NewUploadFragment.this));
                            }
                     }
              }
       };

       /**
        * Reads each file's lastModified once into a map, so the comparator works on fixed values
        * while sorting. The list is sorted in place, so it must be mutable or a fixed-size list
        * such as Arrays.asList.
        */
       public static void sortByModified(List<File> files) {
              HashMap<File, Long> map = new HashMap<>();
              for (File file : files) { map.put(file, file.lastModified()); }
              Collections.sort(files, new FileAgeComparator(map));
       }

       /**
        * Snapshots the public Downloads folder. exists, isZip and fileCount are set only when the
        * folder has files, and they describe the first file after sortByModified. A missing folder
        * is created. If creation fails, or the folder is empty, the FileStatus comes back as
        * constructed.
        */
       public static FileStatus getDownloadState() {
              FileStatus state = new FileStatus();
              final File folder = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS);
              List<File> files = new ArrayList<>();
              if (!folder.exists()) {
                     if (!folder.mkdirs()) {
                            return state;
                     }
              } else {
                     // listFiles returns null for an unreadable path or a non-directory, so it is
                     // checked before its length is read; an empty array leaves files as the empty
                     // list.
                     if (folder.listFiles() != null && folder.isDirectory() && folder.listFiles().length > 0) {
                            files = Arrays.asList(folder.listFiles());
                     }
                     sortByModified(files);
              }
              if (!files.isEmpty()) {
                     File lastFile = files.get(0);
                     state.exists = lastFile.exists();
                     state.isZip = lastFile.getPath().endsWith(".zip");
                     state.fileCount = files.size();
              }

              return state;
       }

       /**
        * Highlights one step. The current step gets an orange tick and 15 sp text, finished steps
        * get green ticks and connectors, and later steps stay grey at 13 sp. Only the SHARE_TEXT
        * and SUBMIT branches touch the attach button's size and the share-code connector colour.
        */
       public final void showStep(Step step) {
              if (step == Step.DOWNLOAD) {
                     downloadImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_orange_tick));
                     shareCodeImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_grey_tick));
                     submitImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_grey_tick));
                     downloadView.setBackgroundColor(getResources().getColor(ColorIds.tick_orange));
                     submitButton.setAlpha(0.5f);
                     downloadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                     shareText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     submitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                     // At the download step the share code cannot be typed and submit stays
                     // disabled, so a file has to come first.
                     shareCodeField.setEnabled(false);
                     submitButton.setEnabled(false);
                     shareCodeHelpImage.setVisibility(View.GONE);
              } else if (step == Step.SHARE_TEXT) {
                     downloadImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_green_tick));
                     shareCodeImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_orange_tick));
                     submitImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_grey_tick));
                     downloadView.setBackgroundColor(getResources().getColor(ColorIds.tick_green));
                     shareCodeView.setBackgroundColor(getResources().getColor(ColorIds.tick_orange));
                     downloadButton.setAlpha(0.5f);
                     attachButton.setAlpha(0.5f);
                     downloadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     shareText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                     submitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     attachButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                     // The field is editable, but submit stays disabled here until the TextWatcher
                     // sees text.
                     shareCodeField.setEnabled(true);
                     submitButton.setEnabled(false);
                     if (config.showTutorial){
                            shareCodeHelpImage.setVisibility(View.VISIBLE);
                     } else {
                            shareCodeHelpImage.setVisibility(View.GONE);
                     }
              } else if(step == Step.SUBMIT) {
                     downloadImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_green_tick));
                     shareCodeImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_green_tick));
                     submitImage.setImageDrawable(getResources().getDrawable(OfflineKycDrawableIds.ic_orange_tick));
                     downloadView.setBackgroundColor(getResources().getColor(ColorIds.tick_green));
                     shareCodeView.setBackgroundColor(getResources().getColor(ColorIds.tick_green));
                     submitButton.setAlpha(1f);
                     downloadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     shareText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     submitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                     attachButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                     shareCodeField.setEnabled(true);
                     submitButton.setEnabled(true);
                     shareCodeHelpImage.setVisibility(View.VISIBLE);
              }
       }

       /**
        * Shows a non-cancelable progress dialog and then either starts the upload or reports error
        * 12 through the same callback. Example: with no active network, the callback's onError
        * gets code 12 and nothing is sent. The selfie file is added only when the config has a
        * non-empty selfie path.
        */
       public final void uploadFile(File attachedFile, String shareCode) throws FileNotFoundException {
              // Reached when submit is tapped before any file is attached; onClick turns this into
              // a toast.
              if (attachedFile == null) {
                     throw new FileNotFoundException("No attached file");
              }

              progressDialog.setMessage("Uploading your Aadhaar details");
              progressDialog.show();

              NewUploadCallback uploadCallback = new NewUploadCallback(NewUploadFragment.this);
              File extraFile = !TextUtils.isEmpty(uploader.config.getSelfieImageUri()) ? new File(uploader.config.getSelfieImageUri()) : null;
              ConnectivityManager connectivityManager = (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
              // a missing ConnectivityManager counts as connected
              boolean connected = connectivityManager == null
                      || (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
              if (connected) {
                     String uploadUrl = uploader.config.getOfflineKycApi();
                     UploadRequest.UploadRequestBuilder builder = new UploadRequest.UploadRequestBuilder();
                     builder.shareCode = shareCode;
                     builder.aadhaarFile = attachedFile;
                     builder.selfieImage = extraFile;
                     HVAadhaarOfflineConfig uploadConfig = uploader.config;
                     builder.faceMatch = uploadConfig.isShouldMakeFaceMatchCall();
                     builder.mobileNumber = uploadConfig.getPhone();
                     builder.email = uploadConfig.getEmail();
                     // The request is built from the values just placed in the builder: share
                     // code, face-match flag, email, phone, selfie file and the zip.
                     UploadRequest request = new UploadRequest(shareCode, builder.faceMatch, builder.email,
                             builder.mobileNumber, extraFile, attachedFile);
                     // Header values fall back to empty strings when the config has no reference
                     // or transaction id.
                     String headerKey = TextUtils.isEmpty(uploadConfig.getReferenceId()) ? "" : uploader.config.getReferenceId();
                     String headerValue = !TextUtils.isEmpty(uploader.config.getTransactionId()) ? uploader.config.getTransactionId() : "";
                     RequestHeader header = new RequestHeader(headerKey, headerValue);
                     // The upload result arrives through uploadCallback, which holds a reference
                     // to this fragment.
                     uploader.client.upload(uploadUrl, request, header, uploadCallback);
              } else {
                     HVAadhaarOfflineError error = new HVAadhaarOfflineError();
                     error.errorCode = 12;
                     error.errorMessage = "Device not connected to internet";
                     uploadCallback.onError(error);
              }
       }

       /**
        * Inflates the layout, wires config into the UploadController, binds every view, sets the
        * initial DOWNLOAD step, checks storage permission, and when the tutorial was already shown
        * tries to attach a recent zip at once. The steps that call showStep must come after the
        * views are bound.
        */
       @Override
       public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
              View inflateView = inflater.inflate(OfflineKycLayoutIds.fragment_new_upload, container, false);
              // Keeps the keyboard hidden when the screen opens, so it does not cover the step
              // list before the share-code step.
              getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
              context = getContext();
              uploader = new UploadController(getActivity().getApplicationContext());
              // After recreation the config is read from the bundle written in
              // onSaveInstanceState, because the no-argument constructor leaves it null.
              if (savedInstanceState != null) {
                     config = (HVAadhaarOfflineConfig) savedInstanceState.getSerializable("config");
                     uploader.config = config;
              } else {
                     uploader.config = config;
                     // The tutorial dialog opens only on first creation, and only if the config
                     // asks for it and the caller has not already shown it.
                     if (config.showTutorial && !tutorialShown) {
                            DialogFragment dialogFragment = TutorialDialogFragment.newInstance(config.tutorialUrl);
                            dialogFragment.show(getActivity().getSupportFragmentManager(), "alert");
                     }
              }
              // Hands the error and progress callbacks to the controller so errors raised during
              // upload reach the same listeners.
              uploader.offlineCallback = errorCallback;
              uploader.uploadListener = managerCallback;
              downloadButton = inflateView.findViewById(OfflineKycViewIds.download_button);
              attachButton = inflateView.findViewById(OfflineKycViewIds.attach_file_button);
              submitButton = inflateView.findViewById(OfflineKycViewIds.submit_button_new);
              shareCodeField = inflateView.findViewById(OfflineKycViewIds.share_code_edit_text);
              downloadImage = inflateView.findViewById(OfflineKycViewIds.download_image_view);
              shareCodeImage = inflateView.findViewById(OfflineKycViewIds.share_code_image_view);
              submitImage = inflateView.findViewById(OfflineKycViewIds.submit_image_view);
              downloadView = inflateView.findViewById(OfflineKycViewIds.download_view);
              shareCodeView = inflateView.findViewById(OfflineKycViewIds.share_code_view);
              shareCodeHelpImage = inflateView.findViewById(OfflineKycViewIds.share_code_help_image_view);
              attachedText = inflateView.findViewById(OfflineKycViewIds.attached_text_view);
              inflateView.findViewById(OfflineKycViewIds.view);
              downloadText = inflateView.findViewById(OfflineKycViewIds.download_text_view);
              shareText = inflateView.findViewById(OfflineKycViewIds.share_text_view);
              submitText = inflateView.findViewById(OfflineKycViewIds.submit_text_view);
              chromeCloseText = inflateView.findViewById(OfflineKycViewIds.chrome_close_text_view);

              downloadButton.setOnClickListener(this);
              attachButton.setOnClickListener(this);
              submitButton.setOnClickListener(this);

              if (config.showManualFileAttachButton) {
                     attachButton.setVisibility(View.VISIBLE);
              } else {
                     attachButton.setVisibility(View.GONE);
              }

              if(config.enableChromeCloseTutorial){
                     chromeCloseText.setVisibility(View.VISIBLE);
                     if(!TextUtils.isEmpty(config.chromeCloseTutorial)){
                            chromeCloseText.setText(config.chromeCloseTutorial);
                     }
              } else {
                     chromeCloseText.setVisibility(View.GONE);
              }
              // Non-cancelable, so the user cannot dismiss it while an upload is in flight;
              // uploadFile shows it.
              progressDialog = new ProgressDialog(getActivity());
              progressDialog.setCancelable(false);
              // Starts on the download step: share-code entry and submit are disabled until a file
              // is attached.
              showStep(Step.DOWNLOAD);
              shareCodeField.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                     }

                     // Submit is enabled whenever the field has any text, whatever step is shown,
                     // so submit can be tapped without an attachment; uploadFile then throws and a
                     // toast appears.
                     @Override
                     public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if(s.toString().isEmpty()){
                                   submitButton.setAlpha(.5f);
                                   submitButton.setEnabled(false);
                            } else {
                                   submitButton.setAlpha(1f);
                                   submitButton.setEnabled(true);
                            }


                     }

                     // Fires on each edit that leaves the given length. For example, typing four
                     // characters, deleting one and typing it again calls onCancelled twice.
                     // Clearing the field calls onRetry.
                     @Override
                     public void afterTextChanged(Editable s) {
                            if(s.length() == 4){
                                   if(managerCallback != null){
                                          managerCallback.onCancelled();
                                   }
                            } else if(s.length() == 0){
                                   if(managerCallback != null){
                                          managerCallback.onRetry();
                                   }
                            }

                     }
              });

              if(!config.showTutorial){
                     shareCodeHelpImage.setVisibility(View.GONE);
              }
              // The help icon reopens the tutorial using the controller's config, which holds the
              // restored config after recreation.
              shareCodeHelpImage.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            DialogFragment dialogFragment = TutorialDialogFragment.newInstance(uploader.config.tutorialUrl);
                            dialogFragment.show(getActivity().getSupportFragmentManager(), "alert");
                     }
              });


              // First-run trace: the stored flag is false and the rationale is false, so the two
              // agree and the permission is requested with code 100. The answer is handled in
              // onRequestPermissionsResult.
              if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                     FragmentActivity activity = getActivity();
                     // a stored denial that disagrees with the rationale flag means "don't ask again"
                     if (activity.getSharedPreferences("GENERIC_PREFERENCES", android.content.Context.MODE_PRIVATE)
                             .getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)
                             != activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            HVAadhaarOfflineError error = new HVAadhaarOfflineError();
                            error.errorMessage = "Permissions denied";
                            error.errorCode = 5;
                            if (errorCallback != null) {
                                   errorCallback.onError(error);
                            }
                            // Finishing the host activity ends the flow; the error callback has
                            // already been told with code 5.
                            getActivity().finish();
                     } else {
                            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                     }
              }

              // When the tutorial was shown before this fragment started, any zip modified before
              // now is searched for straight away. On a fresh instance startTime is 0, so the
              // window is everything up to endTime.
              if (tutorialShown) {
                     waitingForResult = false;
                     endTime = System.currentTimeMillis();

                     List<File> files = findRecentZips();
                     // Stops any polling still queued, since the result is decided here.
                     handler.removeCallbacks(pollRunnable);
                     if (files.isEmpty()) {
                            showAttachPrompt();
                     } else {
                            // Unlike the browser-return path, this path attaches the first sorted
                            // zip even when several match.
                            File attachedFile = files.get(0);
                            if (managerCallback != null) {
                                   managerCallback.onDismissed();
                            }
                            attachButton.setVisibility(View.GONE);
                            showStep(Step.SHARE_TEXT);
                            this.attachedFile = attachedFile;
                            attachedText.setText("Automatically attached - " + this.attachedFile.getName());
                            attachedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     }
              }
              return inflateView;
       }

       /**
        * Falls back to manual attach: resets to the download step and shows the attach button even
        * if the config hid it.
        */
       public final void showAttachPrompt() {
              showStep(Step.DOWNLOAD);
              attachButton.setVisibility(View.VISIBLE);
              attachedText.setText("Please attach your Aadhaar zip file");
              attachedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
       }

       /**
        * Only config is saved; callbacks, attachedFile and the timing fields are not restored.
        */
       @Override
       public final void onSaveInstanceState(Bundle outState) {
              super.onSaveInstanceState(outState);
              outState.putSerializable("config", config);
       }

       /**
        * Fallback when the specific browser package is missing or disabled: a plain view intent
        * with request code 900, so onActivityResult treats its return the same way. NO_HISTORY
        * keeps the browser screen out of the back stack.
        */
       public final void openInBrowser() {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse("https://resident.uidai.gov.in/offline-kyc#aadhaar-number"));
              intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
              intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              try {
                     startActivityForResult(intent, 900);
              } catch (ActivityNotFoundException e) {
                     waitingForResult = false;
                     handler.removeCallbacks(pollRunnable);
                     HVAadhaarOfflineError error = new HVAadhaarOfflineError();
                     error.errorMessage = "No browsers found on the phone";
                     error.errorCode = 13;
                     listener.onError(error);
                     getActivity().finish();
              }
       }

       @Override
       public final void onClick(View view) {
              // The snapshot and startTime are set before the browser opens, so the poll's
              // baseline and the time window both come before any new download.
              if (view.getId() == OfflineKycViewIds.download_button) {
                     if(managerCallback != null) {
                            managerCallback.onFailed();
                     }

                     previousState = getDownloadState();
                     handler.post(pollRunnable);
                     startTime = System.currentTimeMillis();
                     // Keeps polling alive through the onPause caused by the browser covering this
                     // screen.
                     waitingForResult = true;

                     try {
                            // Looks up the browser package named in the code; a custom tab is used
                            // only when that package is installed and enabled. Any other case goes
                            // to openInBrowser.
                            ApplicationInfo info = getActivity().getPackageManager().getApplicationInfo("com.android.chrome", 0);
                            if (info.enabled) {
                                   CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                   CustomTabsIntent customTabsIntent = builder.build();
                                   Intent intent = customTabsIntent.intent;
                                   intent.setPackage("com.android.chrome");
                                   intent.setData(Uri.parse("https://resident.uidai.gov.in/offline-kyc#aadhaar-number"));
                                   startActivityForResult(intent, 900);
                            } else {
                                   openInBrowser();
                            }
                     } catch (PackageManager.NameNotFoundException e) {
                            openInBrowser();
                     }

              } else if (view.getId() == OfflineKycViewIds.attach_file_button) {
                     // Lets the user pick an openable zip from any content provider; the result
                     // comes back as request 901.
                     Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                     intent.addCategory(Intent.CATEGORY_OPENABLE);
                     intent.setType("application/zip");
                     startActivityForResult(intent, 901);
              } else if (view.getId() == OfflineKycViewIds.submit_button_new) {
                     if(managerCallback != null){
                            managerCallback.onStarted();
                     }
                     try {
                            // Sends whatever is in the share-code field, which can be empty only
                            // if submit was enabled in some other way.
                            uploadFile(attachedFile, shareCodeField.getText().toString());
                     } catch (FileNotFoundException e) {
                            Toast.makeText(getContext(), "Could not open File. Please try again", Toast.LENGTH_LONG).show();
                     }
              }
       }

       /**
        * Only request 100 is handled. A grant needs no action; an empty result array, as on a
        * cancelled request, counts as a denial.
        */
       @Override
       public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
              switch (requestCode) {
                     case 100: {
                            // If request is cancelled, the result arrays are empty.
                            if (grantResults.length > 0
                                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                            } else {
                                   // The denial is stored before the comparison below. With the
                                   // stored flag now true, the result depends only on the
                                   // rationale: true gives code 4 (may ask again), false gives
                                   // code 5 (denied for good).
                                   android.content.SharedPreferences prefs = getActivity().getSharedPreferences("GENERIC_PREFERENCES", android.content.Context.MODE_PRIVATE);
                                   android.content.SharedPreferences.Editor editor = prefs.edit();
                                   editor.putBoolean("android.permission.WRITE_EXTERNAL_STORAGE", true);
                                   editor.apply();
                                   HVAadhaarOfflineError error = new HVAadhaarOfflineError();
                                   FragmentActivity activity = getActivity();
                                   if (activity.getSharedPreferences("GENERIC_PREFERENCES", android.content.Context.MODE_PRIVATE)
                                           .getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)
                                           != activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                          error.errorMessage = "Permissions denied";
                                          error.errorCode = 5;
                                   } else {
                                          error.errorMessage = "Permissions not granted";
                                          error.errorCode = 4;
                                   }
                                   if (errorCallback != null) {
                                          errorCallback.onError(error);
                                   }
                                   getActivity().finish();
                            }
                            return;
                     }
              }
       }

       /**
        * Handles the browser return (900) and the file-picker return (901).
        */
       @Override
       public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
              if (requestCode == 900) {
                     waitingForResult = false;
                     endTime = System.currentTimeMillis();

                     // Zips modified strictly between startTime and endTime. Example: start 1000,
                     // end 5000; a zip modified at 3000 matches, while one modified at exactly
                     // 5000 does not.
                     List<File> files = findRecentZips();
                     handler.removeCallbacks(pollRunnable);
                     if (files.isEmpty()) {
                            showAttachPrompt();
                     } else if (files.size() == 1) {
                            if (managerCallback != null) {
                                   managerCallback.onDismissed();
                            }
                            attachButton.setVisibility(View.GONE);
                            showStep(Step.SHARE_TEXT);
                            attachedFile = files.get(0);
                            attachedText.setText("Automatically attached - " + attachedFile.getName());
                            attachedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                     } else {
                            showAttachPrompt();
                     }

              } else if (requestCode == 901) {
                     // A cancelled picker gives null data, and the screen stays as it was.
                     if (resultData != null) {
                            Uri uri = resultData.getData();
                            if (uri != null) {
                                   if (managerCallback != null) {
                                          managerCallback.onDismissed();
                                   }
                                   Context context = getContext();
                                   File copiedFile = null;
                                   InputStream in = null;
                                   OutputStream out = null;

                                   try {
                                          in = context.getContentResolver().openInputStream(uri);
                                          // The picked content is copied into the app's cache,
                                          // because the upload needs a File and a content Uri may
                                          // not map to a readable path. The timestamp keeps each
                                          // copy's name distinct.
                                          File cacheFile = new File(context.getCacheDir(), "offline_aadhaar_" + System.currentTimeMillis() + ".zip");
                                          out = new FileOutputStream(cacheFile);

                                          byte[] buf = new byte[4096];
                                          // If the resolver returns a null stream, no bytes are
                                          // copied; the cache file is still created empty and
                                          // accepted below.
                                          if (in != null) {
                                                 int len;
                                                 while ((len = in.read(buf)) != -1) {
                                                        out.write(buf, 0, len);
                                                 }
                                          }
                                          out.flush();
                                          copiedFile = cacheFile;
                                   } catch (IOException e) {
                                          if(e.getMessage() != null && !e.getMessage().isEmpty()) Log.e("co.belrabex.offlinekyc.aadhaar.NewUploadFragment", e.getMessage());
                                   } finally {
                                          // Each stream is closed on its own, so a failure closing
                                          // one still lets the other close.
                                          if (in != null) {
                                                 try {
                                                        in.close();
                                                 } catch (IOException e) {
                                                        if(e.getMessage() != null && !e.getMessage().isEmpty()) Log.e("co.belrabex.offlinekyc.aadhaar.NewUploadFragment", e.getMessage());
                                                 }
                                          }
                                          if (out != null) {
                                                 try {
                                                        out.close();
                                                 } catch (IOException e) {
                                                        if(e.getMessage() != null && !e.getMessage().isEmpty()) Log.e("co.belrabex.offlinekyc.aadhaar.NewUploadFragment", e.getMessage());
                                                 }
                                          }
                                   }
                                   // If opening or copying failed, copiedFile is still null here.
                                   // The user is told and the screen stays on its current step.
                                   if (copiedFile == null) {
                                          Toast.makeText(context, "Could not open File. Please try again", Toast.LENGTH_LONG).show();
                                          return;
                                   }
                                   // From here the copy in the cache is the file that gets
                                   // uploaded; the display name below is used only for the label.
                                   attachedFile = copiedFile;
                                   String fnameStr = "";
                                   // The label uses the provider's DISPLAY_NAME from the first
                                   // row, or an empty name when no context or cursor is available.
                                   if (getContext() != null) {
                                          Cursor returnCursor = getContext().getContentResolver().query(uri, null, null, null, null);
                                          if (returnCursor != null) {
                                                 int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                                 returnCursor.moveToFirst();
                                                 fnameStr = returnCursor.getString(nameIndex);
                                                 returnCursor.close();
                                          }
                                   }

                                   ImageUtils2.appendAndSetText(new StringBuilder("Attached "), fnameStr, attachedText);
                                   attachedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                   // Moves to the share-code step only after a successful copy;
                                   // the failure path above returned early.
                                   showStep(Step.SHARE_TEXT);
                            }
                     }
              }
       }

       /**
        * Polling stops when the screen is paused, unless a browser result is still awaited,
        * because then the poll is what notices the download.
        */
       @Override
       public final void onPause() {
              super.onPause();

              if (!waitingForResult) {
                     handler.removeCallbacks(pollRunnable);
              }
       }

       /**
        * Lists the zips in the public Downloads folder whose modification time lies strictly
        * inside the startTime–endTime window, sorted by sortByModified. A missing folder is
        * created; an empty list comes back if that fails or nothing matches.
        */
       public final ArrayList<File> findRecentZips() {
              ArrayList<File> validFiles = new ArrayList<>();
              final File folder = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS);
              if (!folder.exists()) {
                     if (!folder.mkdirs()) {
                            return validFiles;
                     }
              }

              // listFiles is checked for null because it returns null when the path cannot be
              // listed.
              if (folder.listFiles() != null && folder.isDirectory() && folder.listFiles().length > 0) {
                     List<File> files = Arrays.asList(folder.listFiles());
                     for (File file : files) {
                            if (startTime < file.lastModified() && endTime > file.lastModified() && file.getPath().endsWith(".zip")) {
                                   validFiles.add(file);
                            }
                     }
              }
              sortByModified(validFiles);
              return validFiles;
       }

       /**
        * Runs before onCreateView, so when the host activity implements these interfaces it
        * replaces the listeners passed to the constructor. errorCallback is never taken from the
        * host.
        */
       @Override
       public final void onAttach(Context context) {
              super.onAttach(context);
              if (context instanceof OfflineKycService.OfflineKycCallback) {
                     listener = (OfflineKycService.OfflineKycCallback) context;
              }
              if (context instanceof HVAadhaarOfflineManager.UploadListener) {
                     managerCallback = (HVAadhaarOfflineManager.UploadListener) context;
              }
       }
}
