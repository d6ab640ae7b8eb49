/*
 * Stand-in for com.truecaller.android.sdk.TrueProfile of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers. A user's profile: the fields the app reads, and a builder for a new profile's name.
 */
package com.truecaller.android.sdk;

import java.io.Serializable;

public class TrueProfile implements Serializable {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String accessToken;
    public String payload;
    public String signature;
    public String signatureAlgorithm;

    public static class Builder {
        private final String firstName;
        private final String lastName;

        public Builder(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public TrueProfile build() {
            TrueProfile profile = new TrueProfile();
            profile.firstName = firstName;
            profile.lastName = lastName;
            return profile;
        }
    }

    @Override
    public String toString() {
        return "TrueProfile{firstName=" + firstName + ", lastName=" + lastName + "}";
    }
}
