/*
 * Serializable response that wraps a list of QrFleetMgrDuesTransaction records together with an
 * int offset. Unknown JSON properties are ignored, and Lombok generates the getters and setters.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrFleetManagerDuesTransaction implements Serializable {
    private static final long serialVersionUID = 4757470297452629922L;

    @Getter @Setter
    private List<QrFleetMgrDuesTransaction> qrFleetMgrDuesTransactions;

    @Getter @Setter
    private int offset;
}
