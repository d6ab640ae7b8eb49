/*
 * Carries an update to a customer's payment record for a taxi passenger and group: the amount,
 * status, an image reference, who uploaded it and who last updated it, and timestamps. Lombok
 * generates the accessors and toString, and Jackson skips unknown JSON fields.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerPaymentDetailsUpdate extends QuickRideMessageEntity implements Serializable
{
    private static final long serialVersionUID = -6100141530785109126L;
    
    private long id;
    private long taxiPsgrId;
    private long taxiGroupId;
    private long userId;
    private double amount;
    private String status;

    private String imageUri;

    private String uploadedByRole;

    private long uploadedById;

    private String updatedByRole;

    private long updatedById;
    private String remarks;

    private long creationTimeMs;
    private long modifiedTimeMs;

    public CustomerPaymentDetailsUpdate()
    {
        // Every instance built with this constructor is tagged with a fixed message object type
        // through the parent entity's setter.
        super.setMsgObjType("customerPaymentDetailsUpdate");
    }
}
