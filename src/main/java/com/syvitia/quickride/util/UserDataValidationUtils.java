/*
 * Format checks for user-entered fields, done through regexes compiled on each call and with no
 * shared state. Some methods return a boolean. Others return Result(1) on success and Result(0,
 * Error(code)), with one code per kind of field, on failure.
 */
package com.syvitia.quickride.util;

import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.Result;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserDataValidationUtils {

    /**
     * matches() requires the whole string to be five uppercase letters, four digits and one
     * uppercase letter, as in "ABCDE1234F"; lowercase letters fail.
     */
    public static boolean isValidPanCardNumber(String pan) {
        if (pan == null)
            return false;
        else {
            String pattern = "[A-Z]{5}" + "[0-9]{4}" + "[A-Z]{1}";
            Pattern panPattern = Pattern.compile(pattern);
            Matcher m = panPattern.matcher(pan);
            return m.matches();
        }


    }

    public static boolean isVehicleNumberValid(String licensePlate) {
        // matches() requires the whole string to be letters, digits and spaces, and an empty
        // string passes.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9 ]*$");
        Matcher m = pattern.matcher(licensePlate);
        return m.matches();
    }
    
    public static boolean validateAlphaNumericName(String name){
    	if(org.apache.commons.lang3.StringUtils.isEmpty(name))
    		return false;
    	
    	return name.matches("^[a-zA-Z0-9 ]+$");
    }
    
    public static Result validateCountryPhoneCode(String countryCode) {
		// String.valueOf turns null into "null", which keeps no digits, so the parse fails and
		// Error(1910) is returned. A valid code has 1 to 15 characters, parseable digits and a '+'
		// or '-': "+91" passes, while "91" and a lone "+" fail.
		String cCode = String.valueOf(countryCode);
		if (cCode.length() >= 1 && cCode.length() <= 15) {
			String num = cCode.replaceAll("[^0-9]", "");
			try {
				Long.valueOf(num);
			} catch (Throwable t) {
				return new Result(0, new Error(1910));
			}
			if (cCode.contains("+") || cCode.contains("-")) {
				return new Result(1);
			} else {
				return new Result(0, new Error(1910));
			}
		} else {
			return new Result(0, new Error(1910));
		}

    }
    
    /**
     * This is the same rule as validateAlphaNumericName: non-empty, with only letters, digits and
     * spaces.
     */
    public static boolean validateDocumentNumber(String name){
    	if(org.apache.commons.lang3.StringUtils.isEmpty(name))
    		return false;
    	
    	return name.matches("^[a-zA-Z0-9 ]+$");
    }

    public static Result validateEmail(String emailId){
        if(emailId == null || emailId.length() ==0)
            return new Result(0, new Error(1906));
        String regex = "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        if (!emailId.matches(regex)) {
            return new Result(0, new Error(1906));
        }else{
            return new Result(1);
        }
    }

    public static boolean validateIfscCode(String ifscCode){
        // Eleven characters: four uppercase letters, a literal '0', then six uppercase letters or
        // digits.
        Pattern pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
        if(ifscCode == null)
            return false;
        return pattern.matcher(ifscCode).matches();
    }

    public static Result validateName(String userName){
        if(userName == null || userName.length() ==0)
            return new Result(0, new Error(1902));
        // The name must start with a letter, followed by letters or spaces only, so digits and
        // hyphens fail and trailing spaces pass.
        String regex = "^[a-zA-Z][a-zA-Z ]*";
        if (!userName.matches(regex)) {
            return new Result(0, new Error(1902));
        }else{
            return new Result(1);
        }
    }

    public static Result validatePhone(String phoneNumber ){
        // Null becomes the text "null", which fails the digit check. Only 4 to 15 plain digits
        // pass, so "+91..." fails.
        String pNumber = String.valueOf(phoneNumber);
        if(pNumber.length() >= 4 && pNumber.length() <= 15){
            String       pattern= "\\d+";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(pNumber);
            if (m.matches()) {
                return new Result(1);
            } else {
                return new Result(0, new Error(1901));
            }
        }else{
            return new Result(0, new Error(1901));
        }
    }

    /**
     * Any non-empty value passes, including whitespace only.
     */
    public static Result validatePwd(String password) {
        if(password == null || password.length() == 0){
            return new Result(0, new Error(1904));
        }
        else
            return new Result(1);
    }

    public static boolean validateRegNo(String regNo){
        if(org.apache.commons.lang3.StringUtils.isEmpty(regNo))
            return false;

        // Unlike validateDocumentNumber, spaces are rejected.
        return regNo.matches("^[a-zA-Z0-9]+$");
    }

    public static Result validateVehicleClassName(String classname){
        if(classname == null || classname.length() ==0)
            return new Result(0, new Error(1902));
        // Hyphens are also allowed after the first letter, and failures share error code 1902 with
        // validateName.
        String regex = "^[a-zA-Z][a-zA-Z -]*";
        if (!classname.matches(regex)) {
            return new Result(0, new Error(1902));
        }else{
            return new Result(1);
        }
    }

    public static boolean validateYear(String year){
        boolean valid = true;
        if(org.apache.commons.lang3.StringUtils.isEmpty(year) || year.length()!=4){
            return false;
        }
        // Exactly four digits with no range check, so "0000" passes.
        String       pattern= "\\d+";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(year);
        if (!m.matches()) {
            valid = false;
        }
        return valid;
    }
	
	public static boolean validateBankNumber(String num){
        // Only the length is checked, which must be 6 to 24 inclusive; the content is not.
        if(num.length() > 5 && num.length() < 25)
            return true;
        else
            return false;
    }
}
