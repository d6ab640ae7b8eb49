package com.syvitia.quickride.domain.model.types;

/**
 * Who verified a phone number. The server and VerificationPayload compare the values without
 * regard to case, so look them up by getValue().
 */
public enum VerificationProvider {
    OTP("OTP"),
    TRUECALLER("TRUECALLER"),
    GOOGLE_PAY("GOOGLE_PAY");

    private final String value;

    VerificationProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
