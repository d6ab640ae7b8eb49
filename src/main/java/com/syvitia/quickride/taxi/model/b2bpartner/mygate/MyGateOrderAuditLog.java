/*
 * One step in an order's status history: a status string and the time it was recorded. Unknown
 * JSON keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateOrderAuditLog implements Serializable
{
    private static final long serialVersionUID = 6891724089154296291L;
    public String status;
    /**
     * An int tops out at 2,147,483,647, and a larger JSON number fails to bind here.
     */
    public int status_tstamp;
}
