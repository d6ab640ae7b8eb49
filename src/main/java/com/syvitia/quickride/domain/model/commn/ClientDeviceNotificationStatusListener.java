/*
 * Declares a single callback that receives a user id together with a device's registration token,
 * id, model and brand.
 */
package com.syvitia.quickride.domain.model.commn;

public interface ClientDeviceNotificationStatusListener {

	void updateDeviceRegistrationToken(long userId, String registrationToken, String deviceId, String deviceModel, String deviceBrandName);

}
