/*
 * Stand-in for the MQTT client settings holder of the AWS IoT device SDK for Android
 * (aws-android-sdk-iot), which no registry serves in the form the app uses. The app only passes it on.
 */
package unnamed;

public class MqttConfig {
}
