/*
 * Derives company names and codes from the domain, the text after the first "@" of an email
 * address.
 */
package com.syvitia.quickride.util;

import org.apache.commons.lang3.StringUtils;

public class EmailUtils {

	public static String extractCompanyCodeFromEmail(String email) {
		String[] parts = email.split("@")[1].split("\\.");
		if (parts.length <= 1) {
			return parts[0].toUpperCase();
		}
		StringBuilder result = new StringBuilder();
		result.append(parts[0]);
		for (int i = 1; i < parts.length - 1; i++) {
			result.append("_" + parts[i]);
		}
		return result.toString().toUpperCase();
	}
	
	public static String extractCompanyNameFromDomain(String email) {
		int longestStrLength = 0;
		String[] parts = email.split("@")[1].split("\\.");
		String commpnyName  = null;
		if(parts == null  ||  parts.length <= 0)
		{
			return commpnyName;
		}
		
		for (String string : parts) {
			
			if(string.equalsIgnoreCase("com") || string.equalsIgnoreCase("bpo") ||
					string.equalsIgnoreCase("org") || string.equalsIgnoreCase("in") || string.equalsIgnoreCase("gov") )
			{
				continue;
			}
			if(string.length() > longestStrLength)
			{
				longestStrLength = string.length();
				commpnyName = string;
			}
		}
		
		return commpnyName;
	}
	
	
	/**
	 * Returns "" for a blank address, one with no "@", or a domain with no dot; otherwise returns
	 * the text before the domain's first dot.
	 */
	public static String getCompanyNameFromEmailOrFromDomain(String email) {
		
		if(!StringUtils.isNoneBlank(email) || !email.contains("@")) {
			return "";
		}
		
		String domainNameFromEmailId = email.split("@")[1];
		
		String companyNameFronDomain = "";
		if(!StringUtils.isNoneBlank(domainNameFromEmailId) ||  !domainNameFromEmailId.contains(".")) {
			return companyNameFronDomain;
		}
		
		int indexOfDivider = domainNameFromEmailId.indexOf(".");
		
		companyNameFronDomain = domainNameFromEmailId.substring(0, indexOfDivider);
		return companyNameFronDomain;
		
	}

	public static String extractDomainNameFromEmail(String email){
		return "@" + email.split("@")[1];
	}
	

	
	
	
}
