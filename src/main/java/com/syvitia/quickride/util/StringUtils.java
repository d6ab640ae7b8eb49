/*
 * String helpers for display truncation, masking, random id suffixes, character filtering, padding
 * and case-insensitive comparison. Each method stands alone. The only shared state is one
 * SecureRandom, used by addRandomToString and getNextStringId, and the charset constants that
 * encodeToUtf8Format uses. The display-truncation methods turn null or empty input into a single
 * space, while the filtering methods hand null or blank input back unchanged.
 */
package com.syvitia.quickride.util;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class StringUtils {

    /**
     * StripStringToDisplayableLength starts cutting input at this length.
     */
    public static final int CONFIGURED_LENGTH_FOR_STRING = 22;
    public static final int MAX_LENGTH_FOR_ADDRESS = 180;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset ISO = Charset.forName("ISO-8859-1");
    private static final SecureRandom random = new SecureRandom();

    /**
     * The input is cut to 22 characters, then back to the last comma in that prefix, otherwise to
     * the last space, otherwise by one character, and ".." is appended. "12 Main Street,
     * Springfield" gives the prefix "12 Main Street, Spring" and then "12 Main Street..". Null or
     * empty input gives a single space.
     */
    public static String StripStringToDisplayableLength(String inputString) {
        if(inputString == null || inputString.isEmpty()){
            return org.apache.commons.lang3.StringUtils.SPACE;
        }

        String strippedString="";
        try {
            if (inputString.length() < CONFIGURED_LENGTH_FOR_STRING) {
                return inputString;
            }
            strippedString = inputString.substring(0, CONFIGURED_LENGTH_FOR_STRING);
            int subStringLength = strippedString.length() - 1;
            if(strippedString.contains(",")){
                subStringLength = strippedString.lastIndexOf(',');
            }else if(strippedString.contains(org.apache.commons.lang3.StringUtils.SPACE)){
                subStringLength = strippedString.lastIndexOf(' ');
            }
            strippedString = strippedString.substring(0, subStringLength);
            strippedString = strippedString + "..";
        }catch(Throwable e){
            // On any exception, the ellipsis is appended to whatever prefix was built so far,
            // which may be empty.
            strippedString = strippedString + "..";
        }
        return strippedString;
    }
    

    /**
     * nextInt covers the full int range, so the suffix can be negative, as in "abc:-12345".
     */
    public static String addRandomToString(String currentId) {
    	 return currentId + ":" + random.nextInt();
    }

    /**
     * Wraps the value in apostrophes when it starts with =, +, - or @.
     * @param value users enetered value
     */
    public static String appendApostropheIfRequired(String value){
        // Null, empty and whitespace-only values come back unchanged, and only the very first
        // character is checked, so " =x" is not wrapped.
        if(org.apache.commons.lang3.StringUtils.isBlank(value))
            return value;
        if(value.startsWith("="))
            return "'" + value + "'";
        if(value.startsWith("+"))
            return "'" + value + "'";
        if(value.startsWith("-"))
            return "'" + value + "'";
        if(value.startsWith("@"))
            return "'" + value + "'";
        return value;
    }


    /**
     * Every start index is tried. An empty search string matches at index 0 and gives true, a
     * search string longer than str leaves max negative and gives false, and a null argument gives
     * false.
     */
    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        if (str != null && searchStr != null) {
            int len = searchStr.length();
            int max = str.length() - len;

            for(int i = 0; i <= max; ++i) {
                if (regionMatches(str, true, i, searchStr, 0, len)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The text is encoded to ISO-8859-1 bytes and those bytes are decoded as UTF-8, which recovers
     * text whose UTF-8 bytes were earlier read as ISO-8859-1. Characters outside ISO-8859-1 are
     * replaced during encoding.
     */
    public static String encodeToUtf8Format(String text){
        if(text == null || text.isEmpty()){
            return text;
        }
        return new String(text.getBytes(ISO), UTF_8);
    }

    public static String getAmountWithTwoDecimals(double amount)
    {
        // The result has at most two decimals and no trailing zeros, and the decimal separator
        // follows the default locale: 12.50 gives "12.5" and 7.0 gives "7".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(amount);
    }

    public static String getCommasReplacedBySpaceFromString(String input) {
        String pattern = "[^a-zA-Z0-9]";
        // Every character that is not an ASCII letter or digit becomes one space, not only commas:
        // "a,b-c" gives "a b c".
        return input.replaceAll(pattern, org.apache.commons.lang3.StringUtils.SPACE);
    }

    /**
     * Each run of digits overwrites the last, so the final run is returned, or null if there is
     * none: "+91 98765" gives "98765".
     */
    public static String getFormattedEmergencyContactNumber(String contactNumber) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(contactNumber);
        String phoneNUmber = null;
        while (m.find()) {
            phoneNUmber = m.group();
        }
        return phoneNUmber;
    }

    public static String getMaskedUpiAddress(String upiAddress) {
        if(org.apache.commons.lang3.StringUtils.isEmpty(upiAddress))
            return org.apache.commons.lang3.StringUtils.EMPTY;
        int index = upiAddress.indexOf("@");
        if(index > 3 ) {
            return maskString(upiAddress, 3, index, '*');
        }
        return upiAddress;
    }

    public static String getNextStringId(String currentId) {
        // Colons separate the current millisecond time and the random int, so two calls in the
        // same millisecond still differ through the random part.
        return currentId + ":" + System.currentTimeMillis() + ":" + random.nextInt();
    }


    /**
     * Removes all non digit characters from the string.
     */
    public static String getNumberFromString(String emergencyContactWithCharecterSetName) {
        String emergencyContactOnlyReantedCharecterRemoved = emergencyContactWithCharecterSetName.replaceAll("\\D+", "");
        return emergencyContactOnlyReantedCharecterRemoved;
    }


    /**
     * The output has the same length as the input, and each character is drawn on its own, with
     * replacement, from the input's characters, so characters that repeat in the input are picked
     * more often. Empty input gives an empty string.
     */
    public static String getRandomStringFromGivenString(String AlphaNumericString) {
        char[] chars = AlphaNumericString.toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();
        return output;
    }

    /**
     * The sentence is split on single spaces, and each empty piece left by consecutive or leading
     * spaces becomes one space. Every word is followed by a space, so "hello world" gives "Hello
     * World " with a trailing space.
     */
    public static String makeFirstCharCapitalInWord(String sentence){
        if(sentence == null){
            return null;
        }
        StringBuilder wordsWithFirstCharacterCapital  = new StringBuilder(sentence.length());
        String[] words = sentence.split("\\ ");
        for (int i = 0; i < words.length; i++) {
            if (words[i].isEmpty()) {
                wordsWithFirstCharacterCapital.append(" ");
                continue;
            }
            wordsWithFirstCharacterCapital.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1)).append(" ");
        }
        return wordsWithFirstCharacterCapital.toString();
    }


    /**
     * Values of 64 characters or more are cut to their first 64, and shorter ones are padded with
     * '0' up to exactly 64, so a 36-character id gains 28 zeros.
     */
    public static String makeString64Chars(String ride_id_36chars) {

        if (ride_id_36chars == null) return null;
        if (ride_id_36chars.length() >= 64) {
            return ride_id_36chars.substring(0, 64);
        }

        while (ride_id_36chars.length() < 64) {
            ride_id_36chars += '0';
        }
        return ride_id_36chars;
    }

    /**
     * This function returns the masked string
     *
     * @param start   , include start index in the String
     * @param end,    exclude end Index in String
     */
    public static String maskString(String strText, int start, int end, char maskChar) {

        // start is clamped to 0 and end to the string length before the mask length is taken:
        // maskString("abcdef", 1, 4, '#') gives "a###ef".
        if(strText == null || strText.equals("")){
            return strText;
        }

        //Check to see if the starting index is less than 0, then set it to 0
        if(start<0) {
            start = 0;
        }

        //See if it is out of bounds
        if(end>strText.length()) {
            end = strText.length();
        }

        int maskLength = end-start;

        if(maskLength == 0) {
            return strText;
        }

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for(int i = 0; i < maskLength; i++){
            sbMaskString.append(maskChar);
        }

        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }

    /**
     * Any sequence that is not a String is converted with toString, so String.regionMatches
     * handles both cases.
     */
    private static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String)cs).regionMatches(ignoreCase, thisStart, (String)substring, start, length);
        } else {
            return cs.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
        }
    }

    public static String removeEmojiFromString(String strWithEmoji){

        if(org.apache.commons.lang3.StringUtils.isBlank(strWithEmoji)){
            return strWithEmoji;
        }
        // Letters, digits, punctuation, separators, '$' and '+' are kept, and every other code
        // point is removed, including emoji and symbols such as '=' or '<'.
        String alphaNumericString = strWithEmoji.replaceAll("[^\\p{L}\\p{N}\\p{P}\\p{Z}$,+]", "");
        return alphaNumericString;
    }

    public static String removeInvalidCharecters(String stringWithInvalidCharecters){
        if(org.apache.commons.lang3.StringUtils.isBlank(stringWithInvalidCharecters)){
            return stringWithInvalidCharecters;
        }
        // Only ASCII letters and digits are kept, and blank input comes back unchanged, so a
        // whitespace-only string is not emptied.
        String stringWithoutInvalidCharecters = stringWithInvalidCharecters.replaceAll("[^A-Za-z0-9]", "");
        return stringWithoutInvalidCharecters;
    }

    /**
     * Converts the numeric values of the given list to longs, skipping the non numeric ones
     *
     * @param accountNumbers values to convert
     */
    public static List<Long> removeNonNumericValues(List<String> accountNumbers) {
        if (CollectionUtils.isEmpty(accountNumbers)) {
            return new ArrayList<>();
        }
        List<Long> accountDigitsList = new ArrayList<>();
        for (String eachValue : accountNumbers) {
            // isNumeric takes digits only, with no sign or decimal point, so "-5", "1.5" and an
            // empty trimmed value are skipped.
            if (org.apache.commons.lang3.StringUtils.isNumeric(eachValue.trim())) {
                accountDigitsList.add(Long.valueOf(eachValue.trim()));
            }
        }
        return accountDigitsList;
    }

    public static String removeSpacesAndMakeAllCapital(String input){
        if(input == null){
            return input;
        }
        // The string is upper-cased in the default locale, and then every whitespace character is
        // removed, including interior ones: "ab 12" gives "AB12".
        return input.toUpperCase().replaceAll("\\s", "");
    }

    public static String removeWhiteSpaces(String csvEntitiesString) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(csvEntitiesString)) {
            return csvEntitiesString;
        }
        // Each comma-separated entry is stripped at both ends and interior spaces stay: " a , b c
        // " gives "a,b c". split drops trailing empty fields, so "a,b," gives "a,b".
        String[] entityArray = csvEntitiesString.split(",");
        return org.apache.commons.lang3.StringUtils.join(org.apache.commons.lang3.StringUtils.stripAll(entityArray), ',');
    }


    /**
     * <p>Gets the rightmost {@code len} characters of a String.</p>
     *
     * <p>If {@code len} characters are not available, or the String
     * is {@code null}, the String will be returned without an exception. An
     * empty String is returned if len is negative.</p>
     *
     * <pre>
     * StringUtils.right(null, *)   = null
     * StringUtils.right(*, -ve)    = ""
     * StringUtils.right("", *)     = ""
     * StringUtils.right("abc", 0)  = ""
     * StringUtils.right("abc", 2)  = "bc"
     * StringUtils.right("abc", 4)  = "abc"
     * </pre>
     *
     * @param str  the String to get the rightmost characters from, may be null
     * @param len  the length of the required String
     * @return the rightmost characters, {@code null} if null String input
     */
    public static String right(final String str, final int len) {
        if (str == null) {
            return null;
        }
        if (len < 0) {
            return org.apache.commons.lang3.StringUtils.EMPTY;
        }
        if (str.length() <= len) {
            return str;
        }
        return str.substring(str.length() - len);
    }


    /**
     * If the string is at least charsAllowed long, it is cut to charsAllowed - 1 characters and ".." is appended,
     * otherwise returns same string.
     */
    public static String stripStringToDisplayableLength(String inputString, int charsAllowed) {

        // Null or empty input gives a single space. With charsAllowed 5, "abcdefg" gives "abcd..".
        // With charsAllowed 0, the second substring throws, and the catch returns "..".
        if(inputString == null || inputString.isEmpty()){
            return org.apache.commons.lang3.StringUtils.SPACE;
        }
        String strippedString="";
        try {
            if (inputString.length() < charsAllowed) {
                return inputString;
            }
            strippedString = inputString.substring(0, charsAllowed);
            strippedString = strippedString.substring(0, strippedString.length() - 1);
            strippedString = strippedString + "..";
        }catch(Throwable e){
            strippedString = strippedString + "..";
        }
        return strippedString;
    }

    /**
     * If the string is at least charsAllowed long, it is cut to charsAllowed - 1 characters,
     * otherwise returns same string.
     */
    public static String stripStringToDisplayableLengthWithOutElipsize(String inputString, int charsAllowed) {

        // Null or empty input gives a single space. With charsAllowed 0, the catch returns ".."
        // even though this method adds no ellipsis otherwise.
        if(inputString == null || inputString.isEmpty()){
            return org.apache.commons.lang3.StringUtils.SPACE;
        }
        String strippedString="";
        try {
            if (inputString.length() < charsAllowed) {
                return inputString;
            }
            strippedString = inputString.substring(0, charsAllowed);
            strippedString = strippedString.substring(0, strippedString.length() - 1);
        }catch(Throwable e){
            strippedString = strippedString + "..";
        }
        return strippedString;
    }


    /**
     * Each element is compared whole with equalsIgnoreCase, so unlike the CharSequence overload
     * this checks equality, not containment.
     */
    public static boolean containsIgnoreCase(List<String> list, String strings) {
        if(list == null || strings == null || list.size() == 0){
            return false;
        }
        for(String string : list)
        {
            if(string.equalsIgnoreCase(strings))
            {
                return true;
            }
        }
        return false;
    }

}
