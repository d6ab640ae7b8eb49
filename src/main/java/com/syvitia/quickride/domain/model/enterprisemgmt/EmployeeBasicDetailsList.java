/*
 * Wraps a list of EmployeeBasicDetails together with the int offset used for paging; unknown JSON
 * properties are ignored.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/***
 * DTO class representing a list of employee details.
 */
public class EmployeeBasicDetailsList implements Serializable {
    private static final long serialVersionUID = -4830566435015748467L;
    /**
     * Stays null, not empty, when the JSON has no list, since the field has no initializer.
     */
    private List<EmployeeBasicDetails> employeeBasicDetailsList;
    private int offset; //Used in pagination
}
