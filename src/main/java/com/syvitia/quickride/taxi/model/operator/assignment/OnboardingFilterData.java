/*
 * Bundles a time range, a paging offset and several lists of filter criteria into one serializable
 * object. Lombok generates the accessors, equals, hashCode, toString and both constructors, and
 * Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnboardingFilterData implements Serializable {

    private static final long serialVersionUID = -2032048098767790845L;
    private long fromDate;
    private long toDate;
    private int offset;
    private List<String> vehicleTypeList;
    private List<String> cityList;
    private List<String> statusList;
    private List<String> vehicleClassList;
    private List<String> yearOfManufactureList;
    private List<Long> agentIdList;
    /**
     * Lombok names this boolean's accessors isFollowedUp() and setFollowedUp(), so Jackson maps it
     * to the JSON property followedUp.
     */
    private boolean isFollowedUp;
    private boolean unassigned;
    private List<String> partnerRoleList;

}
