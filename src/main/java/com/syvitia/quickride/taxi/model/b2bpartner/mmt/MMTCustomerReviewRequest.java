/*
 * Describes a customer review with vendor, partner and order references, free-text review and
 * crowd-sourced entries. Lombok gives it only a no-argument constructor, so callers fill it
 * through setters.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTCustomerReviewRequest implements Serializable{
    private static final long serialVersionUID = 6986261384412719123L;
    private String vendor_id;
    private String partner_name;
    private String order_reference_number;
    private String fleet_owner_id;
    /**
     * The chauffeur and the vehicle share one type, so each gets its own rating, tags and mismatch
     * flag.
     */
    private MMTChauffeurReview chauffeur;
    private MMTChauffeurReview vehicle;
    private String review;
    private List<MMTCrowdSourcingData> crowd_sourcing_data;
}
