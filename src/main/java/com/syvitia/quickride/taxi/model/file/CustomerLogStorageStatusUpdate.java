/*
 * Message payload carrying a customer's user id and the time in milliseconds at which that user's
 * log storage status changed; it extends the shared message entity type.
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
public class CustomerLogStorageStatusUpdate extends QuickRideMessageEntity
{
    private static final long serialVersionUID = 6000606867796007416L;

    private long userId;

    private long updatedTimeMs;

    public CustomerLogStorageStatusUpdate(long userId, long updatedTimeMs)
    {
        this.userId = userId;
        this.updatedTimeMs = updatedTimeMs;
    }
}
