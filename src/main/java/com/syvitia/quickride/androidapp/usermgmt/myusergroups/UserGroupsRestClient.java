/*
 * Holds the server path constants for user group calls, each built by appending a suffix to the
 * base path "/UserGroup".
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;

public class UserGroupsRestClient extends QuickRideServerRestClient
{
    public static final String CIRCLES_PATH = "/UserGroup";

    public static final String REQUEST_NEW_MEMBER_TO_GROUP_PATH = CIRCLES_PATH+"/member/request";

    public static final String UPDATE_USER_GROUP_CIRCLE_PATH = CIRCLES_PATH+"/update";

    public static final String UPDATE_USER_GROUP_MEMBER_PATH = CIRCLES_PATH+"/member/update";

    public static final String DELETE_MEMBER_FROM_USER_GROUP = CIRCLES_PATH+"/member";

    public static final String USER_GROUP_SEARCH_PATH = CIRCLES_PATH+"/matcher";

    public static final String USER_GROUP_OF_USER_PATH = CIRCLES_PATH+"/all";

    /**
     * Used by UserGroupMembersRetrofit to fetch a group's members.
     */
    public static final String MEMBERS_OF_USER_GROUP_PATH = CIRCLES_PATH+"/member/all";

    public static final String ADD_MEMBER_TO_USER_GROUP = CIRCLES_PATH+"/member/add";

    public static final String REJECT_MEMBER_TO_USER_GROUP = CIRCLES_PATH+"/member/reject";

    /**
     * Fetching a single group uses the base path itself; UserGroupRetrievalRetrofit uses it.
     */
    public static final String GET_USER_GROUP = CIRCLES_PATH;

    public static final String ADD_CONTACTS_MEMBERS_TO_USER_GROUP = CIRCLES_PATH+"/member/add_bulk";
    /**
     * Extends the bulk-add path, giving "/UserGroup/member/add_bulk/userId".
     */
    public static final String ADD_CONTACTS_MEMBERS_TO_USER_GROUP_BY_USER_IDS = ADD_CONTACTS_MEMBERS_TO_USER_GROUP+"/userId";



}
