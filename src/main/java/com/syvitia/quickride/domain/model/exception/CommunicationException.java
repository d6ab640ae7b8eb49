/*
 * Defines the error codes for email, SMS, push, chat, messaging-provider and inbox failures as
 * COMMUNICATION_ERROR_STARTER plus an offset, giving codes from 7101 to 7150. It wraps one in a
 * QuickRideException subtype. Constructors accept a code with optional message text and cause, or
 * a message and cause with no code. Each constructor passes its arguments straight to the
 * superclass.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class CommunicationException extends QuickRideException {

    public static final int COMMUNICATION_ERROR_STARTER = 7100;

    public static final int INVALID_TEMPLATE_CONFIGURATION = COMMUNICATION_ERROR_STARTER + 1;

    public static final int EMAIL_SERVER_INITIALIZATION_FAILED = COMMUNICATION_ERROR_STARTER + 2;
    public static final int SEND_SMS_FAILED = COMMUNICATION_ERROR_STARTER + 3;
    public static final int SEND_CLIENT_NOTIFICATION_FAILED = COMMUNICATION_ERROR_STARTER + 4;
    public static final int SEND_EMAIL_FAILED = COMMUNICATION_ERROR_STARTER + 5;
    /**
     * Offset 6 is unassigned, so 7105 is followed by this code, 7107.
     */
    public static final int ADMIN_LOGIN_SERVER_FAILED = COMMUNICATION_ERROR_STARTER + 7;
    public static final int USER_ALREDY_EXISTS_ERROR = COMMUNICATION_ERROR_STARTER + 8;
    public static final int NOT_CONNECTED_TO_CHAT_SERVER_ERROR = COMMUNICATION_ERROR_STARTER + 9;
    /**
     * Offsets 10 and 11 are unassigned, so this code is 7112; offsets 13 to 15 are unassigned as
     * well.
     */
    public static final int USER_CREDENTILS_INVALID_ERROR = COMMUNICATION_ERROR_STARTER + 12;
    /**
     * Offsets 18, 17 and 16 are declared in descending order, giving the values 7118, 7117 and
     * 7116.
     */
    public static final int CHATROOM_CREATION_FAILED = COMMUNICATION_ERROR_STARTER + 18;
    public static final int USER_ACCOUNT_CREATION_FAILED = COMMUNICATION_ERROR_STARTER + 17;
    public static final int DESTROYING_CHATROOM_FAILED_ERROR = COMMUNICATION_ERROR_STARTER + 16;
    public static final int ADDING_USER_TO_CHAT_ROOM_FAILED = COMMUNICATION_ERROR_STARTER + 19;
    public static final int CONN_TO_MQTT_CLIENT_FAILED = COMMUNICATION_ERROR_STARTER + 20;
    public static final int APNS_PAYLOAD_TOO_LARGE = COMMUNICATION_ERROR_STARTER + 21;
    public static final int FCM_INITIALIZATION_ERROR = COMMUNICATION_ERROR_STARTER + 22;
    public static final int VALIDATE_SHAREMYRIDE_TOKEN_FAILED_ERROR = COMMUNICATION_ERROR_STARTER + 23;
    public static final int SEND_PUSH_NOTIFICATION_FROM_NETCORE_FAILED = COMMUNICATION_ERROR_STARTER + 24;
    public static final int SEND_WHATS_APP_MESSAGE_FROM_NETCORE_FAILED = COMMUNICATION_ERROR_STARTER + 25;
    public static final int WHATS_APP_MESSAGE_OPTIN_ALREADY_FOUND_FROM_NETCORE = COMMUNICATION_ERROR_STARTER + 26;
    public static final int IOT_CORE_INITIALIZATION_ERROR = COMMUNICATION_ERROR_STARTER + 27;
    public static final int SEND_SMS_FROM_SMS_GATEWAY_SENDER_FAILED = COMMUNICATION_ERROR_STARTER + 28;
    public static final int WHATSAPP_API_CALL_IN_GUPSHUP_FAILED = COMMUNICATION_ERROR_STARTER + 29;
    public static final int METHOD_NOT_SUPPORTED_IN_NETCORE = COMMUNICATION_ERROR_STARTER + 30;
    public static final int METHOD_NOT_SUPPORTED_IN_GUPSHUP = COMMUNICATION_ERROR_STARTER + 31;
    public static final int INVALID_INPUT_PARAMS = COMMUNICATION_ERROR_STARTER + 32;
    public static final int CHAT_MESSAGE_STORING_FAILED = COMMUNICATION_ERROR_STARTER + 33;
    public static final int CHAT_MESSAGE_RETRIEVAL_FAILED = COMMUNICATION_ERROR_STARTER + 34;
    public static final int CHAT_MESSAGE_UPDATING_FAILED = COMMUNICATION_ERROR_STARTER + 35;
    public static final int GETTING_ALL_PENDING_CHAT_MESSAGES_OF_USER_FAILED = COMMUNICATION_ERROR_STARTER + 36;
    /**
     * Offsets 37 to 41 are unassigned. This inbox code is 7144 and is declared before 7142 and
     * 7143, so scan all values before choosing a new offset.
     */
    public static final int GETTING_PARTNER_INBOX_MESSAGE_FAILED = COMMUNICATION_ERROR_STARTER + 44;
    public static final int SAVE_PARTNER_INBOX_MESSAGE_FAILED = COMMUNICATION_ERROR_STARTER + 42;
    public static final int UPDATE_PARTNER_INBOX_MESSAGE_FAILED = COMMUNICATION_ERROR_STARTER + 43;
    public static final int GETTING_ALL_PARTNER_INBOX_MESSAGES_FAILED = COMMUNICATION_ERROR_STARTER + 45;
    public static final int SERVICE_UNHEALTHY = COMMUNICATION_ERROR_STARTER + 46;
    public static final int USER_SUBSCRIPTION_REQUIRED_ERROR = COMMUNICATION_ERROR_STARTER + 47;
    public static final int ENTITY_CREATION_FAILED = COMMUNICATION_ERROR_STARTER + 48;
    public static final int UPDATE_ENTITY_FAILED = COMMUNICATION_ERROR_STARTER + 49;
    public static final int GETTING_ENTITY_FAILED = COMMUNICATION_ERROR_STARTER + 50;

    private static final long serialVersionUID = 1L;
    /**
     * Plain text constants, separate from the numeric codes above; being Strings, they fit the
     * message parameter of the constructors below.
     */
    public static final String INTERNAL_SERVER_EXCEPTION = "internal server error";
    public static final String CONFLICT = "conflict";

    public CommunicationException(int errCode) {
        super(errCode);
    }

    /**
     * A String second argument picks this overload, so the text stays with the code rather than
     * being treated as a cause.
     */
    public CommunicationException(int errCode, String message) {
        super(errCode, message);
    }

    public CommunicationException(int errCode, Throwable throwable) {
        super(errCode, throwable);
    }
    
    /**
     * Combines a code, message text and cause in one call.
     */
    public CommunicationException(int errCode, String message, Throwable throwable) {
        super(errCode, message, throwable);
    }
    /**
     * This is the only constructor without a code argument; the message and cause go to the
     * superclass unchanged.
     */
    public CommunicationException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
