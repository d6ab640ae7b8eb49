/*
 * Creates a new product listing on an AsyncTask worker thread. doInBackground first uploads the
 * picked images, then turns a manufacturing year into a timestamp and builds the location JSON
 * from a LocationInfo. It then sends a synchronous POST. Any exception in that sequence makes the
 * result null. onPostExecute then calls productPosted on the receiver when there is a result and
 * productPostFailed when there is not. Parameters whose value is null are removed before sending,
 * except that deposit is given a default.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageUtil;
import com.syvitia.quickride.androidapp.image.store.ImageRestServiceClient;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.util.DateUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import unnamed.NullSafeCollections;

public class ProductUploadAsyncTask extends AsyncTask<Void, Void, ProductListingDto> {

    public final String className = ProductUploadAsyncTask.class.getName();
    public final AppCompatActivity activity;
    public final Bundle bundle;
    public final ProductPostReceiver receiver;

    public ProductUploadAsyncTask(AppCompatActivity activity, Bundle bundle,
                                  final ProductPostReceiver receiver) {
        this.bundle = bundle;
        this.receiver = receiver;
        this.activity = activity;
    }

    /**
     * Returns null when the list is null or empty, so the imageList parameter is later removed
     * instead of being sent. For each URI, the bitmap is decoded, scaled, JPEG-compressed,
     * Base64-encoded and saved. The saveImage results are then joined with commas.
     */
    public String uploadImages(ArrayList<Parcelable> productListingImages) {
        AppCompatActivity activity = this.activity;
        if (NullSafeCollections.isEmpty(productListingImages)) {
            return null;
        }
        StringBuilder imageList = new StringBuilder();
        for (Parcelable listImageUri : productListingImages) {
            try {
                Bitmap yourBitmap = null;
                try {
                    // Catching Throwable lets any error from the sampling path, including an
                    // Error, fall back to the plain decode below.
                    yourBitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, (Uri) listImageUri);
                } catch (Throwable t) {
                    yourBitmap = ImageUtil.getBitmapFromURI((Uri) listImageUri, activity);
                }
                // Images that decode to null are skipped. If every image fails, the builder stays
                // empty and the empty string is returned, not null.
                if (yourBitmap != null) {
                    Bitmap bitmap = ImageUtils.getScaledBitmap(yourBitmap, 456);
                    byte[] byteArray = ImageUtils.getBytes(bitmap, Bitmap.CompressFormat.JPEG);
                    String imageBase64 = Base64.encodeToString(byteArray, 0);
                    String encodeToString = ImageRestServiceClient.saveImage(imageBase64);
                    if (imageList.length() == 0)
                        imageList.append(encodeToString);
                    else
                        imageList.append(",").append(encodeToString);
                }

            } catch (Exception uriException) {
                Log.e(className, "Upload image failed", uriException);
            }
        }
        return imageList.toString();

    }

    @Override
    public ProductListingDto doInBackground(Void... voids) {
        Bundle bundle = this.bundle;
        try {
            // Upload happens first, so a slow or failing image upload delays or thins the listing
            // but does not abort it.
            String imagePaths = uploadImages(bundle.getParcelableArrayList("imageFileUrls"));
            String manufacturedDate = bundle.getString("manufacturedDate", null);
            // A plain year is turned into epoch milliseconds. The calendar starts at the current
            // moment, takes the given year and January, and keeps the current day and time. One
            // day is then subtracted. For example, "2015" on the 10th of any month gives 9 January
            // 2015 at the current time of day. A null or non-numeric value makes parseInt throw,
            // and the value is left unchanged.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(manufacturedDate));
                calendar.set(Calendar.MONTH, 0);
                Date manufacturedDate1 = DateUtils.subtractDays(calendar.getTime(), 1);
                manufacturedDate = String.valueOf(manufacturedDate1.getTime());
            } catch (Exception e) {
                // not a year: the value is sent as given
            }

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ownerId", SessionManager.getInstance().getUserId());
            params.put("tradeType", bundle.getString("tradeType", null));
            params.put("categoryCode", bundle.getString("categoryCode", null));
            params.put("bookingFee", bundle.getString("bookingFee", null));
            // Deposit defaults to "0", so unlike the other fields it is never removed as null.
            params.put("deposit", bundle.getString("deposit", "0"));
            params.put("finalPrice", bundle.getString("finalPrice", null) );
            params.put("pricePerDay", bundle.getString("pricePerDay", null));
            params.put("pricePerWeek", bundle.getString("pricePerWeek", null));
            params.put("startTime", bundle.getString("startTime", null));
            params.put("endTime", bundle.getString("endTime", null));
            params.put("availableDays", bundle.getString("availableDays", null));
            // buildLocationJson runs inside the try, so a missing location ends the upload with a
            // null result.
            params.put("location", buildLocationJson());
            params.put("condition", bundle.getString("condition", null));
            params.put("title", bundle.getString("title", null));
            params.put("description", bundle.getString("description", null));
            params.put("manufacturedDate", manufacturedDate);
            params.put("requestId", bundle.getString("requestId", null));
            params.put("pricePerMonth", bundle.getString("pricePerMonth", null));
            params.put("modelURLLink", bundle.getString("modelURLLink", null));
            params.put("newCategorySuggestion", bundle.getString("newCategorySuggestion", null));
            params.put("imageList", imagePaths);
            params.put("videoURL", bundle.getString("videoURL", null));
            params.put("contactNo", bundle.getString("contactNo", null));
            params.put("contactName", bundle.getString("contactName", null));
            // Every mapping whose value is null is removed, so absent optional fields are simply
            // not sent.
            params.values().removeAll(Collections.singleton(null));

            String url = QuickShareRestClient.getUrl("/ProductListing");
            // This blocks the worker thread until the POST returns the created listing.
            ProductListingDto productListingDto = (ProductListingDto) RetrofitClientInstance.makeHttpPostCallInSyn(url, params, ProductListingDto.class);
            return productListingDto;

        }catch (Exception e){
            Log.d(className, "Exception while upload a product", e);
        }
        return null;

    }

    /**
     * Copies the Bundle's LocationInfo into a ListingLocationDto, turning the id into a string and
     * mapping lon to lng. It then returns the Gson JSON of a one-element list. If no LocationInfo
     * is stored under "location", the first getter throws NullPointerException.
     */
    public final String buildLocationJson(){
        LocationInfo locationInfo = (LocationInfo) bundle.getSerializable("location");
        ListingLocationDto listingDto = new ListingLocationDto();
        listingDto.setAddress(locationInfo.getFormattedAddress());
        listingDto.setAreaName(locationInfo.getAreaName());
        listingDto.setId(locationInfo.getId()+"");
        listingDto.setCountry(locationInfo.getCountry());
        listingDto.setState(locationInfo.getState());
        listingDto.setLat(locationInfo.getLat());
        listingDto.setLng(locationInfo.getLon());

        ArrayList<ListingLocationDto> locationDtoArrayList = new ArrayList<>();
        locationDtoArrayList.add(listingDto);
        return new Gson().toJson(locationDtoArrayList);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(ProductListingDto productListingDto) {
        if (productListingDto != null)
            receiver.productPosted(productListingDto);
        else {
            receiver.productPostFailed();
        }
    }

    public interface ProductPostReceiver {
        void productPosted(ProductListingDto productListing);

        void productPostFailed();
    }
}
