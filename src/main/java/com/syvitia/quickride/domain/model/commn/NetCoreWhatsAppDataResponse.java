/*
 * Holds one contact record read from a JSON response. Jackson's ignoreUnknown setting skips any
 * extra keys, and each underscore getter or setter, such as getPhone_number, maps to the JSON key
 * spelled the same way (phone_number).
 */
package com.syvitia.quickride.domain.model.commn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * This model class is used to store the WhatsApp contact data returned by Netcore.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetCoreWhatsAppDataResponse {
    /**
     * Identifier string kept exactly as delivered; nothing here parses or checks it.
     */
    private String id;
    private String phone_number;
    private String optin_source;
    private String user_agent;
    /**
     * Both flags are primitives, so a response that omits wa_contact or wa_optin leaves them false
     * rather than null.
     */
    private boolean wa_contact;
    private boolean wa_optin;

    public String getId() {
        return id;
    }

    public String getOptin_source() {
        return optin_source;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public boolean getWa_contact() {
        return wa_contact;
    }

    public boolean getWa_optin() {
        return wa_optin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptin_source(String optin_source) {
        this.optin_source = optin_source;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public void setWa_contact(boolean wa_contact) {
        this.wa_contact = wa_contact;
    }

    public void setWa_optin(boolean wa_optin) {
        this.wa_optin = wa_optin;
    }
}
