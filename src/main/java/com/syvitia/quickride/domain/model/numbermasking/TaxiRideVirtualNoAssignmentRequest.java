/*
 * Describes a request to assign masked virtual phone numbers for a taxi ride between the customer,
 * partner and agent. The constants name the kinds of number and the directional mapping codes. The
 * maps and the list hold numbers to reuse, old mappings to remove and the mappings still needed.
 * @Data supplies the accessors.
 */
package com.syvitia.quickride.domain.model.numbermasking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideVirtualNoAssignmentRequest implements Serializable
{

    private static final long serialVersionUID = 7723328029596626379L;

    public static final String USER_NO = "user";
    public static final String EMERGENCY_NO = "emergency";
    /**
     * Each mapping code reads as a source-to-target pair, following the constant names: D is
     * driver, C is customer and A is agent, so C-D maps the customer to the driver.
     */
    public static final String DRIVER_TO_CUSTOMER_MAP = "D-C";
    public static final String CUSTOMER_TO_DRIVER_MAP = "C-D";
    public static final String CUSTOMER_TO_AGENT_MAP = "C-A";
    public static final String AGENT_TO_CUSTOMER_MAP = "A-C";
    public static final String DRIVER_TO_AGENT_MAP = "D-A";
    public static final String AGENT_TO_DRIVER_MAP = "A-D";

    private long customerId;
    private String customerNo;
    private String receiverNo;
    private long partnerId;
    private String partnerNo;
    private long agentId;
    private String agentNo;

    private long expiryTimeInMs;

    private Map<String, String> virtualNosToBeReusedMap;
    private Map<String, Long> oldMappingToBeDeletedMap;
    private List<String> mappingsRequiredList;
    private Map<String,String> mappedVirtualNumbers;
    private boolean bookedForSomeoneElse;

}
