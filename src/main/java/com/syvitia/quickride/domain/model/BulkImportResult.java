/*
 * Accumulates the outcome of a bulk user import: a StringBuilder for messages plus counts of
 * registered and failed users, which start empty and zero. The counts change only through setters,
 * so callers read, add and set them back.
 */
package com.syvitia.quickride.domain.model;

public class BulkImportResult {

    /**
     * getSb returns this live builder, so callers append to it directly. setSb replaces it
     * outright.
     */
    private StringBuilder sb = new StringBuilder();
    private int registeredUsers = 0;
    private int failedUsers = 0;

    public int getFailedUsers() {
        return failedUsers;
    }

    public int getRegisteredUsers() {
        return registeredUsers;
    }

    public StringBuilder getSb() {
        return sb;
    }

    public void setFailedUsers(int failedUsers) {
        this.failedUsers = failedUsers;
    }

    public void setRegisteredUsers(int registeredUsers) {
        this.registeredUsers = registeredUsers;
    }

    public void setSb(StringBuilder sb) {
        this.sb = sb;
    }

}
