/*
 * Adapts a QRServiceResult response to a MqttConfigurationsReceiver. On success the payload is
 * converted to MqttDataForApp and handed on. Request errors and conversion errors are both logged
 * and passed to mqttConfigurationsRetrievalFailed. A null receiver is tolerated, and events are
 * then only logged.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.MqttDataForApp;
import com.syvitia.quickride.result.QRServiceResult;

public final class MqttConfigurationsCallback extends CallbackWrapperRx<QRServiceResult> {

    private final LoadMqttConfigurationsRetrofit.MqttConfigurationsReceiver receiver;

    @Override
    public final void onErrorRes(Throwable error) {
        Log.e(LoadMqttConfigurationsRetrofit.class.getName(), "Error while loading MQTT configurations from server", error);
        if(receiver != null) {
            receiver.mqttConfigurationsRetrievalFailed(error);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        final LoadMqttConfigurationsRetrofit.MqttConfigurationsReceiver receiver = this.receiver;
        // The try also wraps the receiver call, so an exception from receiveMqttConfigurations is
        // reported to the same receiver as a retrieval failure.
        try {
            MqttDataForApp mqttDataForApp = RetrofitUtils.convertJsonToPOJO(qrServiceResult,MqttDataForApp.class);
            if(receiver != null) {
                receiver.receiveMqttConfigurations(mqttDataForApp);
            }
        } catch (Throwable e) {
            Log.e(LoadMqttConfigurationsRetrofit.class.getName(), "Error while converting response to MqttDataForApp object", e);
            if(receiver != null) {
                receiver.mqttConfigurationsRetrievalFailed(e);
            }
        }
    }

    /**
     * Package-private, so only this package creates it, for example
     * LoadMqttConfigurationsRetrofit.
     */
    MqttConfigurationsCallback(LoadMqttConfigurationsRetrofit.MqttConfigurationsReceiver receiver) {
        this.receiver = receiver;
    }
}
