/*
 * Lets the user enter a share code and attach a file, then shows an upload progress dialog on
 * submit. onCreateView ties the share-code field to the submit button's enabled state, tries to
 * pre-attach a finished download from DownloadManager, and installs the submit handler.
 * onActivityResult copies a picked document into the cache directory and stores it in
 * attachedFile, which the submit handler reads. Both paths write to the attachedFileName label, so
 * they rely on onCreateView having run first.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ImageLoader;
import unnamed.OfflineKycViewIds;
import unnamed.OfflineKycLayoutIds;
import unnamed.StringResources;
import unnamed.ViewUtils;

public class AadhaarOfflineUploadFragment extends Fragment {
    /**
     * Read by the submit handler. It is null until a successful download or a completed copy sets
     * it, and a failed copy sets it back to null.
     */
    public File attachedFile;
    /**
     * Created as non-cancelable in onCreateView and shown on submit with an upload message.
     */
    public ProgressDialog progressDialog;
    public TextView attachedFileName;
    public Button submitButton;
    public AadhaarOfflineUploadFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(OfflineKycLayoutIds.fragment_upload_aadhaar, container, false);
        EditText editText = view.findViewById(OfflineKycViewIds.edit_text);
        Button attachAadhaarButton = view.findViewById(OfflineKycViewIds.attach_aadhaar_button);
        submitButton = view.findViewById(OfflineKycViewIds.submit_button);
        TextView titleTextView = view.findViewById(OfflineKycViewIds.upload_title_text_view);
        TextView subTitleTextView = view.findViewById(OfflineKycViewIds.upload_sub_title_text_view);
        attachedFileName = view.findViewById(OfflineKycViewIds.attached_file_name_text_view);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);

        // The submit button is enabled only while the share-code field holds text, rechecked on
        // every text change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ViewUtils.isTextEmpty(editText)) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Sets full opacity whatever the enabled state is. The button keeps its layout enabled
        // flag until the first text change.
        submitButton.setAlpha(1);

        // Looks up the download with id 0 in the system DownloadManager. If that entry exists and
        // has STATUS_SUCCESSFUL, its local URI becomes the attached file. Every other outcome,
        // including a missing context or manager, leaves attachedFile null.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(0);
        if (getContext() != null) {
            DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager != null) {
                Cursor cursor = manager.query(query);
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        // Only the path of the URI is kept, so a local URI ending in /a.zip gives
                        // a File named a.zip and the label text "a.zip automatically attached".
                        File file = new File(Uri.parse(uriString).getPath());
                        attachedFileName.setText(file.getName() + " automatically attached");
                        attachedFile = file;
                    } else {
                        attachedFile = null;
                    }
                } else {
                    attachedFile = null;
                }
                cursor.close();
            } else {
                attachedFile = null;
            }
        } else {
            attachedFile = null;
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click acts only while the button is enabled. Even then, an empty share code
                // shows a toast instead of continuing.
                if (submitButton.isEnabled()) {
                    if (ViewUtils.isTextEmpty(editText)) {
                        Toast.makeText(getActivity(), "Please enter your share code", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            // A missing attachment is thrown as FileNotFoundException so that the
                            // catch block shows the retry toast. Otherwise the progress dialog is
                            // shown and cannot be cancelled.
                            if (attachedFile == null) {
                                throw new FileNotFoundException("No attached file");
                            }
                            progressDialog.setMessage("Uploading your Aadhaar details");
                            progressDialog.show();
                        } catch (FileNotFoundException fileNotFoundException) {
                            Toast.makeText(getContext(), "Could not open File. Please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }});

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 199 with a non-null intent is handled. Any other request, or a null
        // intent, only resets the label and leaves attachedFile unchanged. A null URI does
        // nothing.
        if (requestCode == 199 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                File localFile = null;
                File cacheFile = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    // Copies the picked content in 4096-byte chunks into a new cache file named
                    // with the current time in milliseconds. If the resolver returns no stream,
                    // the loop is skipped and the empty file is still attached.
                    inputStream = getContext().getContentResolver().openInputStream(uri);
                    cacheFile = new File(getContext().getCacheDir(),"offline_aadhaar_" + System.currentTimeMillis() + ".zip");
                    outputStream = new FileOutputStream(cacheFile);
                    byte[] buffer = new byte[4096];
                    int length;
                    if (inputStream != null) {
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                    outputStream.flush();
                    // Only a fully copied file is attached
                    localFile = cacheFile;
                } catch (IOException e) {
                    // Only non-empty messages are logged. A failed copy leaves localFile null.
                    if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                        Log.e("co.belrabex.offlinekyc.aadhaar.AadhaarOfflineUploadFragment", e.getMessage());
                    }
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                                Log.e("co.belrabex.offlinekyc.aadhaar.AadhaarOfflineUploadFragment", e.getMessage());
                            }
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                                Log.e("co.belrabex.offlinekyc.aadhaar.AadhaarOfflineUploadFragment", e.getMessage());
                            }
                        }
                    }
                }
                // The result replaces any earlier attachment, including one pre-attached from a
                // download.
                attachedFile = localFile;
                if (localFile == null) {
                    // On failure the partly written cache file is deleted and the label shows the
                    // no-file text.
                    if (cacheFile != null) {
                        cacheFile.delete();
                    }
                    attachedFileName.setText(getResources().getString(StringResources.no_file_attached));
                    return;
                }
                // The label text starts with "Attached " followed by the provider's display name,
                // or an empty name when there is no context or cursor. The builder, the name and
                // the label are handed to ImageLoader.appendAndSetText.
                StringBuilder builder = new StringBuilder("Attached ");
                String displayName;
                Cursor cursor;
                if (getContext() != null
                        && (cursor = getContext().getContentResolver().query(uri, null, null, null, null)) != null) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    cursor.moveToFirst();
                    displayName = cursor.getString(columnIndex);
                    cursor.close();
                } else {
                    displayName = "";
                }
                ImageLoader.appendAndSetText(builder, displayName, attachedFileName);
            }
        } else {
            attachedFileName.setText(getResources().getString(StringResources.no_file_attached));
        }
    }
}
