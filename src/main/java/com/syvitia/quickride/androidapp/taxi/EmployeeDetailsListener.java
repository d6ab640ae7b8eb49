/*
 * Adapts an employee-details lookup into a yes/no answer for a Boolean listener: a non-null
 * EmployeeBasicDetails result gives true, while a null result or a failed call gives false.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;

public final class EmployeeDetailsListener implements RetrofitResponseListener {

    public final RetrofitResponseListener responseListener;

    public EmployeeDetailsListener(RetrofitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void success(Object result) {
        EmployeeBasicDetails employeeBasicDetails = (EmployeeBasicDetails) result;
        if(employeeBasicDetails != null){
            responseListener.success(true);
        }else {
            responseListener.success(false);
        }
    }

    /**
     * A failure is passed on as success(false), so the wrapped listener only ever sees success and
     * never failed.
     */
    @Override
    public final void failed(Throwable error) {
        responseListener.success(false);
    }
}
