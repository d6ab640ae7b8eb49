/*
 * Carries the filter and paging values for a commission query: an enterprise, a date range, status
 * lists, an offset and a limit. The class only stores them, so nothing checks that fromDate comes
 * before toDate or that limit is positive.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseCommissionCriteria implements Serializable {

	private static final long serialVersionUID = -8123203314658849352L;

	private int enterpriseId;
	private long fromDate;
	private long toDate;
	/**
	 * Both lists stay null unless set, and toString then prints them as null.
	 */
	private List<String> status;
	private List<String> settlementStatus;
	private int offset;
	private int limit;


    @Override
    public String toString() {
        return "EnterpriseCommissionCriteria(" +
            "enterpriseId=" + this.getEnterpriseId() +
            ", fromDate=" + this.getFromDate() +
            ", toDate=" + this.getToDate() +
            ", status=" + this.getStatus() +
            ", settlementStatus=" + this.getSettlementStatus() +
            ", offset=" + this.getOffset() +
            ", limit=" + this.getLimit() +
            ")";
    }
}
