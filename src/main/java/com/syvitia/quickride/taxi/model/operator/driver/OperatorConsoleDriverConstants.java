/*
 * Holds string constants that name stored fields for operator-console driver, vehicle, schedule,
 * area, rating and penalty data, plus one allocation value. The key casing is mixed, with some in
 * upper snake case and others in camel case, so each string must be matched exactly where it is
 * read or written.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

public class OperatorConsoleDriverConstants {

        public static final String FLD_DRIVER_NAME ="DRIVER_NAME";
        public static final String FLD_DRIVER_CONTACT_NO = "DRIVER_CONTACT_NO";
        public static final String FLD_VEHICLE_REG_NO= "VEHICLE_REG_NO";
        public static final String FLD_VEHICLE_MODEL = "VEHICLE_MODEL";
        /**
         * The constant name and its string differ: the key stored is the lowercase word type, not
         * VEHICLE_TYPE.
         */
        public static final String FLD_VEHICLE_TYPE = "type";
        public static final String FLD_EXTERNAL_FARE= "EXTERNAL_FARE";
        public static final String FLD_OTP = "OTP";
        public static final String FLD_ALLOCATION_TYPE = "ALLOCATION_TYPE";
        public static final String FLD_OPERATOR_AS_DRIVER_MOBILE_NO = "OPERATOR_AS_DRIVER_MOBILE_NO";
        public static final String FLD_ACTIVE_DAYS = "activeDays";
        public static final String FLD_FROM_TIME = "fromTime";
        public static final String FLD_TO_TIME = "toTime";
        public static final String FLD_STATUS = "status";
        /**
         * Area and city each use their own latitude, longitude and radius keys.
         */
        public static final String FLD_AREA_LAT ="areaLat";
        public static final String FLD_AREA_LNG ="areaLng";
        public static final String FLD_AREA_RADIUS ="areaRadius";
        public static final String FLD_CITY_LAT ="cityLat";
        public static final String FLD_CITY_LNG ="cityLng";
        public static final String FLD_CITY_RADIUS ="cityRadius";
        public static final String FLD_RATING ="rating";
        public static final String FLD_NO_OF_TRIPS ="noOfTrips";

        // PENALTY FIELDS
        public static final String PENALTY_AMOUNT = "penaltyAmount";
        public static final String OPERATOR_AGENT_MOBILE_NO = "OperatorAgentMobileNo";
        public static final String OPERATOR_AGENT_NAME = "OperatorAgentName";
        /**
         * The constant name says applied to, but the key written is PenalizedTo, in Pascal case.
         */
        public static final String PENALTY_APPLIED_TO = "PenalizedTo";

        /**
         * Holds a value rather than a field name, unlike the other constants here.
         */
        public static final String ALLOCATION_TYPE_EXTERNAL = "EXTERNAL";
        /**
         * These agent and assignment keys are camel case, unlike the upper-case-initial agent keys
         * above.
         */
        public static final String OPERATOR_AGENT_ID = "operatorAgentId";
        public static final String ASSIGNED_BY_ID = "assignedById";
        public static final String ASSIGNED_BY_NAME = "assignedByName";
}
