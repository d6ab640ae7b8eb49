/*
 * Both overloads throw RideManagementException(2648) on the first value that is null or whose
 * toString is empty. A zero still passes, because "0" is not empty.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.domain.model.exception.RideManagementException;

import java.util.List;

public class EnterpriseExceptionsUtils {

	/**
	 * A List<String> does not match this List<Object> parameter, so Java sends it to the varargs
	 * overload, which checks the list as a single value.
	 */
	public static void checkMandatoryParameters(List<Object> objects) {

		for (Object object : objects) {

			if (object == null || object.toString().isEmpty()) {
				throw new RideManagementException(2648);
			}

		}

	}
	
	public static void checkMandatoryParameters(Object... objects) {

		for (Object object : objects) {

			if (object == null || object.toString().isEmpty()) {
				throw new RideManagementException(2648);
			}

		}

	}

}
