/*
 * Carries a payout partner and that partner's payout response as an unparsed String. Both fields
 * are Strings, so callers of the all-args constructor must pass payoutResponse first; swapped
 * arguments still compile.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedemptionStatusUpdateTopicInfo implements Serializable {
    private static final long serialVersionUID = -8573790204822143277L;
    private String payoutResponse;
    private String payoutPartner;
}
