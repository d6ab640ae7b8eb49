/*
 * Carries one status change for a batch of redemption requests named by ids, with the new status,
 * the reason and who made the change; Lombok generates the accessors.
 */
package com.syvitia.quickride.ppiwallet.payout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletRedemptionStatusUpdateRequest implements Serializable {

    private static final long serialVersionUID = 1473960297331175713L;

    private List<String> ids;
    private String updatedBy;
    private String status;
    private String reason;
}
