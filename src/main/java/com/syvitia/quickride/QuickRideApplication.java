/*
 * Names the product lines, each with a short code equal to its own name. getShortCodeForApp
 * separately maps a name string to a two-letter code.
 */
package com.syvitia.quickride;

public enum QuickRideApplication {

	CARPOOL("CARPOOL"), TAXIPOOL("TAXIPOOL"), TAXI("TAXI"), P2P("P2P"), JOB("JOB"), HIRE_DRIVER("HIRE_DRIVER"),SUPPORT_AGENT("SUPPORT_AGENT"),ENTERPRISE("ENTERPRISE");

	private String shortCode;

	private QuickRideApplication(String shortCode) {
		this.shortCode = shortCode;
	}

	public static String getShortCodeForApp(String app){

    	if(app == null){
    		return "CP";
		}

		// Matching is case-sensitive. Lowercase "taxi", CARPOOL, SUPPORT_AGENT and ENTERPRISE all
		// fall through to CP.
		switch (app) {
			case "TAXIPOOL":
				return "TP";
			case "P2P":
				return "PP";
			case "JOB":
				return "JB";
			case "TAXI":
				return "TX";
			case "HIRE_DRIVER":
				return "HD";
		}
		return "CP";

	}

	public String getShortCode() {
		return shortCode;
	}
}
