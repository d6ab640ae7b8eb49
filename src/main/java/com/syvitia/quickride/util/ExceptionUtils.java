/*
 * Guards that throw a server-specific exception when any mandatory argument is missing:
 * RideManagementException, CommunicationException or AccountException, depending on the method.
 */
package com.syvitia.quickride.util;

import com.syvitia.quickride.domain.model.exception.AccountException;
import com.syvitia.quickride.domain.model.exception.CommunicationException;
import com.syvitia.quickride.domain.model.exception.RideManagementException;

import java.util.List;

/**
 * Utility methods for checking validity of data
 */
public class ExceptionUtils
{
    public static void checkMandatoryParameters(final Object... args)
    {
        for (Object arg :args)
        {
            // Missing means null or a toString of "", so an empty String fails but an empty list
            // ("[]") or 0 passes; with no arguments, nothing is checked.
            if (arg == null || arg.toString().isEmpty())
            {
                throw new RideManagementException(RideManagementException.INVALID_INFO_FROM_CLIENT_ERROR);
            }
        }
    }

    public static void checkMandatoryParamsForCommunicationServer(final List<Object> args)
    {
        for (Object arg :args)
        {
            // Same rule as above; the list itself must not be null, or the loop throws
            // NullPointerException.
            if (arg == null || arg.toString().isEmpty())
            {
                throw new CommunicationException(CommunicationException.INVALID_INPUT_PARAMS);
            }
        }
    }
    public static void checkMandatoryParamsForFinanceServer(final List<Object> args)
    {
        for (Object arg :args)
        {
            if (arg == null || arg.toString().isEmpty())
            {
                throw new AccountException(AccountException.INVALID_INPUT_PARAMS);
            }
        }
    }

}
