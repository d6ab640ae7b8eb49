/*
 * Mutable bean for an enterprise user and its attached roles, with Lombok accessors and toString,
 * lenient Jackson binding and Java serialization. String key constants sit beside the fields.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ToString
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseUser implements Serializable {

	private static final long serialVersionUID = 8467434758979671450L;
	
	/**
	 * These constants are plain strings with no link to the field names. NAME holds enterPriseName
	 * while the field is name, whereas EMPLOYEE_ID and CREATED_BY_USERID match their fields.
	 */
	public static final String ENTERPRISE_ADMIN_USERID = "adminUserId";
	public static final String ENTERPRISE_USER_REQUEST = "enterpriseUser";
	public static final String ID = "id";
	public static final String NAME = "enterPriseName";
	public static final String USER_ID = "userId";
	public static final String EMAIL = "email";
	public static final String CONTACT_NO = "contactNo";
	public static final String COUNTRY_CODE = "countryCode";
	public static final String ENTERPRISE_ID = "enterpriseId";
	public static final String EMPLOYEE_ID = "employeeId";
	public static final String STATUS = "status";
	public static final String CREATED_BY_USERID = "createdByUserId";
	public static final String REMARK = "remark";
	public static final String APP_NAME = "appName";
	public static final String ACCESS_KEY = "accessKey";

	private long id;
	private int enterpriseId;
	private int enterpriseBranchId;
	private String name;
	private String email;
	private long contactNo;
	private String countryCode;
	private String employeeId;
	private String status;
	private long createdByUserId;
	private String createdByUserName;
	private String remark;
	private String accessKey;
	private long creationTimeMs;
	private long modifiedTimeMs;
	/**
	 * This field is package-private but still gets Lombok accessors and appears in toString, which
	 * prints each role through its own toString. It stays null unless set.
	 */
	List<EnterpriseUserRole> enterpriseUserRoles;

	/**
	 * An explicit no-arg constructor is required because another constructor exists, and Jackson
	 * creates instances through it before calling the setters.
	 */
	public EnterpriseUser() { }

	/**
	 * Sets only id, enterpriseId, name, email and contactNo. Every other field keeps its default,
	 * for example 0 for createdByUserId and null for status.
	 */
	public EnterpriseUser(long id, int enterpriseId, String name, String email, long contactNo) {
		super();
		this.id = id;
		this.enterpriseId = enterpriseId;
		this.name = name;
		this.email = email;
		this.contactNo = contactNo;
	}
}
