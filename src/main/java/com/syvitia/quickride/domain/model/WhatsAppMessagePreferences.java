/*
 * Stores one user's choice to receive WhatsApp messages and whether a WhatsApp channel was created
 * for them. The string constants name these fields as keys, and clone produces a separate object
 * carrying all three fields.
 */
package com.syvitia.quickride.domain.model;

@SuppressWarnings({"serial"})
public class WhatsAppMessagePreferences extends QuickRideEntity {

    // The values of the last three constants match the field names whatsAppChannelCreated,
    // receiveWhatsAppMessages and userId.
    public static final String WHATSAPP_PREFERENCE_DATA = "whatsAppPrefData";
    public static final String WHATSAPP_CHANNEL_CREATED = "whatsAppChannelCreated";
    public static final String RECIEVE_WHATS_APP_MESSAGE = "receiveWhatsAppMessages";
    public static final String USER_ID = "userId";

    private static final long serialVersionUID = -472309198301928495L;
    private long userId;

    private boolean receiveWhatsAppMessages;
	private boolean whatsAppChannelCreated;

    // Does not set whatsAppChannelCreated, which stays false until setWhatsAppChannelCreated is
    // called.
    public WhatsAppMessagePreferences(long userId, boolean receiveWhatsAppMessages) {
        this.userId = userId;
        this.receiveWhatsAppMessages = receiveWhatsAppMessages;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(256);
        buffer.append("WhatsAppMessagePreferences : userId[").append(getUserId()).append("]");
        buffer.append(", receiveWhatsAppMessages[").append(getReceiveWhatsAppMessages()).append("]");
		buffer.append(", whatsAppChannelCreated[").append(getWhatsAppChannelCreated()).append("]");
        return buffer.toString();
    }

	public WhatsAppMessagePreferences(){}

    public boolean getReceiveWhatsAppMessages() {
        return receiveWhatsAppMessages;
    }

    public long getUserId() {
        return userId;
    }

	public boolean getWhatsAppChannelCreated() {
		return whatsAppChannelCreated;
	}

    public void setReceiveWhatsAppMessages(boolean receiveWhatsAppMessages) {
        this.receiveWhatsAppMessages = receiveWhatsAppMessages;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

	public void setWhatsAppChannelCreated(boolean whatsAppChannelCreated) {
		this.whatsAppChannelCreated = whatsAppChannelCreated;
	}

	// Builds a new object through the two-argument constructor instead of super.clone. It then
	// copies whatsAppChannelCreated separately because that constructor leaves it false. Only the
	// fields declared in this class are carried over.
	@Override
	public WhatsAppMessagePreferences clone() {
		WhatsAppMessagePreferences copy = new WhatsAppMessagePreferences(userId, receiveWhatsAppMessages);
		copy.setWhatsAppChannelCreated(whatsAppChannelCreated);
		return copy;
	}
}
