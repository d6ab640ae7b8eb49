/*
 * Holds the data of one bottom navigation entry, set once through the constructor and read back
 * through the getters. The fields are public, so a caller may also read or change them directly
 * after construction.
 */
package com.syvitia.quickride.androidapp;

/**
 * One item of the home screen's bottom navigation: its destination id, icon, title and an
 * optional badge drawable (0 for none).
 */
public class BottomNavigationItem {
    public int bottomNavigationId;
    public int bottomNavigationImageId;
    public String bottomNavigationTitle;
    public int bottomNavigationBadge;

    /**
     * Arguments are stored unchanged; a badge of 0 means none, and any other value is kept as
     * given.
     */
    public BottomNavigationItem(int bottomNavigationId, int bottomNavigationImageId, String bottomNavigationTitle, int bottomNavigationBadge) {
        this.bottomNavigationId = bottomNavigationId;
        this.bottomNavigationImageId = bottomNavigationImageId;
        this.bottomNavigationTitle = bottomNavigationTitle;
        this.bottomNavigationBadge = bottomNavigationBadge;
    }

    public int getBottomNavigationId() {
        return bottomNavigationId;
    }

    public int getBottomNavigationImageId() {
        return bottomNavigationImageId;
    }

    public String getBottomNavigationTitle() {
        return bottomNavigationTitle;
    }

    public int getBottomNavigationBadge() {
        return bottomNavigationBadge;
    }
}
