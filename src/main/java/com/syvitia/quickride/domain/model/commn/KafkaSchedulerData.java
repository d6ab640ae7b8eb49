/*
 * Wraps one scheduler Date in a public field with a getter and setter; its only constructor takes
 * that date, null included.
 */
package com.syvitia.quickride.domain.model.commn;

import java.util.Date;

public class KafkaSchedulerData {
    public Date schedulerTime;

    public KafkaSchedulerData(Date schedulerTime) {
        this.schedulerTime = schedulerTime;
    }

    public Date getSchedulerTime() {
        return schedulerTime;
    }

    public void setSchedulerTime(Date schedulerTime) {
        this.schedulerTime = schedulerTime;
    }
}
