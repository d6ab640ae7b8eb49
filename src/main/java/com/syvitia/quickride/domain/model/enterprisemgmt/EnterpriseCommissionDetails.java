/*
 * Bundles a list of commission records with two totals. The totals are stored rather than computed
 * from the list, so whoever fills this object must keep them consistent.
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
public class EnterpriseCommissionDetails implements Serializable {

	private static final long serialVersionUID = 4941386590011626771L;

	/**
	 * These fields have package access with no modifier, but Lombok still generates public
	 * accessors for them.
	 */
	List<EnterpriseCommission> enterpriseCommissionList;
	double totalCommission;
	double totalNoOfRides;

    public EnterpriseCommissionDetails (){}

    @Override
    public String toString() {
        return "EnterpriseCommissionDetails(" +
            "enterpriseCommissionList=" + this.getEnterpriseCommissionList() +
            ", totalCommission=" + this.getTotalCommission() +
            ", totalNoOfRides=" + this.getTotalNoOfRides() +
            ")";
    }
}
