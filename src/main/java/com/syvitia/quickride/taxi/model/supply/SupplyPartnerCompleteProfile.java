/*
 * Gathers everything held about one supply partner into a single serializable holder: the partner
 * and profile, wallets, bank account, stats, preferences, personal details, documents, vehicles,
 * location, availability, dues, shift, work log and vacations. Lombok generates a getter and
 * setter for each field plus a toString. Jackson skips unknown JSON properties when reading it.
 * Nothing in the class links the fields to one another, so any of them may be null until a caller
 * fills it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.coin.SupplyPartnerCoinsWallet;
import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.syvitia.quickride.taxi.model.driver.mgmt.vacation.DriverVacation;
import com.syvitia.quickride.taxi.model.ev.vehicle.QRVehicleBasicInfo;
import com.syvitia.quickride.taxi.model.supply.account.SupplyOperatorBankAccountInfo;
import com.syvitia.quickride.taxi.model.supply.fleetdues.QrDriverDuesSummary;
import com.syvitia.quickride.taxi.model.supply.location.SupplyPartnerLocationInfo;
import com.syvitia.quickride.taxi.model.supply.preferences.SupplyPartnerPreferences;
import com.syvitia.quickride.taxi.model.supply.stats.SupplyPartnerStats;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.syvitia.quickride.taxi.model.supply.vehicle.VehicleBrandingInspectionData;
import com.syvitia.quickride.taxi.model.supply.vehicle.verify.SupplyVehicleDocumentInfoOfVehicle;
import com.syvitia.quickride.taxi.model.supply.verify.FamilyMembersDetails;
import com.syvitia.quickride.taxi.model.supply.verify.SupplyPartnerDocumentInfo;
import com.syvitia.quickride.taxi.model.trip.PartnerDueDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * The generated toString prints every field, so its output includes each nested object and list
 * through their own toString.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerCompleteProfile implements Serializable {

    private SupplyPartner supplyPartner;

    private SupplyPartnerProfile supplyPartnerProfile;

    private SupplyWallet supplyWallet;

    private SupplyOperatorBankAccountInfo supplyOperatorBankAccountInfo;

    private SupplyPartnerStats supplyPartnerStats;

    private SupplyPartnerPreferences supplyPartnerPreferences;

    private SupplyPartnerPersonalInfo supplyPartnerPersonalInfo;

    private List<SupplyPartnerDocumentInfo> supplyPartnerDocuments;

    private List<SupplyVehicle> supplyVehicles;

    private List<SupplyVehicleDocumentInfoOfVehicle> supplyVehicleDocuments;

    private List<FamilyMembersDetails> familyMembersDetails;

    private SupplyPartnerAvailabilityStatus supplyPartnerAvailabilityStatus;

    private SupplyPartnerLocationInfo supplyPartnerLocationInfo;

    /**
     * Pending partner documents are kept as plain strings, apart from the typed document list
     * above; pendingVehicleDocs does the same for vehicles.
     */
    private List<String> pendingDocs;

    private List<String> pendingVehicleDocs;

    private RecommendedDriver recommendedDriver;

    private List<VehicleBrandingInspectionData> vehicleBrandingInspectionData;

    /**
     * Primitive boolean, so it reads false when never set or when the key is absent from incoming
     * JSON; driverNotesAvailable behaves the same way.
     */
    private boolean partnerSettlementMandatoryReview;

    private PartnerDueDetails partnerDueDetails;

    private boolean driverNotesAvailable;

    private SupplyPartnerCoinsWallet supplyPartnerCoinsWallet;

    private DriverWorkLog driverWorkLog;

    private DriverShift driverShift;

    private SupplyOperator supplyOperator;

    private List<DriverVacation> driverVacationList;

    private QRVehicleBasicInfo qrVehicleBasicInfo;

    private QrDriverDuesSummary qrDriverDuesSummary;

    /**
     * The no-argument constructor must stay, because a second constructor exists. Without it
     * Jackson could not create the object before filling the fields through the setters.
     */
    public SupplyPartnerCompleteProfile()
    {
    }

    /**
     * Sets only the partner and profile. Every other field stays null, or false for the two
     * booleans, until a setter is called.
     */
    public SupplyPartnerCompleteProfile(SupplyPartner supplyPartner, SupplyPartnerProfile supplyPartnerProfile) {
        this.supplyPartner = supplyPartner;
        this.supplyPartnerProfile = supplyPartnerProfile;
    }
}
