package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class EnterpriseManagementServerRestClient {

    /**
     * These paths are relative to "/enterprisemanagementserver/rest" and are completed by getUrl.
     */
    public static final String ENTERPRISE_MANAGEMENT_DETAILS_SERVICE_PATH = "/employee/details/forEnterprise";
    /*
    URL path for update the employee to enterprise details
     */
    public static final String UPDATE_TAG_EMPLOYEE_TO_ENTERPRISE_SERVICE_PATH = "/employee/mgmt/update";
    /*
    URL path for Tag the employee to enterprise details
     */
    public static final String TAG_EMPLOYEE_TO_ENTERPRISE_SERVICE_PATH = "/employee/mgmt/tag";
    /*
    URL path for Untag the employee to enterprise details
     */
    public static final String UNTAG_TAG_EMPLOYEE_TO_ENTERPRISE_SERVICE_PATH = "/employee/mgmt/untag";

    /*
    URL path for employee details complete
     */
    public static final String ENTERPRISE_EMPLOYEE_DETAILS_COMPLETE_SERVICE_PATH = "/employee/details/user";

    /**
     * This server is called on port 7443, unlike the 443 used by the sibling clients. Changing it
     * affects every enterprise path.
     */
    public static String getUrl(String urlPath) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("em.service.example", 7443,
                "/enterprisemanagementserver/rest", urlPath);
    }
}
