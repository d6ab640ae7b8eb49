/*
 * Mutable bean linking an enterprise user to one role name, with Lombok accessors and toString,
 * lenient Jackson binding and Java serialization.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseUserRole implements Serializable {

	private static final long serialVersionUID = 163996515814868001L;

	public static final String ADMIN = "Admin";
	public static final String APPROVER = "Approver";
	public static final String VIEWER = "Viewer";
	public static final String ROLE = "role";

	private long id;
    private long enterpriseUserId;
    /**
     * Free text: nothing here restricts it to ADMIN, APPROVER or VIEWER.
     */
    private String role;
    private long creationTime;
    private long modifiedTime;

    public EnterpriseUserRole() {
    }

}
