/*
 * Holds the tax entries for one order line item together with their combined total as a double.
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
public class MyGateItemTaxes implements Serializable
{

    private static final long serialVersionUID = 873867912686807283L;
    public List<MyGateItemTax> item_tax;
    /**
     * The total is read from input alongside the list, not summed from it. Nothing in this class
     * keeps the two in step.
     */
    public double item_tax_total_amount;

}
