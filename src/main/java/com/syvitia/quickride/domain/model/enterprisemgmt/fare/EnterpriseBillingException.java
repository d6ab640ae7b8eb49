/*
 * Defines numeric error codes for enterprise taxi fare and pricing-plan operations, plus an
 * exception that carries one of them to QuickRideException. The exception can also carry a cause
 * or message parameters. The codes are consecutive offsets from one private base, so each is
 * distinct within this class.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.fare;

import com.syvitia.quickride.result.QuickRideException;

public class EnterpriseBillingException extends QuickRideException
{
    /**
     * Base of this class's code range; the public codes add 1 to 11 to it, spanning 21001 to
     * 21011.
     */
    private static final int ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER =21000;

    /**
     * For example, 21000 + 1 gives 21001.
     */
    public static final int SAVING_ENTITY_FAILED = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+1;
    public static final int UPDATING_ENTITY_FAILED = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+2;
    public static final int GETTING_ENTITY_FAILED = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+3;
    public static final int TAXI_PRICING_PLAN_ALREADY_EXIST = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+4;
    public static final int LOCAL_TAXI_PRICING_CONFIG_ALREADY_EXIST = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+5;
    public static final int SPECIAL_LOCATION_TAXI_PRICING_CONFIG_ALREADY_EXIST = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+6;
    public static final int RENTAL_TAXI_PRICING_CONFIG_ALREADY_EXIST = ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+7;
    public static final int OUTSTATION_TAXI_PRICING_ALREADY_EXIST=ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+8;
    public static final int TAXI_PRICING_PLAN_ALREADY_USED_THIS_SCHEME_ID=ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+9;
    public static final int NOT_SERVICEABLE_FOR_ENTERPRISE_TAXI=ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+10;
    public static final int INVALID_INPUT_PARAMS=ENTERPRISE_TAXI_FARE_EXCEPTION_STARTER+11;

    private static final long serialVersionUID = 6651729363285831075L;

    /**
     * Keeps the underlying failure as the cause while reporting one of the codes above.
     */
    public EnterpriseBillingException(int code, Throwable cause) {
        super(code,cause);
    }

    public EnterpriseBillingException(int code) {
        super(code);
    }

    /**
     * Parameters pass to the superclass unchanged. A call with only a code resolves to the
     * single-int constructor instead of this one.
     */
    public EnterpriseBillingException(int code,Object... params) {
        super(code,params);
    }
}
