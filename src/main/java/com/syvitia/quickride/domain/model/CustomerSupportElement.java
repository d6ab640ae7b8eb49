/*
 * Describes one customer-support entry with an input, a resolution, a message, a suggestion, a
 * title and a link, plus a list of child entries of the same type, which forms a tree. Each JSON
 * key is fixed by @SerializedName, so keys such as suggesion and tittle must match incoming JSON
 * exactly, whatever the Java names become.
 */
package com.syvitia.quickride.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSupportElement extends QuickRideEntity {

	private static final long serialVersionUID = -9017573945771270381L;
	@SerializedName("input")
	@Expose
	private String input;
	@SerializedName("resolution")
	@Expose
	private String resolution;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("suggesion")
	@Expose
	private String suggesion;
	@SerializedName("tittle")
	@Expose
	private String tittle;
	/**
	 * Starts as null, not an empty list, so a leaf entry has a null child list, and code walking
	 * the tree must check for null before iterating.
	 */
	@SerializedName("customerSupportElement")
	@Expose
	private List<CustomerSupportElement> customerSupportElement = null;
	@SerializedName("link")
	@Expose
	private String link;
	
	public List<CustomerSupportElement> getCustomerSupportElement() 
	{
		return customerSupportElement;
	}

	public String getInput() 
	{
		return input;
	}
	
	public String getLink() {
		return link;
	}

	public String getMessage() {
		return message;
	}

	public String getResolution() {
		return resolution;
	}

	public String getSuggesion() {
		return suggesion;
	}

	public String getTittle() {
		return tittle;
	}

	public void setCustomerSupportElement(List<CustomerSupportElement> customerSupportElement)
	{
		this.customerSupportElement = customerSupportElement;
	}
	
	public void setInput(String input) 
	{
		this.input = input;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setSuggesion(String suggesion) {
		this.suggesion = suggesion;
	}

	public void setTittle(String tittle) {
		this.tittle = tittle;
	}
	
}
