/*
 * Stand-in for the MQTT quality-of-service enum of the AWS IoT device SDK for Android
 * (aws-android-sdk-iot), which no registry serves in the form the app uses.
 */
package unnamed;

public enum MqttQos {
    QOS0,
    QOS1
}
