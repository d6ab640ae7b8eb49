/*
 * Records one change to an expense, keyed by expenseId, with before and after snapshots and the
 * updater. It is a plain Lombok bean that Jackson reads leniently.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleComplaintAndJobExpenseChangeLog implements Serializable {

    private static final long serialVersionUID = -4090645877854636663L;

    private long id;
    private long expenseId;
    /**
     * Both snapshots are kept as raw JSON text, and the class never parses or compares them.
     */
    private String oldDataJson;
    private String newDataJson;
    private String description;
    private long updatedById;
    private String updatedByName;
    private long creationTimeMs;

}
