/*
 * Gathers an enterprise with one user, branch, preferences, billing settings and bank account
 * details into one object. Build it empty and fill it through the Lombok setters, or pass all
 * seven parts to the full constructor. toString prints each part through that part's own toString.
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
public class EnterpriseDetails implements Serializable{

	private static final long serialVersionUID = 6106843477995374778L;
	
	/**
	 * Exposes the key name "offset" as a constant so callers can refer to it by name, though no
	 * member here reads it.
	 */
	public static final String FIELD_OFFSET = "offset";

	private Enterprise enterprise;
	private EnterpriseUser enterpriseUser;
	private EnterpriseBranch enterpriseBranch;
	private EnterprisePreferences enterprisePreferences;
	/**
	 * This single config is kept beside the list below and both are stored independently, so
	 * nothing keeps it equal to any entry of the list.
	 */
	@Deprecated
	private EnterpriseBillingConfig enterpriseBillingConfig;
	private List<EnterpriseBillingConfig> enterpriseBillingConfigList;
	private EnterpriseBankAccountInfo enterpriseBankAccountInfo;
	

	public EnterpriseDetails(){
	}

    /**
     * Assigns each argument as given, with no null check. The list reference is stored directly,
     * so later changes to the caller's list show through this object.
     */
    public EnterpriseDetails(Enterprise enterprise, EnterpriseUser enterpriseUser, EnterpriseBranch enterpriseBranch,
							 EnterprisePreferences enterprisePreferences, EnterpriseBillingConfig enterpriseBillingConfig,
							 List<EnterpriseBillingConfig> enterpriseBillingConfigList, EnterpriseBankAccountInfo enterpriseBankAccountInfo) {
        this.enterprise = enterprise;
        this.enterpriseUser = enterpriseUser;
        this.enterpriseBranch = enterpriseBranch;
        this.enterprisePreferences = enterprisePreferences;
        this.enterpriseBillingConfig = enterpriseBillingConfig;
        this.enterpriseBillingConfigList = enterpriseBillingConfigList;
        this.enterpriseBankAccountInfo = enterpriseBankAccountInfo;
    }

    @Override
    public String toString() {
        return "EnterpriseDetails(" +
            "enterprise=" + this.getEnterprise() +
            ", enterpriseUser=" + this.getEnterpriseUser() +
            ", enterpriseBranch=" + this.getEnterpriseBranch() +
            ", enterprisePreferences=" + this.getEnterprisePreferences() +
            ", enterpriseBillingConfig=" + this.getEnterpriseBillingConfig() +
            ", enterpriseBillingConfigList=" + this.getEnterpriseBillingConfigList() +
            ", enterpriseBankAccountInfo=" + this.getEnterpriseBankAccountInfo() +
            ")";
    }
}
