/*
 * Uploads the app's logcat file and its backup as multipart requests, tagged with the device
 * location or a permission-denied status. execute picks the location source and fills the
 * latitude, longitude and status fields, and uploadLogFiles reads those fields when it builds both
 * requests. When permission is missing, or the GPS fix passes the reasonableness check, execute
 * calls uploadLogFiles itself. Otherwise the fused-provider result goes to dispatcher objects
 * built with this instance. Each log is copied to a temp file first and sent from the copy, and
 * the outcomes are only logged by UploadLogCallback and BackupUploadCallback.
 */
package com.syvitia.quickride.androidapp.startup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import unnamed.CallbackDispatcher2;
import unnamed.CallbackDispatcher5;
import com.google.android.gms.location.LocationServices;
import androidx.core.content.ContextCompat;

public class SaveFileRetrofit {
    /**
     * These are sent as parameters with each upload and stay null until execute sets them. A
     * permission-denied upload therefore carries null coordinates, and a located upload carries a
     * null status.
     */
    public String latitude = null;
    public String longitude = null;
    public String status = null;

    /**
     * Both logs sit in the app's external files directory. If the main log is missing, nothing is
     * uploaded, not even the backup.
     */
    public final void uploadLogFiles(){
        File file = new File(QuickRideApplication.getInstance().getExternalFilesDir(null), "QuickRide_logcat.txt");
        if (!file.exists()) {
            Log.e(SaveFileRetrofit.class.getName(), "File not exists" + file.getAbsolutePath());
            return;
        }
        // The upload is done from a copy of the log file
        File tempLocat = new File(QuickRideApplication.getInstance().getExternalFilesDir(null), "QuickRide_logcat.txt_temp");
        try {
            copy(file, tempLocat);
        } catch (IOException e) {
            Log.e(SaveFileRetrofit.class.getName(), "SaveFileRetrofit copy failed", e);
            return;
        }

        // The file body streams the temp copy when the request is written, not at this point. The
        // form part is given no filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), tempLocat);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", null, requestFile);

        // One service instance serves both uploads.
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // The endpoint is built from a relative path, and the user id comes from the current
        // session.
        Call<ResponseBody> uploadLogFileCall = apiEndPointsService.uploadFile(
                QuickRideServerRestClient.getUrl("/upload/customer/log"),SessionManager.getInstance().getUserId(),latitude,longitude,status,body);
        // enqueue returns at once, so the backup upload below starts without waiting for this one,
        // and a later early return does not cancel it.
        uploadLogFileCall.enqueue(new UploadLogCallback());

        // The backup is optional. A missing backup file is logged only at debug level, while the
        // main upload already sent stays in flight.
        File fileBackUp = new File(QuickRideApplication.getInstance().getExternalFilesDir(null), "QuickRide_logcatBackUp.txt");
        if (!fileBackUp.exists()) {
            Log.d(SaveFileRetrofit.class.getName(), "File not exists" + fileBackUp.getAbsolutePath());
            return;
        }

        // The backup has its own temp copy, so the two in-flight uploads never read the same file.
        File tempLocatBackup = new File(QuickRideApplication.getInstance().getExternalFilesDir(null), "QuickRide_logcatBackUp.txt_temp");
        try {
            copy(fileBackUp, tempLocatBackup);
        } catch (IOException e) {
            Log.e(SaveFileRetrofit.class.getName(), "SaveFileRetrofit copy failed", e);
            return;
        }

        RequestBody backupRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), tempLocatBackup);
        // The backup goes under the part name backUpFile to a separate endpoint, with the same
        // user id, coordinates and status.
        MultipartBody.Part bodyBackUp = MultipartBody.Part.createFormData("backUpFile", null, backupRequestFile);

        Call<ResponseBody> uploadLogFileBackUpCall = apiEndPointsService.uploadFile(
                QuickRideServerRestClient.getUrl("/upload/customer/log/backupfile"),SessionManager.getInstance().getUserId(),latitude,longitude,status,bodyBackUp);
        uploadLogFileBackUpCall.enqueue(new BackupUploadCallback());
    }

    /**
     * Overwrites dst with the contents of src through a 1024-byte buffer. Try-with-resources
     * closes both streams even when a read or write throws, and an empty src yields an empty dst.
     */
    public void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
                // file is copied in chunks of 1024, 1024 and 452 bytes.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Needs a current activity from QuickRideApplication for the permission checks, the location
     * manager and the fused provider.
     */
    public void execute()
    {
        // Both fine and coarse location must be granted. Missing either one sends the logs with a
        // status and no coordinates.
        if(ContextCompat.checkSelfPermission(QuickRideApplication.getInstance().getCurrentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(QuickRideApplication.getInstance().getCurrentActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED)
        {
            status = "permission denied";
            uploadLogFiles();
        }
        else
        {
            LocationManager service = (LocationManager) QuickRideApplication.getInstance().getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
            Location bestLocation = null;
            // The GPS last fix is read only when that provider is enabled. Otherwise bestLocation
            // stays null going into the check below.
            if (service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                bestLocation = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // When the GPS fix fails LocationClientUtils' check, the fused provider's last
            // location is requested asynchronously. Its success and failure go to dispatchers
            // built with this instance, so this path does not call uploadLogFiles here.
            if (!(LocationClientUtils.isLocationUpdateReasonable(bestLocation))) {
                Task<Location> lastLocationTask = LocationServices.getFusedLocationProviderClient(QuickRideApplication.getInstance().getCurrentActivity()).getLastLocation();
                lastLocationTask.addOnSuccessListener(new CallbackDispatcher5(this, 0));
                lastLocationTask.addOnFailureListener(new CallbackDispatcher2(this, 0)::onError);
            } else {
                // The coordinates sent come from LocationCache, or from bestLocation when the cache
                // holds no recent location. A null cache returns without uploading anything.
                LocationCache locationCache = LocationCache.getCacheInstance();
                if (locationCache == null) {
                    return;
                }
                Location currentLocation = locationCache.getRecentLocationOfUser();
                if (currentLocation == null) {
                    currentLocation = bestLocation;
                }
                latitude = String.valueOf(currentLocation.getLatitude());
                longitude = String.valueOf(currentLocation.getLongitude());
                uploadLogFiles();
            }
        }
    }

}
