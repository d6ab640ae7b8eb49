/*
 * Holds client configuration values as one serializable bean that Jackson fills from JSON. Lombok
 * generates the accessors. Fields with initializers keep those defaults when the payload leaves
 * them out. Fields without initializers stay null, zero or false when absent.
 */
package com.syvitia.quickride.taxi.model.startup;

import com.syvitia.quickride.taxi.model.book.LocationLatLng;
import com.syvitia.quickride.taxi.model.book.TaxiDistanceConfig;
import com.syvitia.quickride.taxi.model.languagesupport.NeedSupportContent;
import com.syvitia.quickride.taxi.model.supply.CommissionPercentConf;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerEtiquette;
import com.syvitia.quickride.taxi.model.supply.vehicle.MeteredFareConfigDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ignoreUnknown lets payloads with properties this class lacks deserialize without failing. The
 * generated toString prints every field, including the lists and maps.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientConfiguration implements Serializable {
    /**
     * A fixed UID lets instances serialized before a compatible field change still deserialize;
     * changing it makes those stored instances unreadable.
     */
    private static final long serialVersionUID = 2662403877145903436L;

    private int configurationVersion;

    private String taxiSupportNo = "080 00000000";
    private String taxiSupportMail ;

    private List<MeteredFareConfigDTO> meteredFareConfigs;

    private List<CommissionPercentConf> commissionPercents;

    private List<String> availableLanguages;

    private List<LocationLatLng> driverBadgeLocations;

    private List<SupplyPartnerEtiquette> supplyPartnerEtiquetteList;

    /**
     * Holds no default, so callers get null rather than an empty map when the payload omits it.
     */
    private Map<String, List<SupplyPartnerEtiquette>> contextualEtiquettes;

    private int referralBonus;

    private float referralCommission;

    private int referralBonusForQRFleetDriver=1000;

    private double thresholdDistanceToUpdateLocationInfo;

    private String taxiOnboardingSupportNo;

    private String taxiActiveRideSupportNo;

    private String taxiDriverSupportNo;

    private String evDriverSupportNo;


    private String evDriverSupportNoForRide;

    private String driverHRAndOperationTeamNo;

    private String vehicleBreakdownSupportNo;

    /**
     * The three payout thresholds are in minutes and each defaults to 30 unless the payload
     * overrides it.
     */
    private int taxiPayoutsThresholdTimeInMins = 30;
    private int autoPayoutsThresholdTimeInMins = 30;
    private int bikePayoutsThresholdTimeInMins = 30 ;
    private List<NeedSupportContent> needSupportContents;

    private String vehicleMakeModelURL;

    private boolean enableAddPaymentForOutstation = true;

    /**
     * Local trips default to false, while outstation and rental trips default to true.
     */
    private boolean enableAddPaymentForLocalTrip = false;

    private boolean enableAddPaymentForRentalTrip = true;

    private int maxDueAmount = 100;

    /**
     * Collection intervals are in seconds and shorten during a trip (5) and lengthen when offline
     * (30). They differ from the send intervals below, which default to 30 and 120.
     */
    private int thresholdTimeToCollectLocationUpdatesInSecs = 10;
    private int thresholdTimeToCollectLocationUpdatesDuringTripInSecs = 5;
    private int thresholdTimeToCollectLocationUpdatesWhenOfflineInSecs = 30;

    private int thresholdTimeToSendLocationUpdateToServerInSecs = 30;
    private int thresholdTimeToSendLocationUpdateToServerWhenOfflineInSecs = 120;

    private double coinsRequiredToViewNearByTrips = 5;

    private double coinsRequiredToTakeNearByTrips = 5;

    private double minCoinsRequiredForRedemption = 100;

    private double costOfEachCoin = 10;

    private double costOfEachCoinForPurchase = 20;

    private int maxThresholdDistanceForOutstationOdometer =11;

    /**
     * Both support hours are plain strings. Nothing here checks their format or that the start
     * comes before the end.
     */
    private String driverCallSupportStartTime = "0830";

    private String driverCallSupportEndTime = "2030";

    private TaxiDistanceConfig taxiDistanceConfig;

    private String telegramGroupURL;

    private int maxNoOfFastChargesInBetweenSlowCharges = 3;

    private int  maxDueAmountToTriggerMandatoryClearingForFleetDriver = 2000;

    private List<String> vehicleRepairTypes;

    private List<String> qrDriverFeeWeekDetailsElements;

    private int  thresholdMinToReportQrDriverInHubBeforeShift = 15;

    private int  maxAllowedBreakTimeInMinsForShift = 50;

    private int  maxThresholdMinsToApplyBreakInFuture = 120;

    private int  maxAllowedBreaksInShift = 3;

    private int  thresholdMinsForDriverTakeBreakAfterLoggedIn = 150;

    private int  thresholdMinsForDriverTakeBreakBeforeLoggedOut = 90;

    private int  thresholdMinsRequiredToTakeAnotherBreakAfterCompleted = 150;

    private List<String> qrDriverLoginChecklistTypes;

    private List<String> qrDriverLogoutChecklistTypes;

    private int  maxGraceTimeInMinsToAllowLoginAfterShiftTimeCrossed = 60;
    private int  maxGraceTimeInMinsToAllowLoginOrLogoutOutsideShiftHours = 30;

    private int  thresholdMinsToMarkDriverAsGoingForLogoutBeforeLogoutTime = 90;

    /**
     * 960 minutes is a 16-hour shift ceiling.
     */
    private int  maxThresholdMinsQrDriverCanDoTheShift = 960;

    private int  thresholdMinsToRestrictUpdateLogoutTime = 120;

    /**
     * 660 minutes equals 11 hours, the span the field name refers to.
     */
    private int  defaultThresholdMinsToConsiderQrDriverNotCompleted11HrsShift = 660;

    private int overSpeedPenaltyForEvDriver = 10;

    private int maxSpeedAllowedForSuvElectricVehicle=80;

    private int maxSpeedAllowedForSedanElectricVehicle=75;

    /**
     * The penalty speeds sit 2 above the allowed maximums: 82 against 80 for SUVs and 77 against
     * 75 for sedans.
     */
    private int penaltyApplicableMaxSpeedForSuvElectricVehicle=82;

    private int penaltyApplicableMaxSpeedForSedanElectricVehicle=77;

}
