/*
 * Updates an existing product listing on an AsyncTask worker thread. New images are uploaded
 * first, then a synchronous PUT sends the edited fields. doInBackground reads the Bundle, calls
 * uploadImages to get a comma-joined image list, builds the parameter map and returns the server's
 * ProductListingDto. It returns null on any exception. onPostExecute then makes exactly one call
 * on the receiver: productUpdated for a result, productUpdateFailed for null. Bundle keys that are
 * missing are dropped from the request instead of being sent as nulls.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.NullSafeCollections;

public class ProductUpdateAsyncTask extends AsyncTask<Void, Void, ProductListingDto> {

    public final String className = ProductUpdateAsyncTask.class.getName();
    public final AppCompatActivity activity;
    public final Bundle bundle;
    public final ProductUpdateReceiver receiver;

    public ProductUpdateAsyncTask(AppCompatActivity activity, Bundle bundle,
                                  final ProductUpdateReceiver receiver) {
        this.bundle = bundle;
        this.receiver = receiver;
        this.activity = activity;
    }

    /**
     * Reads the full-size bitmap through the activity's content resolver. Any exception is logged
     * and null is returned instead.
     */
    public Bitmap getBitmapFromURI(Uri uri) {

        try {
            return MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (Exception e) {
            Log.d(className, "Exception while upload a product", e);
        }
        return null;
    }

    /**
     * Builds the imageList value. Each new URI is decoded, scaled, JPEG-compressed, Base64-encoded
     * and saved through ImageRestServiceClient, and the result from saveImage is collected. The
     * already-stored paths from imageFilePaths are appended after that. For example, two new URIs
     * and one stored path give "r1,r2,p1". If nothing is uploaded and no paths exist, the empty
     * string is returned.
     */
    public String uploadImages(ArrayList<String> imageFilePaths,ArrayList<Parcelable> imageFileUrisToUpload) {
        AppCompatActivity activity = this.activity;
        StringBuilder imageList = new StringBuilder();
        if (imageFileUrisToUpload != null && imageFileUrisToUpload.size()>0) {
            for (Parcelable uri : imageFileUrisToUpload) {
                try {
                    Bitmap yourBitmap = null;
                    try {
                        // Throwable is caught here, not just Exception, so that any error from the
                        // sampling path falls back to the plain URI decode below.
                        yourBitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, (Uri) uri);
                    } catch (Throwable t) {
                        yourBitmap = ImageUtil.getBitmapFromURI((Uri) uri, activity);
                    }
                    // A URI that decodes to null is skipped silently. Any later failure for one
                    // image is logged by the outer catch, and the loop moves on to the next image.
                    if (yourBitmap != null) {
                        Bitmap bitmap = ImageUtils.getScaledBitmap(yourBitmap, 456);
                        byte[] byteArray = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);
                        // Flag 0 is Base64.DEFAULT.
                        String imageBase64 = Base64.encodeToString(byteArray, 0);
                        String encodeToString = ImageRestServiceClient.saveImage(imageBase64);
                        // A comma goes before every entry except the first, so the string never
                        // starts with a comma.
                        if (imageList.length() == 0)
                            imageList.append(encodeToString);
                        else
                            imageList.append(",").append(encodeToString);
                    }

                } catch (Exception uriException) {
                    Log.e(className, "Upload image failed", uriException);
                }
            }
        }
        if (!NullSafeCollections.isEmpty(imageFilePaths)){
            for(String imageFilePath:imageFilePaths) {
                if (imageList.length() == 0)
                    imageList.append(imageFilePath);
                else
                    imageList.append(",").append(imageFilePath);
            }
        }
        return imageList.toString();

    }

    @Override
    public ProductListingDto doInBackground(Void... voids) {
        Bundle bundle = this.bundle;
        try {
            ArrayList<Parcelable> imageFiles = bundle.getParcelableArrayList("imageFileUrisToUpload");
            // The images are uploaded before the map is built, so the imageList parameter already
            // holds the final list.
            String imagePaths = uploadImages(bundle.getStringArrayList("imageFilePaths"),imageFiles);

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ownerId", SessionManager.getInstance().getUserId());
            params.put("tradeType", bundle.getString("tradeType", null));
            params.put("categoryCode", bundle.getString("categoryCode", null));
            params.put("bookingFee", bundle.getString("bookingFee", null));
            params.put("deposit", bundle.getString("deposit", null));
            params.put("finalPrice", bundle.getString("finalPrice", null));
            params.put("pricePerDay", bundle.getString("pricePerDay", null));
            params.put("pricePerMonth", bundle.getString("pricePerMonth", null));
            params.put("pricePerWeek", bundle.getString("pricePerWeek", null));
            params.put("startTime", bundle.getString("startTime", null));
            params.put("endTime", bundle.getString("endTime", null));
            params.put("availableDays", bundle.getString("availableDays", null));
            // The single location from the Bundle is wrapped in a one-element list, and that list
            // is sent as a JSON array.
            ListingLocationDto listingLocationDto = (ListingLocationDto) bundle.getSerializable("ListingLocationDto");
            ArrayList<ListingLocationDto> locationDtoArrayList = new ArrayList<>();
            locationDtoArrayList.add(listingLocationDto);
            params.put("location", new Gson().toJson(locationDtoArrayList));
            params.put("condition", bundle.getString("condition", null));
            params.put("title", bundle.getString("title", null));
            params.put("description", bundle.getString("description", null));
            params.put("manufacturedDate", bundle.getString("manufacturedDate", null));
            params.put("id", bundle.getString("id", null));
            params.put("status", bundle.getString("status", null));
            params.put("locationsRemoved", bundle.getString("locationsRemoved", null));
            params.put("videoURL", bundle.getString("videoURL", null));
            // uploadImages never returns null, so imageList is always sent, possibly as an empty
            // string.
            params.put("imageList", imagePaths);
            params.put("modelURLLink", bundle.getString("modelURLLink", null));
            params.put("contactNo", bundle.getString("contactNo", null));
            params.put("contactName", bundle.getString("contactName", null));
            // Removing null from the values view deletes every mapping whose value is null, so
            // absent Bundle keys are not sent.
            params.values().removeAll(Collections.singleton(null));

            String url = QuickShareRestClient.getUrl("/ProductListing/update");
            // This call blocks until the PUT completes. Its result is cast to ProductListingDto
            // and returned.
            ProductListingDto productListingDto = (ProductListingDto) RetrofitClientInstance.makeHttpPutCallInSyn(url, params, ProductListingDto.class);
            return productListingDto;

        }catch (Exception e){
            Log.d(className, "Exception while upload a product", e);
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(ProductListingDto productListingDto) {
        if (productListingDto != null)
            receiver.productUpdated(productListingDto);
        else {
            receiver.productUpdateFailed();
        }
    }

    public interface ProductUpdateReceiver {
        void productUpdated(ProductListingDto productListing);

        void productUpdateFailed();
    }
}
