/*
 * Groups an order's fulfilment details: the expected delivery time, the assigned executive and
 * vehicle, cancellation data and a list of extra charges. Jackson binds it and ignores unknown
 * keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateFulfilmentDetails implements Serializable
{

    private static final long serialVersionUID = 4706329183445135618L;
    /**
     * This is the only private field here, so Jackson reaches it through the Lombok getter and
     * setter under the name expected_delivery_date.
     */
    private long expected_delivery_date;
    public MyGateExecutive executive;
    public MyGateVehicle vehicle;
    public MyGateTaxiCancellationData taxiCancellationData;
    public List<MyGateTaxiExtraChargesData> extraChargesData;

}
