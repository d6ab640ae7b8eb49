/*
 * Builds an employee record from an existing User, adding a login id, a company name and an
 * employee type code.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;

public class Employee extends Person {

	private static final long serialVersionUID = 8010858329005347484L;

	public static final int EXSTING_QR_USER = 1;
    public static final int NEW_USER_EXISTING_EMPLOYEE = 2;
    public static final int NEW_USER_NEW_EMPLOYEE = 3;
    
	public static final int DEFAULT_EMAIL_EXPIRY_DAYS = 90;
	
	
	public static final String LOGIN_ID = "loginId";
	@Getter @Setter 
	private String loginId;
	@Getter @Setter
	private int employeeType;
	@Getter @Setter
	private String companyName;
	
	public Employee(){}
	
	/**
	 * Copies phone, country code, name, gender, password, contact number and device id from user
	 * into Person, so user must not be null. employeeType is stored without being checked against
	 * the three type constants above.
	 */
	public Employee(User user, String loginId, String companyName,int employeeType){
		super(user.getPhone(), user.getCountryCode(), user.getName(),user.getGender(), user.getPwd(), user.getContactNo(), user.getUniqueDeviceId());
		this.loginId = loginId;
		this.employeeType = employeeType;
		this.companyName = companyName;
	}
}
