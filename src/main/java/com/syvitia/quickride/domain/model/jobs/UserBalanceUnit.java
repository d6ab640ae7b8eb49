/*
 * Holds a user's credit counts, as a total and one count per job action type. Lombok generates
 * accessors and an all-args constructor in field order, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBalanceUnit {

    private int totalUnits;
    private int jobPostUnit;
    private int jobPromotionUnit;
    private int referralRequestUnit;
    private int resumeAccessUnit;
    private int applyJobUnit;

}
