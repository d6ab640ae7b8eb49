/*
 * Pairs an integer fraud status code with a text description. The class is Java-serializable and
 * readable from JSON, with unknown properties ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FraudAnalysisResult implements Serializable {

	private static final long serialVersionUID = -8845131793879707910L;
	
	/**
	 * The three codes start at 1, so an object made by the no-arg constructor has status 0, which
	 * matches none of them. The setFraudDetectionStatus method accepts any int without checking
	 * it.
	 */
	public static final int FRAUD    = 1;
	public static final int GENUNINE = 2;
	public static final int UNCHANGED = 3;
	
	
	private int fraudDetectionStatus;
	
	private String fraudDescription;
	
	public FraudAnalysisResult(int fraudDetectionStatus,String fraudDescription){
		this.fraudDetectionStatus = fraudDetectionStatus;
		this.fraudDescription      = fraudDescription;
	}

	public String toString() {
		StringBuilder objectString = new StringBuilder();
		objectString.append("FraudAnalysisResult [fraudDetectionStatus=").append(fraudDetectionStatus)
				.append(", fraudDescription=")
				.append(fraudDescription);
		objectString.append("]");
		return objectString.toString();
	}

	/**
	 * Lets the object be built empty and filled by the setters, which is how Jackson creates it
	 * when no other creator is marked.
	 */
	public FraudAnalysisResult(){
		
	}

	public String getFraudDescription() {
		return fraudDescription;
	}

	public int getFraudDetectionStatus() {
		return fraudDetectionStatus;
	}

	public void setFraudDescription(String fraudDescription) {
		this.fraudDescription = fraudDescription;
	}

	public void setFraudDetectionStatus(int fraudDetectionStatus) {
		this.fraudDetectionStatus = fraudDetectionStatus;
	}

}
