/*
 * Blocking GET wrappers for client start-up data, MQTT settings, activated coupons and ride
 * etiquette. Each method builds a string-to-string query map and resolves its path with getUrl,
 * inherited from QuickRideServerRestClient. It then calls RetrofitClientInstance and casts the
 * untyped result to the expected model. Numbers are sent as their decimal text, so an int of 42
 * becomes "42".
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.AppStartUpData;
import com.syvitia.quickride.domain.model.MqttDataForApp;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;

public class ConfigRestServiceClient extends QuickRideServerRestClient {

    public static final String APP_STARTUP_DATA_GETTING_SERVICE_PATH = "/QRClient/appstartup";
    /**
     * The same path is written as a literal in LoadMqttConfigurationsRetrofit, which is the
     * asynchronous counterpart of getMqttConfigurationsForApp.
     */
    public static final String MQTT_CONFIGURATIONS_GETTING_SERVICE_PATH = "/QRClient/mqttConfigurations";
    public static final String ACTIVATED_USER_COUPONS_GETTING_SERVICE_PATH = "/QRPromotion/activatedCoupons";

    public static List<UserCouponCode> getActivatedUserCoupons(String phone) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null phone into the text "null", whereas the other methods put
        // phone in directly and would store a null value.
        params.put("phone", String.valueOf(phone));
        // Uses the collection variant, which is given the element class, and the cast to
        // List<UserCouponCode> is unchecked.
        return (List<UserCouponCode>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(getUrl(ACTIVATED_USER_COUPONS_GETTING_SERVICE_PATH), params, UserCouponCode.class);
    }

    public static AppStartUpData getAppStartUpData(int appVersionName,int clientConfigurationVersion, String appName, String phone) {
        // The capacity of 1 is only a starting size; the map grows as the four entries are added.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("client_configuration_version", String.valueOf(clientConfigurationVersion));
        params.put("app_version_name", String.valueOf(appVersionName));
        params.put("appName", appName);
        params.put("phone", phone);
        return (AppStartUpData) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(APP_STARTUP_DATA_GETTING_SERVICE_PATH),params,AppStartUpData.class);
    }

    public static MqttDataForApp getMqttConfigurationsForApp(int appVersionName, String appName, String phone) {
        // The map starts with appType=Android, and three more entries follow.
        HashMap<String, String> params = MiscHelpers.createMap(1,"appType","Android");
        params.put("app_version_name", String.valueOf(appVersionName));
        params.put("appName", appName);
        params.put("phone", phone);
        return (MqttDataForApp) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(MQTT_CONFIGURATIONS_GETTING_SERVICE_PATH),params,MqttDataForApp.class);
    }

    public static RideEtiquette getRideEtiquetteToDisplay(String userId) {
        HashMap<String, String> params = MiscHelpers.createSingletonMap("userId", userId);
        // This path is a literal rather than one of the constants above, and userId is its only
        // parameter.
        return (RideEtiquette) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRRideEtiquette/forDisplay"),params,RideEtiquette.class);
    }

}
