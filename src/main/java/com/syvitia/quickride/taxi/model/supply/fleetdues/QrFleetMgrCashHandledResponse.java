/*
 * Carries a list of fleet manager cash-handled detail records together with an int offset. Jackson
 * reads it with the implicit no-arg constructor and the Lombok setters, and ignores unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 ********************************************************************************************************************************
 ** This class consists of the summary info of the cash handled by fleet manager and corresponding offset
 *******************************************************************************************************************************
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrFleetMgrCashHandledResponse implements Serializable {
    private static final long serialVersionUID = -3764210048009181571L;

    /**
     * Package-private, but Lombok still generates a public getter and setter for it. The value is
     * null until it is set.
     */
    @Getter @Setter
    List<QrFleetMgrCashHandledDetails> qrFleetMgrCashHandledDetailsList;

    /**
     * A primitive int, so it reads 0 when the JSON leaves it out.
     */
    @Getter @Setter
    private int offset;
}
