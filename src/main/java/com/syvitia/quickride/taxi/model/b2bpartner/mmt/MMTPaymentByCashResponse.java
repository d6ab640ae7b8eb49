/*
 * Holds a success flag, a message and amount_remaining for a cash payment reply; the all-args
 * constructor takes them in that declared order.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTPaymentByCashResponse implements Serializable
{

    private static final long serialVersionUID = 8134381227687502066L;

    private boolean success;
    private String message;
    private int amount_remaining;
}
