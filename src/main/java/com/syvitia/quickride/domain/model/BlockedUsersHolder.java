/*
 * Pairs a user id with that user's list of BlockedUser records. The list is stored and returned by
 * reference, so changing the returned list changes the holder. The no-argument constructor leaves
 * the list null.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class BlockedUsersHolder {

    private long userId;
    private List<BlockedUser> blockedUsers;

    public BlockedUsersHolder(){

    }

    public BlockedUsersHolder(long userId, List<BlockedUser> blockedUsers) {
        super();
        this.userId = userId;
        this.blockedUsers = blockedUsers;
    }

    public List<BlockedUser> getBlockedUsers() {
        return blockedUsers;
    }

    public long getUserId() {
        return userId;
    }

    public void setBlockedUsers(List<BlockedUser> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
