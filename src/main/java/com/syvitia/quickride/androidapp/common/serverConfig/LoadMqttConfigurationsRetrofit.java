/*
 * Asynchronous fetch of the MQTT configuration, sending the same four query parameters as
 * ConfigRestServiceClient.getMqttConfigurationsForApp. Constructing the object fires the request
 * at once, on the IO scheduler. The outcome goes through MqttConfigurationsCallback to the
 * supplied receiver. The instance keeps no state, because the constructor is the whole operation.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.annotation.SuppressLint;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.MqttDataForApp;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LoadMqttConfigurationsRetrofit {

    @SuppressLint("CheckResult")
    public LoadMqttConfigurationsRetrofit(int appVersionName, String appName, String phone, MqttConfigurationsReceiver mqttConfigurationsReceiver) {
        HashMap<String, String> params = MiscHelpers.createMap(4,"appType","Android");
        params.put("app_version_name",String.valueOf(appVersionName));
        params.put("appName",appName);
        params.put("phone",phone);

        final String url = QuickRideServerRestClient.getUrl("/QRClient/mqttConfigurations");
        // No observeOn is applied, so the receiver callbacks are not moved to the main thread
        // here.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.IO)
                .subscribe(new MqttConfigurationsCallback(mqttConfigurationsReceiver));
    }

    /**
     * Failure is reported both for transport errors and when converting or delivering the data
     * throws, including a throw from receiveMqttConfigurations itself.
     */
    public interface MqttConfigurationsReceiver {
        void receiveMqttConfigurations(MqttDataForApp mqttDataForApp);
        void mqttConfigurationsRetrievalFailed(Throwable error);
    }
}
