/*
 * Represents support agent management failures as a QuickTaxiException, built from an integer code
 * or from an error object. Codes are the public base 2300 plus an offset and span 2301 to 2350.
 * Callers pass one of them to a constructor, optionally with message parameters or a causing
 * exception. Those constructors forward their arguments unchanged to the superclass.
 */
package com.syvitia.quickride.taxi.model.exception;

public class SupportAgentManagementException extends QuickTaxiException {

    /**
     * Fixed so that serialized instances stay compatible across builds. Throwable implements
     * Serializable, and changing this value breaks deserialization of older instances.
     */
    private static final long serialVersionUID = -331171682253624621L;

    /**
     * Unlike the wallet base, this base is public, so other classes can compute or range-check
     * codes against it. For example, SUPPORT_AGENT_CREATION_FAILED = 2300 + 1 = 2301.
     */
    public static final int SUPPORT_AGENT_MANAGEMENT_ERROR_START = 2300;
    public static final int SUPPORT_AGENT_CREATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START + 1;
    public static final int SUPPORT_AGT_MNGMT_INVALID_DATA_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START + 2;
    public static final int GETTING_SUPPORT_AGENT_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+3;
    public static final int GETTING_SUPPORT_AGENT_ROLE_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+4;
    public static final int GETTING_SUPPORT_AGENTS_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+5;
    public static final int GETTING_SUPPORT_REGION_FOR_AGENTS_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+6;
    public static final int UNASSIGN_OPERATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+7;
    public static final int SUPPORT_AGENT_ALREADY_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+8;
    public static final int REGION_ALREADY_ASSIGNED_TO_ID = SUPPORT_AGENT_MANAGEMENT_ERROR_START+9;
    /**
     * Offset 10 is skipped, so the codes jump from 2309 to 2311 here. All values are compile-time
     * constants inlined into callers, so renumbering one requires recompiling every class that
     * uses it.
     */
    public static final int ASSIGN_REGIONTO_SUPPORT_AGENT_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+11;
    public static final int SUPPORT_AGENT_SESSION_MANAGEMENT_CREATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+12;
    public static final int JOB_ROLE_CREATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+13;
    public static final int MOBILE_NUMBER_NOT_VERIFIED_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START+14;
    public static final int SUPPORT_AGENT_SESSION_MANAGEMENT_UPDATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+15;
    public static final int ENTERED_SUSPEND_OPERATOR_DETAILS_NOT_MATCHING = SUPPORT_AGENT_MANAGEMENT_ERROR_START+16;
    public static final int SUPPORT_AGENT_NOT_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+17;
    public static final int SUPSENDING_AGENT_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+18;
    public static final int ROLE_ALREADY_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+19;
    public static final int GETTING_SUPPORT_ROLE_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+20;
    public static final int SUPPORT_AGENT_UPDATE_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+23;
    public static final int SUPPORT_AGENT_NOT_ACTIVATED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+24;
    public static final int SUPPORT_AGENT_VERIFIACTION_CODE_NOT_CORRECT_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START+25;
    public static final int SUPPORT_AGENT_VERIFYING_FAILED_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START+26;
    public static final int OPERATIONCODE_ALREADY_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+27;
    public static final int GETTING_OPERATION_CODE_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+28;
    public static final int OPERATION_CODE_CREATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+29;
    public static final int GETTING_SECURE_OPERATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+30;
    public static final int ROLE_NOT_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+31;
    public static final int OPERATION_CODE_NOT_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+32;
    public static final int ASSIGN_OPERATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+33;
    public static final int SUPPORT_AGENT_INPUT_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START+34;
    public static final int SECURE_OPERATION_NOT_EXIST = SUPPORT_AGENT_MANAGEMENT_ERROR_START+35;
    public static final int NOT_AUTHORIZED_FOR_GIVEN_OPERATION = SUPPORT_AGENT_MANAGEMENT_ERROR_START+36;
    public static final int SUPPORT_AGENT_SUSPENDED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+37;
    public static final int RE_VERIFY_OTP_ERROR = SUPPORT_AGENT_MANAGEMENT_ERROR_START+38;
    public static final int INCORRECT_OTP = SUPPORT_AGENT_MANAGEMENT_ERROR_START+39;
    public static final int OTP_VERIFICATION_UPDATING_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+40;
    public static final int EXCEEDED_NUMBER_OF_ATTEMPTS = SUPPORT_AGENT_MANAGEMENT_ERROR_START+41;
    public static final int PLEASE_REACH_OUT_TO_SUPPORT_TEAM = SUPPORT_AGENT_MANAGEMENT_ERROR_START+42;
    public static final int ROLE_PERMISSION_UPDATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+43;
    public static final int CREATE_SUPPORT_AGENT_RIDE_ALLOCATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+44;
    /**
     * GET uses offset 46 and UPDATE uses 45, so declaration order differs from numeric order.
     * Check every offset before adding one, since a duplicate value compiles without complaint.
     */
    public static final int GET_SUPPORT_AGENT_RIDE_ALLOCATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+46;
    public static final int UPDATE_SUPPORT_AGENT_RIDE_ALLOCATION_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+45;
    public static final int UPDATE_SUPPORT_AGENT_SHIFTS_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+47;
    public static final int WRONG_SUPPORT_AGENT_ACCESS_KEY = SUPPORT_AGENT_MANAGEMENT_ERROR_START+48;
    public static final int SAVE_ENTITY_DETAILS_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+49;
    public static final int GETTING_ENTITY_DETAILS_FAILED = SUPPORT_AGENT_MANAGEMENT_ERROR_START+50;


    /**
     * Both this constructor and the varargs one match a lone int argument, and Java picks this
     * fixed-arity one.
     */
    public SupportAgentManagementException(int errorCode) {
        super(errorCode);
    }

    public SupportAgentManagementException(com.syvitia.quickride.result.Error error) {
    }

    /**
     * This constructor and the one above each take a type named Error, from different packages, so
     * a call resolves by the argument's static type. Passing a bare null would be ambiguous and
     * needs a cast to one of the two types.
     */
    public SupportAgentManagementException(com.syvitia.quickride.taxi.model.exception.error.Error error) {
        super(error);
    }

    /**
     * Message parameters reach the superclass as an Object array, e.g. (code, agentId) gives
     * params of length 1.
     */
    public SupportAgentManagementException(int errorCode, Object... params) {
        super(errorCode, params);
    }

    /**
     * Chosen over the varargs overload when the second argument's static type is Exception or a
     * subclass. A Throwable that is not an Exception, such as an Error, matches only the varargs
     * constructor and so travels as a parameter, not as a cause.
     */
    public SupportAgentManagementException(int errorCode, Exception e){
        super(errorCode,e);
    }

}
