/*
 * Pairs a payment type with the PaymentLinkData for a wallet recharge, on top of the fields
 * inherited from QuickRideEntity. Lombok's toString lists only these two fields.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
@ToString
public class WalletRechargeData extends QuickRideEntity {


    private static final long serialVersionUID = -8467437593372264955L;
    public static final String WALLET_RECHARGE_PREFIX = "RW-";
    private String paymentType;
    private  PaymentLinkData paymentLinkData;
    /**
     * Jackson needs this no-argument constructor to bind JSON into the bean.
     */
    public WalletRechargeData(){}
    public WalletRechargeData(String paymentType, PaymentLinkData paymentLinkData) {
        this.paymentType = paymentType;
        this.paymentLinkData = paymentLinkData;
    }
}
