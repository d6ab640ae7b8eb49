package com.syvitia.quickride.taxi.model.exception;

import lombok.NoArgsConstructor;

/**
 * A failure reported by the taxi booking (demand management) service; the code and messages are
 * in getError(). Lombok generates the public no-argument constructor used when it is read from
 * JSON.
 */
@NoArgsConstructor
public class TaxiDemandManagementException extends QuickTaxiException {

    private static final long serialVersionUID = 2516780935164729081L;
}
