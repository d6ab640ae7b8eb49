/*
 * Gathers a branch, its preferences, billing config, users and B2B client wallet into one
 * serializable bean. Jackson skips any unknown properties when reading it.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.domain.model.b2bwallet.B2BClientWallet;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseBranchAccountDetails implements Serializable {

	private static final long serialVersionUID = 3863413606040814336L;

	private EnterpriseBranch enterpriseBranch;
	private EnterprisePreferences enterprisePreferences;
	private EnterpriseBillingConfig enterpriseBillingConfig;
	private List<EnterpriseUser> enterpriseUsers;
	private B2BClientWallet b2BClientWallet;

}
