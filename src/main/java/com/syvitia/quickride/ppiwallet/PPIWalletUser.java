/*
 * Wallet owner record extending QuickRideEntity, carrying identity, contact details and audit
 * times; Lombok supplies accessors, constructors and toString, and unknown JSON properties are
 * ignored.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PPIWalletUser extends QuickRideEntity {
    private String walletId;
    private long userId;
    private String firstName;
    private String lastName;
    private long dobInMillis;
    private String contactNo;
    private String gender;
    private String emailId;
    /**
     * Stored as free text; nothing in this class limits it to the SourceApp names below.
     */
    private String sourceApp;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    public enum SourceApp {
        QuickRide, QuickRideDriver
    }
}
