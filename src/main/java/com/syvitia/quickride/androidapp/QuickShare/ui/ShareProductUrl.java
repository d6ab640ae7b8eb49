package com.syvitia.quickride.androidapp.QuickShare.ui;

/**
 * The kinds of QuickShare links that can be shared; the name goes into the link.
 */
public enum ShareProductUrl {
    REQUEST_FOR_RENT,
    REQUEST_FOR_SELL
}
