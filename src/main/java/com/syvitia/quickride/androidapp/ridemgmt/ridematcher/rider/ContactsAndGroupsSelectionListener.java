/*
 * Declares two no-argument callbacks, one signalling that groups were selected and one that
 * contacts were selected.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

public interface ContactsAndGroupsSelectionListener {
    void groupsSelected();
    void contactsSelected();
}
