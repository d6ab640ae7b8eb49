/*
 * Mutable row model for a wallet in a linked-wallet list. It carries the wallet's name, image,
 * type, offer, balance text, and flags for linked, default, balance display, info needed and
 * expiry. Its three string constants name the actions offered when a linked-wallet payment fails.
 */
package com.syvitia.quickride.androidapp.account.recharge.pojo;

public class LinkedWalletView {
    public static final String LINKED_WALLET_PAYMENT_FAIL_ACTION_TYPE_ADD_MONEY="ADD_MONEY";
    public static final String LINKED_WALLET_PAYMENT_FAIL_ACTION_TYPE_RELINK="RELINK";
    public static final String LINKED_WALLET_PAYMENT_FAIL_ACTION_TYPE_RETRY="RETRY";
    /**
     * Every boolean here defaults to false and every string to null whenever a constructor does
     * not set it.
     */
    public boolean alreadyLinked;

    public String balance;

    public boolean defaultWallet;

    public boolean displayBalance;

    public boolean infoRequired;

    /**
     * No constructor sets the subtext, so it stays null until setLinkedWalletSubtext is called.
     */
    public String linkedWalletSubtext;

    public String name;

    public String offer;

    public int image;

    public String type;

    public boolean expired;

    /**
     * Short form: only name, image, type, offer and infoRequired are set. alreadyLinked,
     * defaultWallet, displayBalance and expired stay false, and balance stays null.
     */
    public LinkedWalletView(String name, int image, String type, String offer, boolean infoRequired) {
        this.name = name;
        this.image = image;
        this.type = type;
        this.offer = offer;
        this.infoRequired = infoRequired;
    }

    /**
     * Full form takes the five shared values first, then the link flag, default flag,
     * balance-display flag, balance text and expiry, in that order. A call with all four flags
     * false and a null balance gives the same object as the short form.
     */
    public LinkedWalletView(String name, int image, String type, String offer, boolean infoRequired,boolean isAlreadyLinked,boolean defaultWallet,boolean displayBalance, String balance,boolean expired) {
        this.name = name;
        this.image = image;
        this.type = type;
        this.offer = offer;
        this.infoRequired = infoRequired;
        this.alreadyLinked = isAlreadyLinked;
        this.defaultWallet = defaultWallet;
        this.displayBalance = displayBalance;
        this.balance = balance;
        this.expired = expired;
    }

    public boolean getAlreadyLinked() {
        return this.alreadyLinked;
    }

    public String getBalance() {
        return this.balance;
    }

    public boolean getDefaultWallet() {
        return this.defaultWallet;
    }

    public boolean getDisplayBalance() {
        return this.displayBalance;
    }

    public boolean getExpired() {
        return this.expired;
    }

    public int getImage() {
        return this.image;
    }

    public boolean getInfoRequired() {
        return this.infoRequired;
    }

    public String getLinkedWalletSubtext() {
        return this.linkedWalletSubtext;
    }

    public String getName() {
        return this.name;
    }

    public String getOffer() {
        return this.offer;
    }

    public String getType() {
        return this.type;
    }

    public void setAlreadyLinked(boolean alreadyLinked) {
        this.alreadyLinked = alreadyLinked;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDefaultWallet(boolean defaultWallet) {
        this.defaultWallet = defaultWallet;
    }

    public void setDisplayBalance(boolean displayBalance) {
        this.displayBalance = displayBalance;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setInfoRequired(boolean infoRequired) {
        this.infoRequired = infoRequired;
    }

    public void setLinkedWalletSubtext(String linkedWalletSubtext) {
        this.linkedWalletSubtext = linkedWalletSubtext;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setType(String type) {
        this.type = type;
    }
}
