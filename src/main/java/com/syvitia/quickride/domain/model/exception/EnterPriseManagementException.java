/*
 * Defines the error codes for enterprise accounts, branches, users, employees, roles, OTP checks,
 * bank details, commissions, routes and trips. Each code is ENTERPRISE_ERROR_STARTER plus an
 * offset, giving codes from 10001 to 10071, and the class wraps one in a QuickRideException
 * subtype. Constructors take a code alone, a code with an Exception cause, a code with message
 * arguments, a project Error object, or no arguments, and pass them unchanged to the superclass.
 * Declaration order often differs from numeric order, so check a new offset against every existing
 * value.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class EnterPriseManagementException extends QuickRideException {

    /**
     * Base of the enterprise range; e.g. ENTERPRISE_ACCOUNT_CREATION_FAILED = 10000 + 1 = 10001.
     */
    public static final int ENTERPRISE_ERROR_STARTER = 10000;
    public static final int ENTERPRISE_ACCOUNT_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 1;
    /**
     * This code is 10003 and is declared ahead of 10002 on the next line.
     */
    public static final int ENTERPRISE_ACCOUNT_ALREADY_EXIST = ENTERPRISE_ERROR_STARTER + 3;
    public static final int ENTERPRISE_USER_ACCOUNT_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 2;
    public static final int GETTING_ENTERPRISE_FAILED = ENTERPRISE_ERROR_STARTER + 4;
    public static final int ENTERPRISE_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 5;
    public static final int APPROVE_ENTERPRISE_FAILED = ENTERPRISE_ERROR_STARTER + 6;
    public static final int UPDATE_ENTERPRISE_STATUS_FAILED = ENTERPRISE_ERROR_STARTER + 7;
    public static final int GETTING_ENTERPRISES_FAILED = ENTERPRISE_ERROR_STARTER + 8;
    public static final int GETTING_ENTERPRISE_ACCOUNT_FAILED = ENTERPRISE_ERROR_STARTER + 9;
    /**
     * Branch codes 10012 to 10014 are declared before 10010 and 10011.
     */
    public static final int ENTERPRISE_BRANCH_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 12;
    public static final int ENTERPRISE_BRANCH_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 13;
    public static final int ENTERPRISE_BRANCH_UPDATION_FAILED = ENTERPRISE_ERROR_STARTER + 14;
    public static final int GETTING_ENTERPRISE_BRANCH_FAILED = ENTERPRISE_ERROR_STARTER + 10;
    public static final int GETTING_ENTERPRISE_PREFERENCES_FAILED = ENTERPRISE_ERROR_STARTER + 11;
    /**
     * User codes 10016 and 10017 are declared before 10015.
     */
    public static final int ENTERPRISE_USER_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 16;
    public static final int ENTERPRISE_USER_UPDATION_FAILED = ENTERPRISE_ERROR_STARTER + 17;
    public static final int GETTING_ENTERPRISE_USER_FAILED = ENTERPRISE_ERROR_STARTER + 15;

    public static final int ENTERPRISE_USER_SUSPENDED = ENTERPRISE_ERROR_STARTER + 18;
    public static final int ENTERPRISE_ALREADY_EXIST = ENTERPRISE_ERROR_STARTER + 19;
    public static final int GETTING_OTP_VERIFICATION_FAILED = ENTERPRISE_ERROR_STARTER + 20;
    public static final int OTP_VERIFICATION_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 21;
    public static final int OTP_VERIFICATION_UPDATING_FAILED = ENTERPRISE_ERROR_STARTER + 22;
    public static final int EXCEEDED_NUMBER_OF_ATTEMPTS = ENTERPRISE_ERROR_STARTER + 23;
    public static final int INCORRECT_OTP = ENTERPRISE_ERROR_STARTER +24;

    public static final int ENTER_PRISE_ROLE_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 25;
    public static final int GETTING_ENTERPRISE_ROLE_FAILED = ENTERPRISE_ERROR_STARTER + 26;
    /**
     * Employee codes are declared in the order 10030, 10029, 10028, 10027, the reverse of their
     * values.
     */
    public static final int ENTERPRISE_EMPLOYEE_UPDATION_FAILED = ENTERPRISE_ERROR_STARTER + 30;
    public static final int ENTERPRISE_EMPLOYEE_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 29;
    public static final int GETTING_ENTERPRISE_EMPLOYEE_FAILED = ENTERPRISE_ERROR_STARTER + 28;
    public static final int ENTERPRISE_EMPLOYEE_ACCOUNT_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 27;
    public static final int USER_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 31;

    public static final int ENTERPRISE_PREFERENCES_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 32;
    public static final int ENTERPRISE_PREFERENCES_UPDATION_FAILED = ENTERPRISE_ERROR_STARTER + 33;
    public static final int ENTERPRISE_COMPANY_CODE_NOT_SAVED = ENTERPRISE_ERROR_STARTER + 34;

    public static final int ENTERPRISE_USER_ROLE_FAILED = ENTERPRISE_ERROR_STARTER + 35;
    public static final int ENTERPRISE_BILLING_CONFIG_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 36;
    public static final int GETTING_ENTERPRISE_BILLING_CONFIG_FAILED = ENTERPRISE_ERROR_STARTER + 37;
    public static final int ENTERPRISE_STATUS_INVALID_ERROR = ENTERPRISE_ERROR_STARTER + 38;

    public static final int GETTING_ENTERPRISE_USER_ROLE_FAILED = ENTERPRISE_ERROR_STARTER + 39;
    public static final int PLEASE_REACH_OUT_TO_SUPPORT_TEAM = ENTERPRISE_ERROR_STARTER + 40;
    public static final int SENDING_OTP_FAILED = ENTERPRISE_ERROR_STARTER + 41;
    public static final int RE_VERIFY_OTP_ERROR = ENTERPRISE_ERROR_STARTER + 42;
    public static final int WRONG_SUPPORT_AGENT_ACCESS_KEY_ = ENTERPRISE_ERROR_STARTER + 43;
    public static final int ENTERPRISE_IS_PENDING_STATE = ENTERPRISE_ERROR_STARTER + 44;

    public static final int ENTERPRISE_ACCOUNT_REJECTED = ENTERPRISE_ERROR_STARTER + 45;
    public static final int ENTERPRISE_AREA_NOT_CONFIGURED = ENTERPRISE_ERROR_STARTER + 46;
    public static final int SAVE_ENTERPRISE_BANK_ACCOUNT_FAILED = ENTERPRISE_ERROR_STARTER + 47;
    public static final int GET_ENTERPRISE_BANK_ACCOUNT_FAILED = ENTERPRISE_ERROR_STARTER + 48;
    /**
     * Offset 71 (10071) is the highest code in the class, though it is declared between offsets 48
     * and 49.
     */
    public static final int ENTERPRISE_CARPOOL_STATISTICS_FAILED = ENTERPRISE_ERROR_STARTER + 71;
    public static final int ENTERPRISE_COMMISSION_ALREADY_CREATED = ENTERPRISE_ERROR_STARTER + 49;
    public static final int ENTITY_CREATION_FAILED = ENTERPRISE_ERROR_STARTER + 50;
    public static final int GETTING_ENTITY_FAILED = ENTERPRISE_ERROR_STARTER + 51;
    public static final int STALE_OBJECT_EXCEPTION = ENTERPRISE_ERROR_STARTER + 52;


    public static final int ENTERPRISE_COMMISSION_PAYOUT_ALREADY_CREATED = ENTERPRISE_ERROR_STARTER + 53;
    public static final int ENTERPRISE_UPI_ID_INVALID = ENTERPRISE_ERROR_STARTER + 54;
    public static final int ENTERPRISE_IFSC_CODE_INVALID = ENTERPRISE_ERROR_STARTER + 55;
    public static final int ENTERPRISE_CARPOOL_STATISTICS_DISABLED = ENTERPRISE_ERROR_STARTER + 56;

    public static final int NOT_AUTHORIZED_FOR_GIVEN_OPERATION = ENTERPRISE_ERROR_STARTER + 57;
    public static final int CREATE_ENTERPRISE_ROUTE_FAILED = ENTERPRISE_ERROR_STARTER + 58;
    public static final int UPDATE_ENTERPRISE_ROUTE_FAILED = ENTERPRISE_ERROR_STARTER + 59;
    public static final int READ_ENTERPRISE_ROUTE_FAILED = ENTERPRISE_ERROR_STARTER + 60;
    /**
     * Offset 61 is unassigned, so this code is 10062, directly after READ_ENTERPRISE_ROUTE_FAILED
     * at 10060.
     */
    public static final int ENTER_PRISE_ROUTE_DOES_NOT_EXIST = ENTERPRISE_ERROR_STARTER + 62;
    public static final int EMPLOYEES_NOT_SELECTED_FOR_THE_ROUTE = ENTERPRISE_ERROR_STARTER + 63;
    public static final int CREATE_ENTERPRISE_TRIP_FAILED = ENTERPRISE_ERROR_STARTER + 64;
    public static final int UPDATE_ENTERPRISE_TRIP_FAILED = ENTERPRISE_ERROR_STARTER + 65;
    public static final int READ_ENTERPRISE_TRIP_FAILED = ENTERPRISE_ERROR_STARTER + 66;
    public static final int ORGANIZATION_EMAIL_IS_NOT_VERIFIED = ENTERPRISE_ERROR_STARTER + 67;
    /**
     * Offset 68 is unassigned, so this code is 10069.
     */
    public static final int INVALID_INPUT_PARAMS = ENTERPRISE_ERROR_STARTER + 69;
    public static final int ENTERPRISE_ROUTE_ALREADY_CREATED = ENTERPRISE_ERROR_STARTER + 70;



    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under this
     * value.
     */
    private static final long serialVersionUID = -6347954449993563164L;

    public EnterPriseManagementException(int errCode) {
        super(errCode);
    }

    /**
     * Accepts only Exception causes. A Throwable that is not an Exception, such as a
     * java.lang.Error, does not match this overload and resolves to the varargs constructor, where
     * it arrives as a message argument instead of a cause.
     */
    public EnterPriseManagementException(int errCode,Exception e) {
        super(errCode,e);
    }


    /**
     * Builds the exception with no code, so whatever the superclass's no-argument constructor sets
     * applies.
     */
    public EnterPriseManagementException() {
        super();
    }

    /**
     * Wraps an existing project Error object; the qualified name keeps it distinct from
     * java.lang.Error.
     */
    public EnterPriseManagementException(com.syvitia.quickride.result.Error error){
        super(error);
    }
    /**
     * Message arguments, e.g. (10044, enterpriseName), travel with the code as an Object array; a
     * lone code resolves to the single-argument constructor instead.
     */
    public EnterPriseManagementException(int errCode, Object... messageToUser){
        super(errCode,messageToUser);
    }
}
