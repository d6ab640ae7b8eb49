/*
 * Message payload carrying a partner id and the time in milliseconds at which that partner's log
 * storage status changed; it extends the shared message entity type.
 */
package com.syvitia.quickride.taxi.model.file;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-arg constructor and setters let Jackson build it, and unknown JSON fields are skipped
 * instead of failing the read.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerLogStorageStatusUpdate extends QuickRideMessageEntity
{
    private static final long serialVersionUID = -2257387312122491820L;

    private long partnerId;

    private long updatedTimeMs;

    public PartnerLogStorageStatusUpdate(long partnerId, long updatedTimeMs)
    {
        this.partnerId = partnerId;
        this.updatedTimeMs = updatedTimeMs;
    }
}
