/*
 * Holds the nominee linked to a user id: name, age, relation, mobile and a creation date.
 * getParamsMap flattens these into string key/value pairs under the class's key constants. isValid
 * returns false only for a record whose user id, name, age and relation are all empty.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NomineeDetails extends QuickRideEntity{
	private static final long serialVersionUID = -796101207993427904L;
	private long userId;
    private String nomineeName;
    private  int nomineeAge;
    private String nomineeRelation;
    private String nomineeMobile;
    /**
     * Jackson writes and reads this date as an abbreviated month, day, year and 12-hour time with
     * an AM/PM marker; hh means hours run from 01 to 12.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa") 
    private Date creationDate;
    /**
     * Keys used by getParamsMap; each matches its field's name.
     */
    public static final String NOMINEE_NAME = "nomineeName";
    public static final String NOMINEE_AGE = "nomineeAge";
    public static final String NOMINEE_RELATION = "nomineeRelation";
    public static final String NOMINEE_MOBILE = "nomineeMobile";
    public static final String USER_ID = "userId";
    
    public NomineeDetails() {
        super();
    }
    
    @JsonIgnore
	public Map<String,String> getParamsMap(){
		Map<String,String> paramsMap = new HashMap<String,String>();
		paramsMap.put(USER_ID,String.valueOf(userId));
		paramsMap.put(NOMINEE_NAME,nomineeName);
		paramsMap.put(NOMINEE_AGE,String.valueOf(nomineeAge));
		paramsMap.put(NOMINEE_RELATION,nomineeRelation);		
		paramsMap.put(NOMINEE_MOBILE,nomineeMobile);
		return paramsMap;
	}
    
	/**
	 * Returns false only when all four conditions hold together: userId 0, name null or empty, age
	 * 0, relation null or empty. One set field is enough for true; for example, userId 42 with
	 * every other field empty gives true. nomineeMobile is not checked.
	 */
	public boolean isValid(){
		
		if(this.userId == 0 && (nomineeName == null || nomineeName.isEmpty()) && (this.nomineeAge == 0) && (nomineeRelation == null || nomineeRelation.isEmpty()))
		{
			return false;
		}
		
		return true;
	}
    
    /**
     * Sets every field from the arguments, creationDate included.
     */
    public NomineeDetails(long userId, String nomineeName, int nomineeAge, String nomineeRelation,
                    String nomineeMobile, Date creationDate) {
        super();
        this.userId = userId;
        this.nomineeName = nomineeName;
        this.nomineeAge = nomineeAge;
        this.nomineeRelation = nomineeRelation;
        this.nomineeMobile = nomineeMobile;
        this.creationDate = creationDate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public int getNomineeAge() {
        return nomineeAge;
    }

    public String getNomineeMobile() {
        return nomineeMobile;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setNomineeAge(int nomineeAge) {
        this.nomineeAge = nomineeAge;
    }

    public void setNomineeMobile(String nomineeMobile) {
        this.nomineeMobile = nomineeMobile;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
