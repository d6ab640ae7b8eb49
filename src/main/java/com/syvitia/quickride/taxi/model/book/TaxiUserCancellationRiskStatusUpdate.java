/*
 * Message carrying one user's cancellation-risk flag, built on QuickRideMessageEntity with Lombok
 * constructors and accessors; Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserCancellationRiskStatusUpdate extends QuickRideMessageEntity implements Serializable  {

    private static final long serialVersionUID = 1774486598044886308L;

    /**
     * Id of the user the flag applies to; the all-args constructor takes only this class's fields
     * in declared order, so userId comes before cancellationRisk.
     */
    private long userId;

    /**
     * This flag is true if the given user is flagged with cancellation risk.
     */
    private boolean cancellationRisk;
}
