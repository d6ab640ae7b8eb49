/*
 * Builds the bearer authorization header map for a request token.
 */
package com.syvitia.quickride.rest.client;

import java.util.HashMap;
import java.util.Map;

public class RestClientUtils {
	
	/**
	 * Returns null rather than an empty map when the token is null or empty. Otherwise the map has
	 * one entry; for example, token abc gives Authorization: Bearer abc.
	 */
	public static Map<String, String> getAuthorizationHeader(String authorizationToken) {
		Map<String, String> headers = null;
		if (authorizationToken != null && !authorizationToken.isEmpty()) {
			headers = new HashMap<String, String>(2);
			StringBuilder authorizationValue = new StringBuilder(128);
			authorizationValue.append(RestRequest.AUTHORIZATION_TOKEN_PREFIX).append(authorizationToken);
			headers.put(RestRequest.AUTHORIZATION_HEADER, authorizationValue.toString());
		}
		return headers;
	}

}
