/*
 * Holds one batch of company domain records pending approval together with an int offset, as a
 * serializable bean whose accessors and toString Lombok generates; Jackson skips unknown JSON
 * fields.
 */
package com.syvitia.quickride.domain.model.verification;

import com.syvitia.quickride.domain.model.CompanyDomainDetails;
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
public class CompanyDomainDetailsOfPendingApproval implements Serializable {
    private static final long serialVersionUID = 8905697752042614827L;

    private List<CompanyDomainDetails> companyDomainDetails;
    private int offset;
}
