package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/****
 *Domain class for complete details of an employee, which includes employee commute statistics and daily commute routes.
 */
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmployeeCompleteDetails implements Serializable {
    private static final long serialVersionUID = 8934008098305098403L;
    private EmployeeStats employeeStats;
    /**
     * The entries are boxed Longs, so both the list and any entry in it may be null.
     */
    private List<Long> dailyCommuteRoutes;
}
