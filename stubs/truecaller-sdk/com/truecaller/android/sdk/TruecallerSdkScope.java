/*
 * Stand-in for com.truecaller.android.sdk.TruecallerSdkScope of the Truecaller SDK
 * (com.truecaller.android.sdk:truecaller-sdk), which no registry serves. Written from the app's
 * callers. The options that the SDK is started with; the stand-in keeps them.
 */
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Holds the options the SDK is started with: the Builder takes the context and callback up front,
 * each setter stores one option and returns the same Builder for chaining, and build() copies all
 * of them into final public fields without checking any. Options that are never set stay 0 or
 * null. TruecallerSDK reads only the callback, in getUserProfile, to report its fixed failure.
 */
public class TruecallerSdkScope {
    public final Context context;
    public final ITrueCallback callback;
    public final int consentMode;
    public final int footerType;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int consentTitleOption;
    public final int loginTextPrefix;
    public final int loginTextSuffix;
    public final int ctaTextPrefix;
    public final int buttonShapeOptions;
    public final int sdkOptions;
    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;

    private TruecallerSdkScope(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.consentMode = builder.consentMode;
        this.footerType = builder.footerType;
        this.buttonColor = builder.buttonColor;
        this.buttonTextColor = builder.buttonTextColor;
        this.consentTitleOption = builder.consentTitleOption;
        this.loginTextPrefix = builder.loginTextPrefix;
        this.loginTextSuffix = builder.loginTextSuffix;
        this.ctaTextPrefix = builder.ctaTextPrefix;
        this.buttonShapeOptions = builder.buttonShapeOptions;
        this.sdkOptions = builder.sdkOptions;
        this.privacyPolicyUrl = builder.privacyPolicyUrl;
        this.termsOfServiceUrl = builder.termsOfServiceUrl;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int footerType;
        private int buttonColor;
        private int buttonTextColor;
        private int consentTitleOption;
        private int loginTextPrefix;
        private int loginTextSuffix;
        private int ctaTextPrefix;
        private int buttonShapeOptions;
        private int sdkOptions;
        private String privacyPolicyUrl;
        private String termsOfServiceUrl;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public Builder buttonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder buttonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            this.loginTextPrefix = loginTextPrefix;
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            this.loginTextSuffix = loginTextSuffix;
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            this.ctaTextPrefix = ctaTextPrefix;
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            this.buttonShapeOptions = buttonShapeOptions;
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            this.sdkOptions = sdkOptions;
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            this.termsOfServiceUrl = termsOfServiceUrl;
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
