/*
 * Reads HTTP Basic credentials from a servlet request and returns them as a username and password
 * pair. It returns null when the Authorization header is absent, uses another scheme, or decodes
 * to text without a colon.
 */
package com.syvitia.quickride.wallet;

import java.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestRequestHandler {

	private static final Logger logger = LogManager.getLogger(RestRequestHandler.class);

	public static Pair<String, String> getUserNamePassword(HttpServletRequest request) {
		String authorization = request.getHeader("Authorization");
		if (authorization != null) {

			// Accepts only the Basic scheme, drops the scheme name, then decodes the rest as
			// Base64.
			if (!authorization.regionMatches(true, 0, "Basic ", 0, "Basic ".length())) {
				return null;
			}
			authorization = authorization.substring("Basic".length()).trim();
			// Malformed Base64 makes the decoder throw IllegalArgumentException, so that case ends
			// in an exception rather than null.
			byte[] decodedBytes = Base64.getDecoder().decode(authorization);

			String usernamePassword = new String(decodedBytes, StandardCharsets.UTF_8);

			// A limit of 2 splits at the first colon only, so a password may contain colons; for
			// example "a:b:c" gives user "a" and password "b:c".
			String[] parts = usernamePassword.split(":", 2);
			if (parts.length < 2) {
				return null;
			}
			return Pair.of(parts[0], parts[1]);
		}
		return null;
	}
}
