/*
 * Models a dial response read from JSON: three strings, action, value and operation, plus a nested
 * MyOperatorDial under the key operation_data. Unknown JSON keys are ignored, and the public
 * no-argument constructor lets Jackson create the instance before it calls the setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOperatorDialResponse implements Serializable {
	private String action;

	private String value;

	private String operation;

	/**
	 * Named with an underscore so the operation_data JSON key binds through getOperation_data and
	 * setOperation_data.
	 */
	private MyOperatorDial operation_data;

	public MyOperatorDialResponse() {
		super();

	}
	
	
	public String getAction() {
		return action;
	}


	public String getOperation() {
		return operation;
	}


	public MyOperatorDial getOperation_data() {
		return operation_data;
	}


	public String getValue() {
		return value;
	}


	public void setAction(String action) {
		this.action = action;
	}


	public void setOperation(String operation) {
		this.operation = operation;
	}




	public void setOperation_data(MyOperatorDial operation_data) {
		this.operation_data = operation_data;
	}




	public void setValue(String value) {
		this.value = value;
	}




	/**
	 * The nested operation_data is rendered through its own toString.
	 */
	public String toString() {
		return "MyOperatorDialResponse [action = " + action + ", value = " + value + ", operation = " + operation
				+ ", operation_data = " + operation_data + "]";
	}
}
