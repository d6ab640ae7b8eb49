/*
 * Handles the reply to an employee-details request made from the corporate profile screen. The
 * reply is cast to employee basic details, stored in the user data cache and acknowledged with a
 * short toast on the fragment's activity.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;

public final class EmployeeDetailsRefreshListener implements RetrofitResponseListener {

    public final CompleteYourCorporateProfileFragment fragment;

    public EmployeeDetailsRefreshListener(CompleteYourCorporateProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void success(Object data) {
            // The raw listener type delivers an Object; a reply of any other type throws
            // ClassCastException here, before anything is cached.
            EmployeeBasicDetails employeeBasicDetails= (EmployeeBasicDetails)data;
            UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
            Toast.makeText(fragment.activity, "Sucess eneterprise", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void failed(Throwable error) {

        }
    }
