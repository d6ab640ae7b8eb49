/*
 * Callbacks for the outcome of saving, updating or deleting a favourite.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

public interface FavoriteListener {
    void favouriteSaved();
    void favouriteUpdated();
    void favouriteUpdationFailed();
    void favouriteDeleted();
}
