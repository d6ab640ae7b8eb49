/*
 * Extends the three-channel preferences holder with WhatsApp and call preferences, so one object
 * carries five preference groups. The full constructor hands notification, email and SMS settings
 * to the parent and keeps only the two new groups here. The no-argument constructor leaves all
 * five references null.
 */
package com.syvitia.quickride.domain.model;

public class CommunicationPreferences extends CommunicationPreferencesOld {

    private static final long serialVersionUID = 6999731183124010470L;
    /**
     * Both fields stay null until the full constructor or a setter assigns them, so readers must
     * allow for null.
     */
    private WhatsAppMessagePreferences whatsAppMessagePreferences;
    private CallPreferences callPreferences;

    public CommunicationPreferences(){}

    public CommunicationPreferences(UserNotificationSetting userNotificationSetting, EmailPreferences emailPreferences, SMSPreferences smsPreferences,WhatsAppMessagePreferences whatsAppMessagePreferences,CallPreferences callPreferences) {
        // The Java language requires the parent constructor call to come first, so the three older
        // groups are stored before the two new ones.
        super(userNotificationSetting, emailPreferences, smsPreferences);
        this.whatsAppMessagePreferences = whatsAppMessagePreferences;
        this.callPreferences = callPreferences;
    }

    public CallPreferences getCallPreferences() {
        return callPreferences;
    }

    public WhatsAppMessagePreferences getWhatsAppMessagePreferences() {
        return whatsAppMessagePreferences;
    }

    public void setCallPreferences(CallPreferences callPreferences) {
        this.callPreferences = callPreferences;
    }

    public void setWhatsAppMessagePreferences(WhatsAppMessagePreferences whatsAppMessagePreferences) {
        this.whatsAppMessagePreferences = whatsAppMessagePreferences;
    }
}
