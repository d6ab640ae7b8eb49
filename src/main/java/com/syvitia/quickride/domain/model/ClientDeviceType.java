/*
 * Names the three platforms a ClientDevice can carry.
 */
package com.syvitia.quickride.domain.model;

public enum ClientDeviceType {
	
	DEVICE_TYPE_ANDROID,DEVICE_TYPE_IOS, DEVICE_TYPE_PWA;

}
