/*
 * Holds criteria for filtering employees by name, email, contact number, account and daily-commute
 * state; contactNo is a String here.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/***
 * DTO class for employee filter criteria.
 */
public class EmployeeFilterCriteria implements Serializable {
    private static final long serialVersionUID = -2848160734035006422L;
    private String name;
    private String email;
    private String contactNo;
    /**
     * Primitive fields default to 0 and false, so an omitted accountId or flag cannot be told
     * apart from an explicit 0 or false.
     */
    private int accountId;
    private boolean enabledDailyCommute;
    private boolean assignedDailyCommuteRoute;
}
