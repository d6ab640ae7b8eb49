/*
 * Carries the criteria for a dashboard query: a company code, a date range and a list of region
 * names. Each field is null when it is not supplied.
 */
package com.syvitia.quickride.domain.model.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Model to get details of enterpriseDashboardStatistics
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public @Getter @Setter class EnterpriseDashboardStatisticsFilter {
    private String companyCode;
    private Date   fromDate;
    private Date   toDate;
    /**
     * Region strings are expected to match the keys of the per-region maps in the dashboard
     * result.
     */
    private List<String> regions;
}
