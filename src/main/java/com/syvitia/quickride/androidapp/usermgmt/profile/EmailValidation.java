package com.syvitia.quickride.androidapp.usermgmt.profile;

import java.util.regex.Pattern;

/**
 * Checks that a text is a well-formed email address (local part, '@', domain with a dot-separated
 * top-level part).
 */
public class EmailValidation {
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");

    public boolean validate(final String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }
}
