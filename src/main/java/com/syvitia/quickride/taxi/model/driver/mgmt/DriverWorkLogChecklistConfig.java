/*
 * Holds, for a type and a work log type, a list of checklist type strings, as a Serializable bean
 * that Jackson fills through setters while ignoring unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DriverWorkLogChecklistConfig implements Serializable {

    private static final long serialVersionUID = 6992882101247994373L;
    private long id;
    private String type;
    private String workLogType;
    private List<String> checklistTypes;
    private long creationTimeMs;
    private long modifiedTimeMs;
    /**
     * Meant for the type field; setType stores any string without checking it against these.
     */
    public static final String TYPE_DRIVER="DRIVER";
    public static final String TYPE_AGENT="AGENT";
    /**
     * These have the same text as DriverWorkLog.STATUS_LOGGED_IN and STATUS_LOGGED_OUT, so a work
     * log's status string compares equal to the matching workLogType value.
     */
    public static final String WORK_LOG_TYPE_LOGIN="LOGGED_IN";
    public static final String WORK_LOG_TYPE_LOGOUT="LOGGED_OUT";
    public List<String> getChecklistTypes() {
        return checklistTypes;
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
    public String getType() {
        return type;
    }
    public String getWorkLogType() {
        return workLogType;
    }
    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getChecklistTypes; a null list stays null.
     */
    public void setChecklistTypes(List<String> checklistTypes) {
        this.checklistTypes = checklistTypes;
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
    public void setType(String type) {
        this.type = type;
    }
    public void setWorkLogType(String workLogType) {
        this.workLogType = workLogType;
    }
    @Override
    public String toString() {
        return "DriverWorkLogChecklistConfig(id=" + this.getId() + ", type=" + this.getType() + ", workLogType=" + this.getWorkLogType() + ", checklistTypes=" + this.getChecklistTypes() + ", creationTimeMs=" + this.getCreationTimeMs() + ", modifiedTimeMs=" + this.getModifiedTimeMs() + ")";
    }

}
