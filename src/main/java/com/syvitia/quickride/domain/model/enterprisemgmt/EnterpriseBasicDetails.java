/*
 * Bundles one Enterprise with its shift, branch and account lists into a single serializable
 * object that Jackson reads and writes as one nested JSON document.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * summary of all the enterprise information like shift, branches, accounts
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseBasicDetails implements Serializable {
    private static final long serialVersionUID = -8749250560439602188L;

    @Getter
    @Setter
    private Enterprise enterprise;

    @Getter
    @Setter
    private List<EnterpriseShift> enterpriseShiftList;

    @Getter
    @Setter
    private List<EnterpriseBranch> enterpriseBranchList;

    @Getter
    @Setter
    private List<EnterpriseAccount> enterpriseAccountList;

    /**
     * Jackson needs this no-argument constructor, because the four-argument one below removes the
     * implicit default.
     */
    public EnterpriseBasicDetails() {
    }

    /**
     * Stores the given references directly, so later changes to a passed-in list show up here and
     * nulls stay null.
     */
    public EnterpriseBasicDetails(Enterprise enterprise, List<EnterpriseShift> enterpriseShiftList, List<EnterpriseBranch> enterpriseBranchList, List<EnterpriseAccount> enterpriseAccountList) {
        this.enterprise = enterprise;
        this.enterpriseShiftList = enterpriseShiftList;
        this.enterpriseBranchList = enterpriseBranchList;
        this.enterpriseAccountList = enterpriseAccountList;
    }

    /**
     * Nested values print through their own toString, and a null enterprise or list prints as
     * "null".
     */
    @Override
    public String toString() {
        return "EnterpriseBasicDetails(" +
            "enterprise=" + getEnterprise() +
            ", enterpriseShiftList=" + getEnterpriseShiftList() +
            ", enterpriseBranchList=" + getEnterpriseBranchList() +
            ", enterpriseAccountList=" + getEnterpriseAccountList() +
            ")";
    }
}
