/*
 * Carries one comment on a listing, for JSON and between layers. It holds the author's id and
 * basic info, the text, a type, a parent id, and creation and modification times, each kept both
 * as a Date and as milliseconds. Jackson ignores unknown properties when reading it. clone
 * delegates to the superclass to produce a copy.
 */
package com.syvitia.quickride.product.modal.comment;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Unknown JSON properties are skipped rather than causing a read failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductCommentDTO extends QuickRideMessageEntity implements Cloneable{
    private String id;
    private String listingId;
    private String userId;
    private String comment;
    private String type;
    private String parentId;
    private Date creationDate;
    /**
     * Kept apart from creationDate with no link in this class; setting one never updates the
     * other, so callers must set both to matching values.
     */
    private long creationDateInMs;
    private Date modificationDate;
    /**
     * Same pairing as the creation fields: modificationDate and this value are set independently.
     */
    private long modificationDateInMs;
    private UserBasicInfo userBasicInfo;

    public ProductCommentDTO() {
    }

    /**
     * Delegates to the superclass clone. With the default Object.clone this is a shallow field
     * copy, so the copy would share the Date objects and userBasicInfo with the original, and
     * mutating them through either object affects both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getComment() {
        return this.comment;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public long getCreationDateInMs() {
        return this.creationDateInMs;
    }

    public String getId() {
        return this.id;
    }

    public String getListingId() {
        return this.listingId;
    }

    public Date getModificationDate() {
        return this.modificationDate;
    }

    public long getModificationDateInMs() {
        return this.modificationDateInMs;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getType() {
        return this.type;
    }

    public UserBasicInfo getUserBasicInfo() {
        return this.userBasicInfo;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationDateInMs(long creationDateInMs) {
        this.creationDateInMs = creationDateInMs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setModificationDateInMs(long modificationDateInMs) {
        this.modificationDateInMs = modificationDateInMs;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserBasicInfo(UserBasicInfo userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Shows both the Date and millisecond form of each timestamp, and the nested userBasicInfo
     * through its own toString.
     */
    public String toString() {
        return "ProductCommentDTO(id=" + getId() + ", listingId=" + getListingId() + ", userId=" + getUserId() + ", comment=" + getComment() + ", type=" + getType() + ", parentId=" + getParentId() + ", creationDate=" + getCreationDate() + ", creationDateInMs=" + getCreationDateInMs() + ", modificationDate=" + getModificationDate() + ", modificationDateInMs=" + getModificationDateInMs() + ", userBasicInfo=" + getUserBasicInfo() + ")";
    }
}
