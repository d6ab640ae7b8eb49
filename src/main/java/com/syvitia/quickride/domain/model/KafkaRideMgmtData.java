/*
 * Groups two small holders, a scheduler time and a ride id. Both are non-static inner classes, so
 * each instance needs an enclosing KafkaRideMgmtData and is created as outer.new
 * KafkaRideData(id).
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class KafkaRideMgmtData {

    public class  KafkaSchedulerData {
        public Date schedulerTime;
        public KafkaSchedulerData( Date schedulerTime) {
            this.schedulerTime = schedulerTime;
        }
    }
    public class KafkaRideData {

        public long rideId;

        public KafkaRideData(long rideId) {
            this.rideId = rideId;
        }
    }
}
