package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.ppiwallet.PPIWalletUser;

import org.apache.commons.lang3.StringUtils;

import java.util.regex.Pattern;

/**
 * Checks and labels for the QR wallet's KYC and card screens.
 */
public final class QrWalletUtils {

    private static final Pattern PAN_CARD = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern PASSPORT = Pattern.compile("[A-Z][0-9]{7}");
    private static final Pattern VOTER_ID_CARD = Pattern.compile("[A-Z]{3}[0-9]{7}");
    private static final Pattern DRIVING_LICENCE = Pattern.compile("[A-Z]{2}[0-9]{2}[ -]?[0-9]{11}");
    private static final Pattern AADHAR_CARD = Pattern.compile("[2-9][0-9]{11}");

    private QrWalletUtils() {
    }

    /** The type is one of the labels of the qr_wallet_min_kyc array; an unknown type is never valid. */
    public static boolean isValidIdNoBasedOnDocType(String type, String idNo) {
        if (StringUtils.isBlank(type) || StringUtils.isBlank(idNo)) {
            return false;
        }
        String value = idNo.trim().toUpperCase();
        switch (type) {
            case "PAN Card":
                return PAN_CARD.matcher(value).matches();
            case "Passport":
                return PASSPORT.matcher(value).matches();
            case "Voter's Identity Card":
                return VOTER_ID_CARD.matcher(value).matches();
            case "Driving Licence":
                return DRIVING_LICENCE.matcher(value).matches();
            case "Aadhar Card":
                return AADHAR_CARD.matcher(value.replace(" ", "")).matches();
            default:
                return false;
        }
    }

    /** First and last name as printed on the card, skipping a missing part. */
    public static String getUserNameForCard(PPIWalletUser ppiWalletUser) {
        if (ppiWalletUser == null) {
            return "";
        }
        String firstName = StringUtils.defaultString(ppiWalletUser.getFirstName()).trim();
        String lastName = StringUtils.defaultString(ppiWalletUser.getLastName()).trim();
        return (firstName + " " + lastName).trim();
    }
}
