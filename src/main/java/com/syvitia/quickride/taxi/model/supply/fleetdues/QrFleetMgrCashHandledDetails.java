package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 ********************************************************************************************************************************
 **  This class consists of the identifier fields as well as summary of cash handled by fleet manager internally to its subordinates
 **  and received from them
 *******************************************************************************************************************************
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@Data
@ToString
public class QrFleetMgrCashHandledDetails implements Serializable {
    private static final long serialVersionUID = 579938288116299209L;

    public static final String CASH_HANDLED_BY_AGENT = "Agent";
    public static final String CASH_HANDLED_BY_DRIVER = "Driver";
    public static final String CASH_HANDLED_BY_ACCOUNT_MANAGER = "AccountManager";

    private long fleetMgrId;

    private long receivedFromId;

    private long depositedToId;

    //Role of person from which cash is received by Fleet Manager
    private String receivedFromRole;

    //Role of person to which cash is deposit by Fleet Manager
    private String depositedToRole;

    private String receivedFromName;

    private String depositedToName;

    private double receivedAmount;

    private double depositedAmount;

    //Source from which the cash is deposited
    private String depositedSource;

    /**
     * Date is mutable and the getter returns the stored object, so changing it also changes this
     * object's equals and hashCode.
     */
    @Setter @Getter
    private Date creationTime;

    /**
     * Lombok's equals calls this on the other object. Because it accepts any instance of this
     * class, a subclass compares equal on matching fields unless it overrides this.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrFleetMgrCashHandledDetails;
    }

}
