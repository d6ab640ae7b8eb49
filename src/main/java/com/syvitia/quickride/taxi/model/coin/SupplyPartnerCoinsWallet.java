/*
 * Holds one supply partner's coin balance with a version number and creation and modification
 * times in epoch milliseconds. Lombok supplies accessors, toString and both constructors.
 */
package com.syvitia.quickride.taxi.model.coin;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerCoinsWallet extends QuickRideMessageEntity implements Cloneable{

    public static final String FIELD_PARTNER_ID = "partnerId";

    private static final long serialVersionUID = -1758030750878532066L;

    private long partnerId;

    private double balance;

    private int version;

    private long creationDateMs;

    private long modifiedDateMs;


    /**
     * Every field here is a primitive, so the super.clone copy shares no state with the original.
     * If cloning is refused, a new wallet is built from the same five values instead.
     */
    @Override
    public SupplyPartnerCoinsWallet clone(){
        try {
           return (SupplyPartnerCoinsWallet)super.clone();
        } catch (CloneNotSupportedException e) {
            return new SupplyPartnerCoinsWallet(partnerId,balance,version,creationDateMs,modifiedDateMs);
        }
    }
}
