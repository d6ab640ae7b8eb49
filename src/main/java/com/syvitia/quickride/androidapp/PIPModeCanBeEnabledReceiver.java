/*
 * Lets a component say whether picture-in-picture mode may be enabled now.
 */
package com.syvitia.quickride.androidapp;

public interface PIPModeCanBeEnabledReceiver {
    boolean isPipModeCanBeEnabled();
}
