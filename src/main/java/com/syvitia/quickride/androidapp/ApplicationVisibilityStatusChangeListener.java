package com.syvitia.quickride.androidapp;

/**
 *
 * Interface to represent change post visibility status.
 *
 */
public interface ApplicationVisibilityStatusChangeListener {

    /**
     * Each method marks one transition. Implementers must handle all four, as none has a default.
     */
    void onApplicationOpened();

    void onApplicationVisible();

    void onApplicationInvisible();

    void onApplicationClosed();
}
