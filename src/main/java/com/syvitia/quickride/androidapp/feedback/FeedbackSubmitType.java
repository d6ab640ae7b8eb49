package com.syvitia.quickride.androidapp.feedback;

/**
 * The kind of ride a feedback is submitted for.
 */
public enum FeedbackSubmitType {
    TAXIPOOL
}
