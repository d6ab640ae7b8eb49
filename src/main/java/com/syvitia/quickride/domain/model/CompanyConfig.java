/*
 * Stores a company's configuration: code, discount, email domains, verification rules, trust and
 * company levels, name and audit fields. It also checks whether an email address belongs to the
 * company by matching the address host against the comma-separated emailDomain list.
 * isEmailValidForCompany cleans each list entry with normalizeDomain. The constructors each fill a
 * different subset of fields, and anything left out keeps the Java default of 0, false or null.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.StringUtils;

import java.util.Date;
import java.util.Locale;

public class CompanyConfig extends QuickRideEntity {

	private static final long serialVersionUID = 6492101156919875568L;
	public static final String FLD_COMPANYNAME_SEARCH_IDENTIFIER =  "identifier";
	private long id;
	private String code;
	private int discountPercent;
	private String emailDomain;
	private boolean reVerificationRequired;
	private int verificationValidityPeriod;
	private int trustedLevel;
	private int companyLevel;
	private boolean verificationRequired;
	private String companyName;
	private Date creationDate;
	private String createdBy;
	private Date lastModifiedDate;
	
	// emailDomain holds a comma-separated list of domains
	public boolean isEmailValidForCompany(String email) {
		// An empty or null domain list makes every address fail, so an unconfigured company
		// rejects all emails rather than accepting all of them.
		if (this.emailDomain == null || this.emailDomain.isEmpty())
			return false;
		if (email == null)
			return false;
		int atIndex = email.lastIndexOf('@');
		if (atIndex < 0)
			return false;
		String emailHost = email.substring(atIndex + 1).trim().toLowerCase(Locale.ROOT);
		if (emailHost.isEmpty())
			return false;
		// Empty entries such as the one between ",," become empty strings after normalizing and
		// are skipped below instead of matching.
		String[] domainList = this.emailDomain.split(",");
		for (String domain : domainList) {
			String companyDomain = normalizeDomain(domain);
			if (companyDomain.isEmpty())
				continue;
			// An exact host or any subdomain matches. With the list "corp.com", the hosts
			// "corp.com" and "mail.corp.com" pass, but "evilcorp.com" fails because it does not
			// end with ".corp.com".
			if (emailHost.equals(companyDomain) || emailHost.endsWith("." + companyDomain))
				return true;
		}
		return false;
	}

	private static String normalizeDomain(String domain) {
		String normalized = domain.trim().toLowerCase(Locale.ROOT);
		if (normalized.startsWith("@"))
			normalized = normalized.substring(1).trim();
		return normalized;
	}
	
	@Override
	public String toString() {
		return "CompanyConfig [id=" + id + ", code=" + code + ", discountPercent=" + discountPercent + ", emailDomain="
				+ emailDomain + ", reVerificationRequired=" + reVerificationRequired + ", verificationValidityPeriod="
				+ verificationValidityPeriod + ", trustedLevel=" + trustedLevel + ", companyLevel=" + companyLevel
				+ ", verificationRequired=" + verificationRequired + ", companyName=" + companyName + ", creationDate="
				+ creationDate + ", createdBy=" + createdBy + ", lastModifiedDate=" + lastModifiedDate + "]";
	}

	public CompanyConfig(){
		
	}
	/**
	 * Sets the id, code, discount, domains and levels, but leaves both verification flags false
	 * and the validity period at 0.
	 */
	public CompanyConfig(long id, String code, int discountPercent, String emailDomain, int trustedLevel, int companyLevel) {
		this.id = id;
		this.emailDomain = emailDomain;
		this.code=code;
		this.discountPercent = discountPercent;
		this.trustedLevel = trustedLevel;
		this.companyLevel = companyLevel;
	}
	
	/**
	 * No constructor sets verificationRequired; only setVerificationRequired changes it from
	 * false.
	 */
	public CompanyConfig(String code, String emailDomain, boolean reVerificationRequired, int verificationValidityPeriod){
		this.emailDomain = emailDomain;
		this.code=code;
		this.reVerificationRequired = reVerificationRequired;
		this.verificationValidityPeriod = verificationValidityPeriod;
	}
	
	public CompanyConfig(String code, String emailDomain){
		this.emailDomain = emailDomain;
		this.code=code;
	}
	
	public CompanyConfig(String code, String emailDomain, boolean reVerificationRequired, int verificationValidityPeriod, String companyName, String createdBy, Date creationDate, Date lastModifiedDate){
		this.emailDomain = emailDomain;
		this.code=code;
		this.reVerificationRequired = reVerificationRequired;
		this.verificationValidityPeriod = verificationValidityPeriod;
		this.companyName = companyName;
		this.createdBy = createdBy;
		this.creationDate = creationDate;
		this.lastModifiedDate = lastModifiedDate;
	}
	
	public String getCode() {
		return code;
	}
	public int getCompanyLevel() {
		return companyLevel;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public int getDiscountPercent() {
		return discountPercent;
	}
	public String getEmailDomain() {
		return emailDomain;
	}
	public long getId() {
		return id;
	}
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}
	public boolean getReVerificationRequired() {
		return reVerificationRequired;
	}
	public int getTrustedLevel() {
		return trustedLevel;
	}
	public boolean getVerificationRequired() {
		return verificationRequired;
	}
	public int getVerificationValidityPeriod() {
		return verificationValidityPeriod;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCompanyLevel(int companyLevel) {
		this.companyLevel = companyLevel;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public void setDiscountPercent(int discountPercent) {
		this.discountPercent = discountPercent;
	}
	public void setEmailDomain(String emailDomain) {
		this.emailDomain = emailDomain;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}
	public void setReVerificationRequired(boolean reVerificationRequired) {
		this.reVerificationRequired = reVerificationRequired;
	}
	public void setTrustedLevel(int trustedLevel) {
		this.trustedLevel = trustedLevel;
	}
	public void setVerificationRequired(boolean verificationRequired) {
		this.verificationRequired = verificationRequired;
	}
	public void setVerificationValidityPeriod(int verificationValidityPeriod) {
		this.verificationValidityPeriod = verificationValidityPeriod;
	}
}
