/*
 * Bundles one partner inbox message with the list of partner IDs it is addressed to. Jackson
 * ignores unknown JSON properties, and Lombok supplies accessors and both constructors.
 */
package com.syvitia.quickride.taxi.model.partnerInboxMessage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PartnerInboxMessageRequest implements Serializable {

    private static final long serialVersionUID = 451908446147947825L;
    private List<Long> partnerIds;
    private PartnerInboxMessage partnerInboxMessage;
}
