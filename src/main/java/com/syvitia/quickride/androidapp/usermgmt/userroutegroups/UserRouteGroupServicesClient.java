/*
 * Holds the server path constants for route-group services and one call that creates a group. Each
 * path is built by appending to /QRUserRouteGroup. Example: the suggestions path is
 * /QRUserRouteGroup/matcher and the members list is /QRUserRouteGroup/groupMember/all.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserRouteGroup;

public class UserRouteGroupServicesClient extends QuickRideServerRestClient {

    /**
     * The service and getting paths hold the same value, as do the adding and exiting member
     * paths; each pair differs by name only.
     */
    public final static String RIDE_PATH_GROUP_SERVICE_PATH = "/QRUserRouteGroup";
    public final static String RIDE_PATH_GROUP_GETTING_SERVICE_PATH = "/QRUserRouteGroup";
    public final static String RIDE_PATH_SUGGESTED_GROUPS_GETTING_SERVICE_PATH = RIDE_PATH_GROUP_GETTING_SERVICE_PATH+"/matcher";
    public final static String ALL_RIDE_PATH_GROUP_GETTING_SERVICE_PATH = RIDE_PATH_GROUP_GETTING_SERVICE_PATH+"/all";
    public final static String RIDE_PATH_GROUP_ADDING_MEMBER_SERVICE_PATH = RIDE_PATH_GROUP_SERVICE_PATH+"/groupMember";
    public final static String RIDE_PATH_GROUP_EXITING_MEMBER_SERVICE_PATH = RIDE_PATH_GROUP_SERVICE_PATH+"/groupMember";
    public final static String USER_ROUTE_GROUP_MEMBERS_GETTING_SERVICE_PATH = RIDE_PATH_GROUP_GETTING_SERVICE_PATH+"/groupMember/all";
    public final static String USER_ID = "userId";

     /**
      * Sends the group's params map as a POST to the URL that getUrl builds from the base path,
      * and casts the reply to UserRouteGroup.
      */
     public static UserRouteGroup createNewGroup(UserRouteGroup userRouteGroup){
         return (UserRouteGroup) RetrofitClientInstance.makeHttpPostCallInSyn(getUrl(RIDE_PATH_GROUP_SERVICE_PATH),
                 userRouteGroup.getParamsMap(), UserRouteGroup.class);
     }
}
