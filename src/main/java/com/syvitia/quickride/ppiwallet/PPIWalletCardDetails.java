/*
 * Bundles a wallet's card settings as data read from JSON with unknown fields ignored: whether the
 * card feature is on, physical card charges, the card object, its number and a list of per-card
 * detail entries.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletCardDetails implements Serializable {
    private boolean ppiWalletCardEnabled;
    private double physicalCardCharges;
    private PPIWalletCard ppiWalletCard;
    private String cardNumber;
    private List<PPIWalletCardDetailsInfo> cardDetailsList;
}
