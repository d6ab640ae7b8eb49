/*
 * Groups an enterprise id, a list of status strings, and offset and batch-size values into one
 * Jackson-bound, Java-serializable bean with plain accessors and a toString.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRouteCriteria implements Serializable {
    private static final long serialVersionUID = -3691597209332053011L;

    private int enterpriseId;
    /**
     * A List<String>, the same element type as EnterpriseRoute's status field; it is stored by
     * reference and is null until set.
     */
    private List<String> statusList;
    /**
     * offset and batchSize default to 0, and nothing here rejects negative values.
     */
    private int offset;
    private int  batchSize;

    public int getBatchSize() {
        return batchSize;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public int getOffset() {
        return offset;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    @Override
    public String toString() {
        return "EnterpriseRouteCriteria(" +
                "enterpriseId=" + getEnterpriseId() +
                ", statusList=" + getStatusList() +
                ", offset=" + getOffset() +
                ", batchSize=" + getBatchSize() +
                ")";
    }
}
