/*
 * Sends user photos to the server's /QRImage endpoint with POST calls made through
 * RetrofitClientInstance. saveImage posts a new photo and returns the server's reply as a string.
 * updateImage posts a replacement photo along with the old image URI, the image type USER_IMAGE
 * and the given userId.
 */
package com.syvitia.quickride.androidapp.image.store;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MiscHelpers;

public class ImageRestServiceClient extends QuickRideServerRestClient {
    public static final String IMAGE_SERVICE_PATH = "/QRImage";
    public static final String USER_PHOTO_STRING = "photo";

    public static String saveImage(String photo) throws RestClientException {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put(USER_PHOTO_STRING,photo);
        // Removing null from the values view drops entries whose value is null, so a null photo
        // posts an empty map.
        paramsMap.values().removeAll(Collections.singleton(null));
        String url = QuickRideServerRestClient.getUrl(IMAGE_SERVICE_PATH);
        return (String) RetrofitClientInstance.makeHttpPostCallInSyn(url,paramsMap, String.class);
    }

    public static void updateImage(String userId, final String oldImageURI, String photo) throws RestClientException {
        HashMap<String, String> paramsMap = MiscHelpers.createMapOfTwo(2, "imageURI", oldImageURI, USER_PHOTO_STRING, photo);
        // The userId argument is sent under the "phone" parameter.
        ImageLoader.addEntries(paramsMap,"imageType","USER_IMAGE"
                ,"phone",userId).removeAll(Collections.singleton(null));
        String url = QuickRideServerRestClient.getUrl(IMAGE_SERVICE_PATH+"/update");
        // The server's reply is not returned to the caller.
        RetrofitClientInstance.makeHttpPostCallInSyn(url,paramsMap, QRServiceResult.class);
    }
}
