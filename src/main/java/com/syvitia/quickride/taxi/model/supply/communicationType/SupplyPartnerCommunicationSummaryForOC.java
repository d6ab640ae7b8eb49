package com.syvitia.quickride.taxi.model.supply.communicationType;

import lombok.Data;

import java.util.List;

@Data
public class SupplyPartnerCommunicationSummaryForOC {
    public List<SupplyPartnerCommunicationSummary> supplyPartnerCommunicationSummaryList;
    private int offset; //index of the first element in "supplyPartnerCommunicationSummaryList" compared to the list of all elements for a request
}
