/*
 * Message entity for a charging event, holding partner, vehicle, station and charger ids with
 * charging status and charge type strings.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargeLogStatusUpdate extends QuickRideMessageEntity implements Cloneable
{
    private static final long serialVersionUID = -9032216355117418003L;
    /**
     * Lombok's all-args constructor takes these six fields in declared order, so reordering them
     * changes its signature.
     */
    private long partnerId;
    private String vehicleId;
    private long stationId;
    private String chargingStatus;
    private String chargeType;
    private long chargerId;

}
