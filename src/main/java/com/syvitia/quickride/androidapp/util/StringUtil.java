/*
 * Stateless static helpers for screening chat text, building PKCE values and formatting display
 * text. The chat checks cover phone numbers written as digits or as spelled digit words, figures
 * of 100 or more, and banned phrases taken from the cached client configuration. Other helpers
 * turn dates, minute counts, balances, points and fares into display strings, cut and title-case
 * text, and map between stored keys, localized labels and server codes. isRestrictedMessage chains
 * the banned-phrase check, the large-number check and containsPhoneNumberTextRestriction, and
 * returns on the first hit.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;

public class StringUtil {

    /**
     * Returns true as soon as any of the five alternatives matches anywhere in the message,
     * ignoring case, so "NINE" counts like "nine". pr2 and pr4 each accept a single standalone
     * digit word, so a message such as "see you at one" already returns true.
     */
    public static boolean containsPhoneNumberTextRestriction(String message) {
        // Ten digits between word boundaries, e.g. "0123456789"; an eleven-digit run has no
        // boundary after its tenth digit and does not match this part.
        String pr1 = "\\b\\d{10}\\b";
        // Digit words joined by an optional dot, space or hyphen, e.g. "nine-eight seven";
        // "ninety" fails because no word boundary follows "nine".
        String pr2 = "\\b((zero|one|two|three|four|five|six|seven|eight|nine)([\\.\\s-])?)*(zero|one|two|three|four|five|six|seven|eight|nine)\\b";
        String pr3 = "\\b((zero|one|two|three|four|five|six|seven|eight|nine)(\\s))*(zero|one|two|three|four|five|six|seven|eight|nine)\\b";
        // (?m) lets the trailing .* stop at each line end; the line needs one or two digit words,
        // then may hold more digit words and numbers of one to three digits.
        String pr4 = "(?m)(?:.*?\\b(zero|one|two|three|four|five|six|seven|eight|nine)\\b){1,2}(?:.*?\\b(zero|one|two|three|four|five|six|seven|eight|nine)\\b){0,2}(?:.*?\\b\\d{1,3}\\b){0,2}.*";
        // Two or three digit words separated by single whitespace characters, e.g. "four five
        // six".
        String pr5 = "\\b(zero|one|two|three|four|five|six|seven|eight|nine)(\\s(zero|one|two|three|four|five|six|seven|eight|nine)){1,2}\\b";
        String pattern = pr1
                + "|"
                + pr2
                + "|"
                + pr3
                + "|"
                + pr4
                + "|"
                + pr5;
        // The combined pattern is compiled again on every call.
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(message);

        return matcher.find();
    }

    /**
     * Case-sensitive prefix match that keeps list order; null entries are skipped, an empty
     * userInput keeps every non-null entry, and a null or empty list gives a new empty list.
     */
    public static List<String> filterAndGetPossibleStrings(List<String> initialStrings, String userInput) {
        List<String> suggestions = new ArrayList<>();
        if (CollectionUtils.isEmpty(initialStrings)) {
            return suggestions;
        }
        for (String country : initialStrings) {
            if (country != null && country.startsWith(userInput)) {
                suggestions.add(country);
            }
        }
        return suggestions;
    }

    /**
     * As per PKCE the code_challenge = BASE64URL-ENCODE(SHA256(ASCII(codeVerifier)))
     *
     * @return code_challenge as a string
     */
    public static String generateCodeChallenge(String codeVerifier) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException noSuchAlgorithmExceptionception) {

        }
        // On Android the default charset is UTF-8, so the verifier's ASCII characters become the
        // same bytes as in ASCII.
        byte[] sha256Signed = messageDigest.digest(codeVerifier.getBytes(Charset.defaultCharset()));
        // The 32-byte SHA-256 digest encodes to 43 Base64 characters plus one '=' pad, and the
        // DEFAULT flag adds a line break at the end.
        String base64encodedSignature = Base64.encodeToString(sha256Signed, Base64.DEFAULT);
        // Keeping only the text before the first '=' drops both the pad and the trailing line
        // break, leaving 43 characters.
        base64encodedSignature = base64encodedSignature.split("=")[0];
        // Swapping '+' for '-' and '/' for '_' turns the standard Base64 alphabet into the
        // URL-safe alphabet.
        base64encodedSignature = base64encodedSignature.replace('+', '-');
        base64encodedSignature = base64encodedSignature.replace('/', '_');
        return base64encodedSignature;
    }

    /**
     * Builds a 128-character string with SecureRandom from a set of letters, digits and the
     * characters "~-_.".
     */
    public static String generateCodeVerifier() {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_.";
        char[] charArray = chars.toCharArray();
        SecureRandom random = new SecureRandom();
        // RandomStringUtils treats end as exclusive, so picks come from indices 0 through length-2
        // of the character set.
        return RandomStringUtils.random(128, 0, charArray.length - 1, false, false, charArray, random);
    }

    /**
     * Compares the reason label ignoring case; null or any unlisted label falls through to
     * CUSTOMER_RAISED_RISK.
     */
    public static String getAlertTypeForeReason(String reasonListText) {
        String status;
        if ("Driver not answering".equalsIgnoreCase(reasonListText)) {
            status = "DRIVER_NOT_ANSWRING";
        } else if ("Driver refusing to come".equalsIgnoreCase(reasonListText)) {
            status = "DRIVER_REFUSAL";
        } else if ("Call me back".equalsIgnoreCase(reasonListText)) {
            status = "CALL_ME_BACK_FROM_CUSTOMER";
        } else if ("Ac is not ON".equalsIgnoreCase(reasonListText)) {
            status = "AC_IS_NOT_ON";
        } else if ("Driver deviated the route".equalsIgnoreCase(reasonListText)) {
            status = "DRIVER_DEVIATED_ROUTE";
        } else if ("Driver demanding extra money".equalsIgnoreCase(reasonListText)) {
            status = "DRIVER_DEMANDING_EXTRA_MONEY";
        } else {
            status = "CUSTOMER_RAISED_RISK";
        }
        return status;
    }

    /**
     * Prefers a non-blank beneficiaryName, then a non-blank userName, and otherwise returns "My
     * Self"; for example ("  ", "B") gives "B".
     */
    public static String getBookIngBenificiaryTitle(String beneficiaryName, String userName) {
        String beneificaryName = !StringUtils.isBlank(userName) ? userName : null;
        beneificaryName = !StringUtils.isBlank(beneficiaryName) ? beneficiaryName : beneificaryName;
        if (beneificaryName == null) {
            beneificaryName = "My Self";
        }
        return beneificaryName;
    }

    /**
     * Same preference as getBookIngBenificiaryTitle, but returns null instead of "My Self" when
     * both names are blank.
     */
    public static String getBookingForOtherTitle(String beneficiaryName, String userName) {
        String benificaryName = null;
        if (org.apache.commons.lang3.StringUtils.isNotBlank(beneficiaryName))
            benificaryName = beneficiaryName;
        else if (org.apache.commons.lang3.StringUtils.isNotBlank(userName))
            benificaryName = userName;
        return benificaryName;
    }

    /**
     * Returns the text before the first comma, untrimmed: "Area, City" gives "Area". Text without
     * a comma comes back whole, and blank or null input gives "".
     */
    public static String getCityNameForTaxiOutStation(String address) {
        if (org.apache.commons.lang3.StringUtils.isBlank(address)) {
            return "";
        }
        return String.valueOf(address.split(",")[0]);
    }

    /**
     * For today's dates this gives "Today, " followed by the time. Other dates get the day of
     * month (dd), short month (MMM) and short weekday (EE) ahead of the time (h:mm a).
     */
    public static String getCustomDateAndTimeString(Date date) {
        StringBuilder dateTimeFormat = new StringBuilder();
        if (DateUtils.isToday(date)) {
            dateTimeFormat.append("Today, ");
        } else {
            dateTimeFormat.append(DateUtils.getDateOrTimeStringForADateFormat(date, "dd"));
            dateTimeFormat.append(" " + DateUtils.getDateOrTimeStringForADateFormat(date, "MMM") + ", ");
            // The weekday comes from a SimpleDateFormat in the default locale, not from DateUtils.
            dateTimeFormat.append(new SimpleDateFormat("EE").format(date) + ", ");
        }
        dateTimeFormat.append(DateUtils.getDateOrTimeStringForADateFormat(date, "h:mm a"));
        return dateTimeFormat.toString();
    }


    /**
     * Same layout as getCustomDateAndTimeString, except that today's dates show the time alone
     * with no "Today" label, and null gives "".
     */
    public static String getCustomDateAndTimeStringWithoutDay(Date date) {
        if (date == null) {
            return "";
        }
        StringBuilder dateTimeFormat = new StringBuilder();
        if (!DateUtils.isToday(date)) {
            dateTimeFormat.append(DateUtils.getDateOrTimeStringForADateFormat(date, "dd"));
            dateTimeFormat.append(" " + DateUtils.getDateOrTimeStringForADateFormat(date, "MMM") + ", ");
            dateTimeFormat.append(new SimpleDateFormat("EE").format(date) + ", ");
        }
        dateTimeFormat.append(DateUtils.getDateOrTimeStringForADateFormat(date, "h:mm a"));
        return dateTimeFormat.toString();
    }

    /**
     * Takes a count of minutes. Anything below 2, including 0 and negatives, reads "1 Min", and
     * values below 60 read "N Mins". Longer spans split into hours and leftover minutes: 60 gives
     * "1 Hour", 61 gives "1 Hour 1 Mins" and 125 gives "2 Hours 5 Mins".
     */
    public static String getDateTimeString(int time) {
        String dateTime = "";
        if (time < 2) {
            dateTime = "1 Min";
        } else if (time < 60) {
            dateTime += time + " Mins";
        } else {
            int hour = time / 60;
            int min = time % 60;
            if (min <= 0) {
                if (hour < 2) {
                    dateTime += hour + " Hour";
                } else {
                    dateTime += hour + " Hours";

                }
            } else {
                if (hour < 2) {
                    dateTime += hour + " Hour " + min + " Mins";
                } else {
                    dateTime += hour + " Hours " + min + " Mins";
                }

            }
        }
        return dateTime;

    }

    /**
     * Inserts a space before each listed position of the original number; the positions must be
     * ascending and lie within its length. For "AB12CD3456" with {2,4,6} there are 13 slots, and
     * slots 2, 5 and 8 stay blank, giving "AB 12 CD 3456".
     */
    public static String getDisplayAbleVehicleNumber(String vehicleNumber, int[] indexs) {
        int len = vehicleNumber.length();
        int indexLen = indexs.length;
        int newLen = len + indexLen;

        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < newLen; i++) {
            strBuilder.append(' ');
        }
        String newNum = strBuilder.toString();
        int indexCounter = 0, nIndex = 0;
        for (int i = 0; i < newLen; i++) {
            // Adding indexCounter shifts each original position right by the spaces already
            // inserted; this slot stays blank and no character of the number is used up.
            if (indexCounter < indexLen && i == (indexs[indexCounter] + indexCounter)) {
                indexCounter++;
                continue;
            }
            // Replaces the placeholder space in slot i with the next character of the number that
            // has not been placed yet.
            newNum = newNum.substring(0, i) + vehicleNumber.charAt(nIndex) + newNum.substring(i + 1);
            nIndex++;
        }
        return newNum;
    }

    /**
     * Drops ".0" from whole amounts: 25.0 gives "25" and 25.5 gives "25.5". An amount beyond int
     * range clamps intPart, leaves a nonzero difference and so prints in double form, e.g. 3e9
     * gives "3.0E9".
     */
    public static String getDisplayableAccountBalance(double accountBalance) {
        int intPart = (int) accountBalance;
        double decimal = accountBalance - intPart;
        String displayBalance;

        if (decimal == 0) {
            displayBalance = String.valueOf(intPart);
        } else {
            displayBalance = String.valueOf(accountBalance);
        }
        return displayBalance;
    }

    /**
     * The float variant computes the difference in double and prints the fractional case as float
     * text, e.g. 0.1f gives "0.1".
     */
    public static String getDisplayableAccountBalance(float accountBalance) {
        int intPart = (int) accountBalance;
        double decimal = accountBalance - intPart;
        String displayBalance;

        if (decimal == 0)
            displayBalance = String.valueOf(intPart);
        else
            displayBalance = String.valueOf(accountBalance);

        return displayBalance;
    }

    public static String getDisplayableAccountBalanceWithOutFraction(double accountBalance) {
        String displayBalance = null;

        // Rounds down, so 25.9 gives "25" and -0.5 gives "-1".
        int intPart = (int) Math.floor(accountBalance);
        displayBalance = String.valueOf(intPart);

        return displayBalance;
    }

    public static String getDisplayableBalanceForPassenger(double accountBalance) {
        String displayBalance = null;

        // Rounds up, so 25.1 gives "26".
        int intPart = (int) Math.ceil(accountBalance);
        displayBalance = String.valueOf(intPart);

        return displayBalance;
    }

    /**
     * Null gives a single space, and text shorter than length comes back whole. Otherwise the
     * result is length-1 characters plus "...", so "Hello" with length 5 gives "Hell...".
     */
    public static String getDisplayableString(String displayableString, int length) {
        if (displayableString == null) {
            return " ";
        } else if (displayableString.length() < length) {
            return displayableString;
        } else {
            return displayableString.substring(0, length - 1) + "...";
        }
    }

    /**
     * Maps a stored auto-confirm key to its localized label, ignoring case; unknown or null keys
     * show the "never" label. getStorableStringForAutoConfirmRides maps the labels back to keys.
     */
    public static String getDisplayableStringForAutoConfirmRides(String key, AppCompatActivity appCompatActivity) {
        String displayString;
        if ("ALL".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.all);
        } else if ("VERIFIED".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.verified_users);
        } else if ("FAVPARTNERS".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.fav_partner);
        } else if ("SELECTED_FAVPARTNERS".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.specific_fav_partner);
        } else {
            displayString = appCompatActivity.getResources().getString(R.string.never);
        }
        return displayString;
    }


    /**
     * "Both" shows the "any" label and "Bike" the bike label; anything else, null included, shows
     * the car label.
     */
    public static String getDisplayableStringForPreferredVehicle(String key, AppCompatActivity appCompatActivity) {
        String displayString;
        if ("Both".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.any);
        } else if ("Bike".equalsIgnoreCase(key)) {
            displayString = appCompatActivity.getResources().getString(R.string.bike);
        } else {
            displayString = appCompatActivity.getResources().getString(R.string.car);
        }
        return displayString;
    }

    /**
     * Text of at most min characters is returned as is. Otherwise the part before the first
     * delimiter is used when its length lies in [min, max). For example, "Station Road, City" with
     * min 5, max 15 and "," gives "Station Road"; all other text is cut below.
     */
    public static String getDisplayableStringWithMinLength(String displayableString, int min, int max, String delimeter) {
        if (displayableString == null || displayableString.isEmpty() || (displayableString.length()) <= min ) {
            return displayableString;
        }

        if (displayableString.contains(delimeter)) {
            // split treats delimeter as a regular expression, so characters such as '.' or '|' act
            // as regex operators here.
            String splittedString[] = displayableString.split(delimeter);
            String startingString = splittedString[0];
            int startingStringLength = startingString.length();
            if (startingStringLength >= min && startingStringLength < max) {
                return startingString;
            }
        }
        // Keeps min(length, max) - 1 characters and appends "...", so "Central Station Area" with
        // max 15 gives "Central Statio...". Text shorter than max still loses its last character
        // on this path.
        int maxAllowedLength = Math.min(displayableString.length(), max)  ;
        return     displayableString.substring(0, maxAllowedLength - 1) + "...";

    }

    /**
     * Turns a minute count into a space-padded caption: 45 gives "  45 m  ", 120 gives "  2 h  "
     * and 135 gives "  2 h 15 m  ".
     */
    public static String getDurationStringForDrawUserRoute(int duration) {
        String imageCaption;
        if (duration <= 59) {
            imageCaption = "  " + duration + " m  ";
        } else {
            int min = duration % 60;
            if (min == 0) {
                imageCaption = "  " + (duration / 60) + " h  ";
            } else {
                imageCaption = "  " + (duration / 60) + " h " + min + " m  ";
            }
        }
        return imageCaption;
    }

    public static String getEmailWithoutDomain(String userEmail) {
        String arr[] = userEmail.split("@");
        return arr[0];
    }

    /**
     * Shows at most two fraction digits, drops trailing zeros and adds no grouping: 12.5 gives
     * "12.5", 12.0 gives "12" and 1234.567 gives "1234.57". DecimalFormat rounds half-even and
     * uses the default locale's decimal separator.
     */
    public static String getFareToDisplay(double fare) {
        DecimalFormat df = new DecimalFormat("##.##");
        return df.format(fare);
    }

    /**
     * Puts a space after the first three digits of the first run of four or more digits, e.g.
     * "12345678" gives "123 45678"; shorter runs and digit-free text are left unchanged.
     */
    public static String getFormattedSupportCallNo(String supportNo) {
        return supportNo.replaceFirst("(\\d{3})(\\d+)", "$1 $2");
    }

    /**
     * Math.round rounds halves upward: 2.5 gives "3" and -2.5 gives "-2".
     */
    public static String getPointsWithZeroDecimal(double points) {
        return String.valueOf(Math.round(points));
    }

    /**
     * Whole values print without ".0"; other values are rounded to one place by NumberUtils.round.
     */
    public static String getPointsWithOneDecimal(double points) {
        String displayString;

        int intValue = (int) points;
        double tempValue=points-intValue;

        if(tempValue == 0){
            displayString = String.valueOf(intValue);
        }else {
            displayString = String.valueOf(NumberUtils.round(points, 1));
        }
        return displayString;
    }

    /**
     * Whole values print without ".0"; others are rounded to two places by scaling by 100. For
     * example, 3.456 becomes 346 / 100.0 = 3.46, and 3.10 prints "3.1".
     */
    public static String getPointsWithTwoDecimal(double points) {
        String displayString;

        int intValue = (int) points;
        double tempValue=points-intValue;

        if(tempValue == 0){
            displayString = String.valueOf(intValue);
        }else {
            displayString = String.valueOf(Math.round(points * 100.0) / 100.0);
        }
        return displayString;
    }

    /**
     * Reverse of getDisplayableStringForAutoConfirmRides. Each label resource is passed with the
     * display value to ErrorLogger.u in turn; the first true result decides the key, and no hit
     * gives "NEVER".
     */
    public static String getStorableStringForAutoConfirmRides(String displayValue, AppCompatActivity appCompatActivity) {
        String key;

        if (ErrorLogger.u(appCompatActivity, R.string.all, displayValue)) {
            key = "ALL";
        } else if (ErrorLogger.u(appCompatActivity, R.string.verified_users, displayValue)) {
            key = "VERIFIED";
        } else if (ErrorLogger.u(appCompatActivity, R.string.fav_partner, displayValue)) {
            key = "FAVPARTNERS";
        } else if (ErrorLogger.u(appCompatActivity, R.string.specific_fav_partner, displayValue)) {
            key = "SELECTED_FAVPARTNERS";
        } else {
            key = "NEVER";
        }
        return key;
    }

    /**
     * Uses the same scheme for vehicle labels and falls back to "Car"; the keys returned are the
     * ones getDisplayableStringForPreferredVehicle reads.
     */
    public static String getStorableStringForPreferredVehicle(String displayValue, AppCompatActivity appCompatActivity) {
        String key;
        if (ErrorLogger.u(appCompatActivity, R.string.any, displayValue)) {
            key = "Both";
        } else if (ErrorLogger.u(appCompatActivity, R.string.bike, displayValue)) {
            key = "Bike";
        } else {
            key = "Car";
        }
        return key;
    }

    /**
     * Copies the list in order into a new array of the same size.
     */
    public static String[] getStringArrayFromList(List<String> list) {
        int itemCount = list.size();
        String[] arr = new String[itemCount];
        for (int index = 0; index < list.size(); index++) {
            arr[index] = list.get(index);
        }
        return arr;
    }

    /**
     * Like getDisplayableString without the "...": null gives " ", and text of length or more
     * characters keeps only length-1 of them, so "Hello" with 5 gives "Hell".
     */
    public static String getSubStringOfLength(String text, int length) {
        if (text == null) return " ";
        else if (text.length() < length) return text;
        else return text.substring(0, length - 1);
    }

    /**
     * The label "Joined ride-partners", in any case, gives code "2"; every other label, null
     * included, gives "1".
     */
    public static String getSupportCallInt(String supportCallbackString) {
        String supportCallbackInt = "1";
        if ("Joined ride-partners".equalsIgnoreCase(supportCallbackString)) {
            supportCallbackInt = "2";
        }
        return supportCallbackInt;
    }

    /**
     * Code "2" gives "Joined ride-partners"; every other code, including "0" and "1", reads
     * "Anyone".
     */
    public static String getSupportCallString(String supportCallbackInt) {
        String supportCallbackString = "Anyone";
        if ("2".equalsIgnoreCase(supportCallbackInt)) {
            supportCallbackString = "Joined ride-partners";
        }
        return supportCallbackString;
    }

    /**
     * Radio index 1 maps to code "2" and index 2 to code "0"; any other index maps to "1".
     */
    public static String getSupportCallForRadioButton(int checkedId) {
        String supportCallbackRadioButton;
        if (checkedId == 1) {
            supportCallbackRadioButton = "2";
        } else if (checkedId == 2) {
            supportCallbackRadioButton = "0";
        } else {
            supportCallbackRadioButton = "1";
        }
        return supportCallbackRadioButton;
    }

    /**
     * Codes 0, 1 and 2 each pick their own accuracy text; any other code reuses the code-0 text.
     */
    public static String getTextForLocationTextView(int gpsEventErrorCode, AppCompatActivity currentActivity) {
        String result;
        switch (gpsEventErrorCode) {
            case 0:
                result = currentActivity.getResources().getString(R.string.location_accuracy_0);
                break;
            case 1:
                result = currentActivity.getResources().getString(R.string.location_accuracy_1);
                break;
            case 2:
                result = currentActivity.getResources().getString(R.string.location_accuracy_2);
                break;
            default:
                result = currentActivity.getResources().getString(R.string.location_accuracy_0);
                break;
        }
        return result;
    }

    public static String getVehicleTypeBasedOnVehicleClass(String vehicleClass) {
       String vehicleType;
        // The String switch is case-sensitive and throws NullPointerException on null; "bike" or
        // any unlisted class gives "Car".
        switch (vehicleClass) {

            case "Bike":
                vehicleType = "Bike";
                break;
            case "Auto":
                vehicleType = "Auto";
                break;
            default:
                vehicleType = "Car";
                break;

        }
        return vehicleType;
    }

    /**
     * Joins wallet names with ", ", so ["A","B"] gives "A, B"; a null or empty list gives "". A
     * null name is appended as "null".
     */
    public static String getWalletsCommaSapratedNames(List<LinkedWalletView> linkedWallets) {
        String walletsCommaSepratedNames = "";
        if (CollectionUtils.isEmpty(linkedWallets)) {
            return walletsCommaSepratedNames;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (LinkedWalletView wallet : linkedWallets) {
                stringBuilder.append(wallet.getName());
                stringBuilder.append(", ");
            }
            // Cuts off the ", " that was added after the last name.
            walletsCommaSepratedNames = stringBuilder.substring(0, stringBuilder.toString().length() - 2);
        }
        return walletsCommaSepratedNames;
    }
    /**
     * Checks only when both limitationDay and dayBooking are exactly 0. Then any number of 100 or
     * more in the message returns true: "call 100" is true and "meet at 99" is false.
     */
    public static boolean isConversationContainsUnacceptableDigitPattern(String message, double limitationDay, double dayBooking) {
        if (message == null || limitationDay != 0 || dayBooking != 0) {
            return false;
        }
        try {
            // Matches digits with an optional fractional part; a comma ends a number, so "12,345"
            // yields 12 and then 345.
            String digitRegex = "(\\d+(?:\\.\\d+)?)";
            Pattern digitPattern = Pattern.compile(digitRegex);
            Matcher matcher = digitPattern.matcher(message);
            while (matcher.find()) {
                String numberWord = matcher.group();
                double number = Math.abs(Double.parseDouble(numberWord));
                if (number >= 100) {
                    return true;
                }
            }
        } catch (Throwable e) {
            Log.e(StringUtil.class.getName(), "isConversationContainsUnacceptableDigitPattern: failed", e);
        }
        return false;
    }
    /**
     * Runs three checks in order: configured illegal phrases, the large-number rule, then the
     * phone-number patterns. The first hit returns true.
     */
    public static boolean isRestrictedMessage(String message, double limitationDay, double dayBooking){
        if (message != null && !message.isEmpty()) {
            // The phrase list comes from the cached client configuration. When none is cached,
            // both the phrase and digit checks are skipped, but the phone check still runs.
            ClientConfiguration config = Configuration.getClientConfigurationFromCache();
            if (config != null && config.getIllegalChatMessages() != null) {
                for (String illegalMsg : config.getIllegalChatMessages()) {
                    // Only the message is lower-cased, so a configured phrase holding capitals can
                    // match only through equalsIgnoreCase against the whole message.
                    String tempMsg = message.toLowerCase();
                    // contains(""+illegalMsg) already matches the phrase anywhere in the message,
                    // which includes the space-padded forms tested after it.
                    if(tempMsg.equalsIgnoreCase(illegalMsg) || tempMsg.contains(""+illegalMsg) || tempMsg.contains(illegalMsg+" ")
                            || tempMsg.contains(" "+illegalMsg)) {
                        return true;
                    }
                    // The digit check sits inside the loop, so it runs only when the phrase list
                    // has entries, and it gives the same answer on each pass.
                    if(isConversationContainsUnacceptableDigitPattern(message,limitationDay,dayBooking))
                        return true;
                }
            }
        }
        // Reached when no phrase or large number matched.
        return containsPhoneNumberTextRestriction(message);
    }

    /**
     * Strips one leading '0': "05 Mar" gives "5 Mar" and "00" gives "0"; null stays null.
     */
    public static String removeZeroFromDate(String strDate) {
        if(strDate == null){
            return null;
        }
        if('0' == strDate.charAt(0)) {
            strDate = strDate.substring(1, strDate.length());
        }
        return  strDate;
    }

    /**
     * Splits on single spaces, so "a  b" gives ["a", "", "b"]; null or empty input gives null
     * rather than an empty array.
     */
    public static String[] splitString(String string){
        if(string ==null || string.isEmpty()) {
            return null;
        }
        return string.split(" ");
    }

    /**
     * Returns the string with the first letter of each word capitalized and the rest in lower case
     */
    public static String toTitleCase(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder titleCase = new StringBuilder(input);
        // Nonzero means the next non-whitespace character starts a word; it starts at 1 so the
        // first word is capitalized.
        int nextTitleCase = 1;
        int lenth = titleCase.length();
        for (int i = 0; i < lenth; ++i) {
            char currentChar = titleCase.charAt(i);
            if (nextTitleCase != 0) {
                if (!Character.isWhitespace(currentChar)) {
                    titleCase.setCharAt(i, Character.toTitleCase(currentChar));
                    nextTitleCase = 0;
                }
            } else if (Character.isWhitespace(currentChar)) {
                nextTitleCase = 1;
            } else {
                titleCase.setCharAt(i, Character.toLowerCase(currentChar));
            }
        }
        // Trims both ends and collapses runs of two or more spaces (tabs are left alone) into one,
        // so "  hELLO   wORLD " gives "Hello World".
        return titleCase.toString().trim().replaceAll("[ ]{2,}", " ");
    }

    /**
     * Requires a handle of 2 to 256 letters, digits, dots, hyphens or underscores, then '@', then
     * 2 to 64 letters only. "name.1@bank" passes, "name@bank1" fails, and null or empty input is
     * false.
     */
    public static boolean validateUPI(String upiId) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(upiId))
            return false;
        final String regex = "^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$";
        return upiId.matches(regex);
    }

    /** The map's entries as string extras of a bundle (navigation arguments). */
    public static android.os.Bundle hashMapToBundle(java.util.HashMap<String, String> map) {
        android.os.Bundle bundle = new android.os.Bundle();
        // A null map gives an empty bundle.
        if (map != null) {
            for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * The first number in the text ("Add Rs 150.50 to continue" gives 150.5), or 0 when the text
     * holds none.
     */
    public static double extractAmountFromText(String text) {
        if (text == null) {
            return 0;
        }
        // Commas are removed first, so "Rs 1,250" gives 1250; a minus sign is not part of the
        // match, so "-5" gives 5.
        Matcher matcher = Pattern.compile("\\d+(?:\\.\\d+)?").matcher(text.replace(",", ""));
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }
}
