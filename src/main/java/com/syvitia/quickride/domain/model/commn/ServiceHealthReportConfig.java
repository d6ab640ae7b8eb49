package com.syvitia.quickride.domain.model.commn;

/**
 * The arrays are stored and returned by reference, so a caller can change the config's contents.
 * Either array is null until set.
 */
public class ServiceHealthReportConfig {
	private String[] emergencyContactNumbers;
	private String[] emailsOfTeamForEmergency;
	/**
	 * @return the emailsOfTeamForEmergency
	 */
	public String[] getEmailsOfTeamForEmergency() {
		return emailsOfTeamForEmergency;
	}
	/**
	 * @return the emergencyContactNumbers
	 */
	public String[] getEmergencyContactNumbers() {
		return emergencyContactNumbers;
	}
	/**
	 * @param emailsOfTeamForEmergency the emailsOfTeamForEmergency to set
	 */
	public void setEmailsOfTeamForEmergency(String[] emailsOfTeamForEmergency) {
		this.emailsOfTeamForEmergency = emailsOfTeamForEmergency;
	}
	/**
	 * @param emergencyContactNumbers the emergencyContactNumbers to set
	 */
	public void setEmergencyContactNumbers(String[] emergencyContactNumbers) {
		this.emergencyContactNumbers = emergencyContactNumbers;
	}
}
