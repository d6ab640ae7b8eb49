/*
 * Holds the category a user is placed in, with a suspect score, who set it and why, creation and
 * modification times in milliseconds, extra category data and suspicious chat records. Unknown
 * JSON fields are ignored when reading.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCategory implements Serializable {
	
	/**
	 * Names of the categories that may be stored in the category field. SYSTEM is kept as a
	 * separate constant alongside them.
	 */
	public static final String CATEGORY_DEFAULTER = "Defaulter";
	public static final String CATEGORY_LEGITIMATE = "Legitimate";
	public static final String CATEGORY_NORMAL = "Normal";
	public static final String CATEGORY_SUSPECTED = "Suspected";
	public static final String CATEGORY_BEGINNER = "Beginner";
	public static final String SYSTEM = "System";

	private static final long serialVersionUID = -2901757964808511813L;
	
	private long userId;
	private String category;
	private float suspectScore;
	private String updatedBy;
	private String remarks;
	private long creationTimeMs;
	private long modifiedTimeMs;
	private UserCategoryData userCategoryData;
    private List<SuspiciousChatData> suspiciousChatDataList;

    /**
     * This constructor and the five-argument one are written by hand. The Lombok all-arguments
     * constructor takes all nine instance fields in the order they are declared.
     */
    public UserCategory(){
    }

	/**
	 * Leaves creationTimeMs and modifiedTimeMs at 0, and userCategoryData and
	 * suspiciousChatDataList at null, until their setters are called.
	 */
	public UserCategory(long userId, String category, float suspectScore,String updatedBy, String remarks){
		this.userId = userId;
		this.category = category;
		this.suspectScore = suspectScore;
		this.updatedBy=updatedBy;
		this.remarks = remarks;
	}
}
