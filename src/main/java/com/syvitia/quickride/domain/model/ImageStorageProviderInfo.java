/*
 * Describes where images of one kind are stored: a string image type paired with a storage
 * provider, a bucket name and a storage path. Lombok generates the getters, setters and toString,
 * and Jackson skips unknown JSON properties instead of failing. The constants below are the known
 * imageType values, but the field is a plain String, so nothing checks a value against them.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ImageStorageProviderInfo implements Serializable {
    /**
     * Kept fixed so instances written by Java serialization can still be read after the class
     * changes; changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -4730592960698831800L;

    public static final String IMAGE_TYPE_PARTNER = "PARTNER_PROFILE";
    public static final String IMAGE_TYPE_VEHICLE = "VEHICLE_IMAGE";
    public static final String IMAGE_TYPE_PARTNER_DOCS = "PARTNER_DOCS";
    public static final String IMAGE_TYPE_VEHICLE_DOCS = "VEHICLE_DOCS";
    /**
     * From here on the values switch from upper snake case to camel case, so an exact
     * String.equals comparison must use each value's own casing.
     */
    public static final String IMAGE_TYPE_QR_USER_PROFILE = "UserProfile";
    public static final String IMAGE_TYPE_QR_USER_GOVT_DOC = "GovtDoc";
    public static final String IMAGE_TYPE_QR_USER_COMPANY_ID = "CompanyId";
    public static final String IMAGE_TYPE_QR_USER_VEHICLE = "UserVehicle";
    public static final String IMAGE_TYPE_HELP_TICKETS = "HelpTicket" ;
    public static final String IMAGE_TYPE_QR_VEHICLE_COMPLAINT_IMAGES = "VehicleComplaint";
    public static final String IMAGE_TYPE_QR_USER_POTENTIAL_RIDE = "PotentialRide";
    public static final String IMAGE_TYPE_ODOMETER_IMAGES = "Odometer";
    public static final String IMAGE_TYPE_EXTERNAL_RIDE_PAYMENT = "ExternalRidePayment";

    public static final String IMAGE_TYPE_REPAIR_JOB_INVOICE = "RepairJobInvoice";
    public static final String IMAGE_TYPE_TAXI_INVOICE = "TaxiInvoice";
    public static final String IMAGE_TYPE_ENTERPRISE_LOGO = "EnterpriseLogo";
    public static final String IMAGE_TYPE_ENTERPRISE_GST = "EnterpriseGst";
    public static final String IMAGE_TYPE_ENTERPRISE_PAN = "EnterprisePan";
    public static final String IMAGE_TYPE_EV_SHIFT_LOGIN_IMAGES = "ShiftLogin";
    public static final String IMAGE_TYPE_EV_SHIFT_LOGOUT_IMAGES = "ShiftLogout";
    public static final String IMAGE_TYPE_EV_SHIFT_EXCHANGE_IMAGES = "ExchangeVehicle";
    public static final String IMAGE_TYPE_DRIVER_EXPENSE = "DriverExpense";
    public static final String IMAGE_TYPE_DRIVER_VACATION_PROOF = "DriverVacation";
    public static final String IMAGE_TYPE_VEHICLE_ACCIDENT = "VehicleAccident";
    public static final String IMAGE_TYPE_QR_SCAN_IMAGE = "QrScan";

    private String imageType;
    private String storageProvider;
    private String bucketName;
    private String storagePath;
}
