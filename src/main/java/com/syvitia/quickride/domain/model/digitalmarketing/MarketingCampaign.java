/*
 * Describes a promo-code campaign: the code and its reward rules (bonus points, discount, usage
 * caps, status, applicability), a validity window, and attribution tags such as source, medium,
 * term, content and campaign. Two constructors fill disjoint groups of fields, one for the reward
 * rules and one for the attribution tags, and setters cover the rest. Jackson reads and writes the
 * class, formatting the two dates with a fixed pattern. A static helper tells whether a given date
 * falls on March 8.
 */
package com.syvitia.quickride.domain.model.digitalmarketing;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Unknown JSON properties are dropped, so payloads with extra keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketingCampaign extends QuickRideEntity
{
	private static final long serialVersionUID = -2651826554806233163L;
	
	/**
	 * Expected values for status, which is a plain String; the setter and constructors do not
	 * check it against these.
	 */
	public static final String PROMO_CODE_STATE_ACTIVE = "ACTIVE";
	public static final String PROMO_CODE_STATE_CLOSED = "CLOSED";
	
	
	/**
	 * Applicability codes are strings, not ints, so comparisons must use equals with "0", "1" or
	 * "2".
	 */
	public static final String PROMO_CODE_APPLICABILTY_GENERAL="0";
	public static final String PROMO_CODE_APPLICABILTY_RIDER="1";
	public static final String PROMO_CODE_APPLICABILTY_PASSENGER="2";
	
	/**
	 * Matches the promoCode field name exactly.
	 */
	public static final String FIELD_PROMO_CODE ="promoCode";
	private long id;
	private String promoCode;
	private String description;
	private int usageCount;
	/**
	 * Set by neither constructor; it starts at 0 and changes only through setTaxiDriverUsageCount.
	 */
	private int taxiDriverUsageCount;
	
	private String status;
	private int bonusPoints;
	private String applicability;
	private int discountPercentage;
	private int maxUsage;
	private int maxPoints;
	
	/**
	 * The pattern is an abbreviated month name, a two-digit day, a four-digit year and a 12-hour
	 * time with an AM/PM marker. The hh hours need the aaa marker to tell morning from evening,
	 * and text in any other layout fails to parse.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date startDate;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date endDate;
	private String campaignType;
	private String campaignName;
	private String region;
	private String source;
	private String medium;
	private String term;
	private String content;
	private String campaign;
	
	/**
	 * These keys equal the names of the source, medium, campaign, term, description and content
	 * fields.
	 */
	public static final String SOURCE = "source";
	public static final String MEDIUM = "medium";
	public static final String CAMPAIGN = "campaign";
	public static final String TERM = "term";
	public static final String PROMO_DESCRIPTION = "description";
	public static final String CONTENT = "content";
	
	
	
	public MarketingCampaign() 
	{
	}
	
	/**
	 * Fills the reward-rule fields only; campaignType, campaignName, region, the attribution tags,
	 * taxiDriverUsageCount and both dates stay null or zero.
	 */
	public MarketingCampaign(long id, String promoCode, String description,
			int usageCount, String status, int bonusPoints,
			String applicability, int discountPercentage, int maxUsage,
			int maxPoints) 
	{
		super();
		this.id = id;
		this.promoCode = promoCode;
		this.description = description;
		this.usageCount = usageCount;
		this.status = status;
		this.bonusPoints = bonusPoints;
		this.applicability = applicability;
		this.discountPercentage = discountPercentage;
		this.maxUsage = maxUsage;
		this.maxPoints = maxPoints;
	}
	/**
	 * Fills the code, description and attribution fields only; id, usageCount, bonusPoints,
	 * discountPercentage, maxUsage and maxPoints stay 0, and status and applicability stay null.
	 */
	public MarketingCampaign(String promoCode,
			String description, String campaignType,String campaignName, String region, String source, String medium, String term,
			String content, String campaign) 
	{
		super();
		this.promoCode = promoCode;
		this.description = description;
		this.campaignType = campaignType;
		this.campaignName=campaignName;
		this.region = region;
		this.source = source;
		this.medium = medium;
		this.term = term;
		this.content = content;
		this.campaign = campaign;
	}
	/**
	 * Date.getMonth is zero-based, so 2 means March, and getDate is the day of the month. Both
	 * read the date in the JVM default time zone, so the same instant can give different answers
	 * on hosts in different zones. Null returns false.
	 */
	public static boolean givenDateIsOnWomensDay(Date date)
	{
		if(date == null)return false;
		return (date.getMonth()==2&&date.getDate()==8);
	}
	public String getApplicability() {
		return applicability;
	}
	public int getBonusPoints() {
		return bonusPoints;
	}
	public String getCampaign() {
		return campaign;
	}
	public String getCampaignName() {
		return campaignName;
	}
	public String getCampaignType() {
		return campaignType;
	}
	public String getContent() {
		return content;
	}
	public String getDescription() {
		return description;
	}
	public int getDiscountPercentage() {
		return discountPercentage;
	}
	public Date getEndDate() {
		return endDate;
	}
	public long getId() {
		return id;
	}
	public int getMaxPoints() {
		return maxPoints;
	}
	public int getMaxUsage() {
		return maxUsage;
	}
	public String getMedium() {
		return medium;
	}
	public String getPromoCode() {
		return promoCode;
	}
	public String getRegion() {
		return region;
	}
	public String getSource() {
		return source;
	}
	public Date getStartDate() {
		return startDate;
	}
	public String getStatus() {
		return status;
	}

	public int getTaxiDriverUsageCount() {
		return taxiDriverUsageCount;
	}

	public String getTerm() {
		return term;
	}
	public int getUsageCount() {
		return usageCount;
	}

	public void setApplicability(String applicability) {
		this.applicability = applicability;
	}

	public void setBonusPoints(int bonusPoints) {
		this.bonusPoints = bonusPoints;
	}
	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}
	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}
	public void setCampaignType(String campaignType) {
		this.campaignType = campaignType;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDiscountPercentage(int discountPercentage) {
		this.discountPercentage = discountPercentage;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setMaxPoints(int maxPoints) {
		this.maxPoints = maxPoints;
	}
	public void setMaxUsage(int maxUsage) {
		this.maxUsage = maxUsage;
	}
	public void setMedium(String medium) {
		this.medium = medium;
	}
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public void setTaxiDriverUsageCount(int taxiDriverUsageCount) {
		this.taxiDriverUsageCount = taxiDriverUsageCount;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public void setUsageCount(int usageCount) {
		this.usageCount = usageCount;
	}

	@Override
	public String toString() {
		// Reads values through the getters rather than the fields, so a subclass that overrides a
		// getter changes this output; dates print through Date.toString.
		return "MarketingCampaign(id=" + this.getId() + ", promoCode=" + this.getPromoCode() + ", description="
				+ this.getDescription() + ", usageCount=" + this.getUsageCount() + ", taxiDriverUsageCount="
				+ this.getTaxiDriverUsageCount() + ", status=" + this.getStatus() + ", bonusPoints=" + this.getBonusPoints() + ", applicability="
				+ this.getApplicability() + ", discountPercentage=" + this.getDiscountPercentage() + ", maxUsage="
				+ this.getMaxUsage() + ", maxPoints=" + this.getMaxPoints() + ", startDate=" + this.getStartDate()
				+ ", endDate=" + this.getEndDate() + ", campaignType=" + this.getCampaignType() + ", campaignName=" + this.getCampaignName()
				+ ", region=" + this.getRegion() + ", source=" + this.getSource() + ", medium=" + this.getMedium()
				+ ", term=" + this.getTerm() + ", content=" + this.getContent() + ", campaign=" + this.getCampaign() + ")";
	}
}
