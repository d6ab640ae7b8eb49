/*
 * Describes one per-user shared-taxi fare rule for a partner and a city area, with booking, route
 * and share types, share-count limits and audit fields. Lombok generates accessors and toString,
 * and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareUserBillingConfig implements Serializable,Cloneable{

    private static final long serialVersionUID = -7318165071050826661L;
    private long id;
    private String partnerCode;
    private String city;
    private Double cityLatitude;
    private Double cityLongitude;
    private Double cityRadius;
    private String bookingType;
    private String routeType;
    private String shareType;
    private int shareCount;
    /**
     * The fare and city location values are boxed Doubles, so they stay null when absent from
     * input, while the int and boolean fields fall back to 0 and false.
     */
    private Double perUserKmFare;
    private Double perUserMinuteFare;
    private Double perUserMinimumFare;
    private Double additionalFare;
    private int maxShareCount;
    private int minShareCount;
    private Date createdOn;
    private String createdBy;
    private Date lastUpdatedOn;
    private String lastUpdatedBy;
    private boolean defaultType;
    private boolean active;
}
