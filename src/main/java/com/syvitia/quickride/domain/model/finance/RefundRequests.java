package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * The refunds of a user that are still open, with whether they could be read.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RefundRequests implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;
    private List<RidePaymentRefund> openRefundsInfo;
}
