/*
 * Message entity carrying a partner id, a vehicle id and an assignment status string. Lombok's
 * equals and hashCode compare only these three fields, not inherited ones.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class VehicleAssignmentStatusUpdate extends QuickRideMessageEntity
{

    private static final long serialVersionUID = 6965984558655536179L;
    private long partnerId;
    private String assignmentStatus;
    private String vehicleId;
}
