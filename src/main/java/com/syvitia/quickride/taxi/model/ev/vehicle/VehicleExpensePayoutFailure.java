/*
 * Keeps an expense id with a count and a last-sent time, and is built either empty or through the
 * three-argument constructor.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;

@Setter
@Getter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleExpensePayoutFailure implements Serializable {
    @Serial
    private static final long serialVersionUID = 6712218010082601809L;
    private long expenseId;
    private int count;
    private long lastSentTimeInMs;

    /**
     * Copies the three arguments as given with no checks, so a zero or negative count or time is
     * stored unchanged.
     */
    public VehicleExpensePayoutFailure(long expenseId,int count,long lastSentTimeInMs){
        this.expenseId=expenseId;
        this.count=count;
        this.lastSentTimeInMs=lastSentTimeInMs;
    }
}
