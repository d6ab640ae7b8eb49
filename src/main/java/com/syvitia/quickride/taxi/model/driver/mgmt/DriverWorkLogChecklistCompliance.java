/*
 * Holds the state of one checklist item for a work log: which item, its type and status, who last
 * updated it by role, id and name, and when the record was created and modified. It is a plain
 * Serializable bean that Jackson fills through setters while dropping unknown JSON properties, and
 * nothing here checks status or checklistItem against the constants.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DriverWorkLogChecklistCompliance implements Serializable
{

    private static final long serialVersionUID = 8138268440718375213L;
    private long id;
    /**
     * A plain long; no code here ties it to a DriverWorkLog or checks that one exists, and 0 is
     * what an unset value shows.
     */
    private long workLogId;
    private String type;
    private String checklistItem;
    private String status;
    private String updatedByRole;
    private long updatedById;
    private String updatedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * The value is full question text, so a String.equals match with checklistItem needs exactly
     * the same characters, including case and the question mark.
     */
    public static final String CHECK_LIST_ITEM_DRIVER_CLEANED_THE_VEHICLE="Is driver cleaned the vehicle?";
    /**
     * These are mixed case, "Closed" and "Open", unlike the upper-case "OPEN" in DriverWorkLog, so
     * String.equals between the two sets never matches.
     */
    public static final String STATUS_CLOSED="Closed";
    public static final String STATUS_OPEN="Open";

    public String getChecklistItem() {
        return checklistItem;
    }
    public long getCreationTimeMs() {
        return creationTimeMs;
    }
    public long getId() {
        return id;
    }
    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }
    public String getStatus() {
        return status;
    }
    public String getType() {
        return type;
    }
    public long getUpdatedById() {
        return updatedById;
    }
    public String getUpdatedByName() {
        return updatedByName;
    }
    public String getUpdatedByRole() {
        return updatedByRole;
    }
    public long getWorkLogId() {
        return workLogId;
    }
    public void setChecklistItem(String checklistItem) {
        this.checklistItem = checklistItem;
    }
    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUpdatedById(long updatedById) {
        this.updatedById = updatedById;
    }
    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }
    public void setUpdatedByRole(String updatedByRole) {
        this.updatedByRole = updatedByRole;
    }
    public void setWorkLogId(long workLogId) {
        this.workLogId = workLogId;
    }
    @Override
    public String toString() {
        return "DriverWorkLogChecklistCompliance(id=" + this.getId() + ", workLogId=" + this.getWorkLogId() + ", type=" + this.getType() + ", checklistItem=" + this.getChecklistItem() + ", status=" + this.getStatus() + ", updatedByRole=" + this.getUpdatedByRole() + ", updatedById=" + this.getUpdatedById() + ", updatedByName=" + this.getUpdatedByName() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }


}
