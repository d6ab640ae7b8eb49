/*
 * Names the ways a listing can trade: sale, rent, or either one.
 */
package com.syvitia.quickride.product.modal;

public enum TradeType {
    SELL,RENT,SELL_OR_RENT

}
