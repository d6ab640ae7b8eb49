package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.result.QuickRideException;

/***
 * Employees management exception class.
 */
public class EmployeeMgmtException extends QuickRideException {

    /***
     * The employee management error numbers start from this point.
     */
    public static final int EMPLOYEE_MGMT_ERROR_STARTER = 4000;

    /***
     * Exception code for parsing failure.
     */
    public static final int EMPLOYEE_DETAILS_PARSING_FAILED = EMPLOYEE_MGMT_ERROR_STARTER + 1;

    /**
     * Wraps the cause with a code. For example, EMPLOYEE_DETAILS_PARSING_FAILED is 4001, one past
     * the starter value of 4000.
     */
    public EmployeeMgmtException(int errorCode, Throwable error) {
        super(errorCode, error);
    }
}
