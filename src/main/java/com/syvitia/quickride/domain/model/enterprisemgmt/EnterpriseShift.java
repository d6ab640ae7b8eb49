/*
 * Mutable bean for an enterprise shift, holding a status string and start and end times in
 * milliseconds, with Lombok accessors and toString.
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
public class EnterpriseShift implements Serializable {

	private static final long serialVersionUID = 8890697197433575098L;

	public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_INACTIVE = "Inactive";

    private int id;
    private String name;
    private int enterpriseId;
    /**
     * The generated setter accepts any string, and nothing here limits status to STATUS_ACTIVE or
     * STATUS_INACTIVE.
     */
    private String status; // Active / Inactive
    private long startTimeMs;
    private long endTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;

    public EnterpriseShift() {
    }

}
