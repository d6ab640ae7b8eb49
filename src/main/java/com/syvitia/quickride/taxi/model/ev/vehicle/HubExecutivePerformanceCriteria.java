/*
 * Serializable query criteria for hub executive performance: a time window, a list of executive
 * ids and offset/limit paging, plus string constants that name login, logout and vehicle-exchange
 * categories.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class HubExecutivePerformanceCriteria implements Serializable {
    public static final String HUB_EXECUTIVE_CRITERIA = "hubExecutiveCriteria";

    /**
     * Login and exchange categories each come in plain, 100 percent, 80 percent and below-80
     * percent variants, matching the banded count fields of HubExecutivePerformanceDetails.
     */
    public static final String LOGIN = "login";
    public static final String LOGIN_100_PER = "login100per";
    public static final String LOGIN_80_PER = "login80per";
    public static final String LOGIN_BELOW_80_PER = "loginBelow80per";
    public static final String LOGOUT = "logout";
    public static final String EXCHANGE_VEHICLE = "exchangeVehicle";
    public static final String EXCHANGE_VEHICLE_100PER = "exchangeVehicle100per";
    public static final String EXCHANGE_VEHICLE_80PER = "exchangeVehicle80per";
    public static final String EXCHANGE_VEHICLE_BELOW_80PER = "exchangeVehicleBelow80per";

    private static final long serialVersionUID = 2519348771577175119L;
    /**
     * Plain long bounds; nothing here checks that fromTime comes before toTime.
     */
    private long fromTime;
    private long toTime;
    private List<Long> hubExecutiveIds;
    private int offset;
    private int limit;
}
