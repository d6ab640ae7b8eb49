/*
 * Records one agent dues payment with its recovery status, source, OTP, recovering account
 * manager, description, and creation and modification times, all with Lombok accessors. Alongside
 * the fields it exposes status values and property-name strings as static constants, so other code
 * can refer to fields by name.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class QrAgentDuesPaymentTransaction implements Serializable {

    private static final long serialVersionUID = 3701179611907755426L;

    private long id;

    private long agentId;

    private double amount;

    private String recoveryStatus;

    private String recoverySource;

    private String recoveryOtp;

    private String recoveredAccountMgrName;

    private long recoveredAccountMgrId;

    private String description;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    /**
     * recoveryStatus is a plain String, so nothing here limits it to these two values.
     */
    public static final String RECOVERY_STATUS_INITIATED = "Initiated";

    public static final String RECOVERY_STATUS_SETTLED = "Settled";

    /**
     * Each FIELD_ value spells out a property name; the to-agent and from-agent names have no
     * field in this class.
     */
    public static final String FIELD_ID = "id";

    public static final String FIELD_AGENT_ID = "agentId";

    public static final String FIELD_AMOUNT = "amount";

    public static final String FIELD_RECOVERY_OTP = "recoveryOtp";

    public static final String FIELD_RECOVERED_ACCOUNT_MGR_ID = "recoveredAccountMgrId";

    public static final String FIELD_DESCRIPTION = "description";

    public static final String FIELD_RECOVERY_SOURCE = "recoverySource";

    public static final String FIELD_TO_AGENT_ID = "toAgentId";

    public static final String FIELD_FROM_AGENT_ID = "fromAgentId";

}
