/*
 * Holds a partner's fee balance with a version number and creation and modification times in
 * milliseconds; Jackson skips unknown JSON fields when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFee implements Serializable {

    private static final long serialVersionUID = 7210172962800021923L;
    private long partnerId;
    private double balance;
    private int version;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
