/*
 * Plain mutable holder for how one linkable wallet is presented: type, name, icon, two description
 * lines, hint text, and whether it uses an SDK flow and offers account creation. The constructor
 * sets every field. The fields are public and also reachable through getters and setters, so both
 * routes change the same state.
 */
package com.syvitia.quickride.androidapp.account.recharge.pojo;

public class LinkedWalletInfo {

    public String hintText;

    public String name;

    public boolean sdkFlow;

    public boolean showCreateAccount;

    public String walletDesc1;

    public String walletDesc2;

    /**
     * Held as a plain int, with no lookup or check done on it here.
     */
    public int walletIcon;

    public String walletType;

    /**
     * Arguments come in a different order from the field declarations: type, name and icon first,
     * hint text last. Positional calls must follow this signature, not the field order.
     */
    public LinkedWalletInfo(String walletType, String name, int walletIcon, String walletDesc1, String walletDesc2, boolean sdkFlow, boolean showCreateAccount, String hintText) {
        this.walletType = walletType;
        this.name = name;
        this.walletIcon = walletIcon;
        this.walletDesc1 = walletDesc1;
        this.walletDesc2 = walletDesc2;
        this.sdkFlow = sdkFlow;
        this.showCreateAccount = showCreateAccount;
        this.hintText = hintText;
    }

    public String getHintText() {
        return this.hintText;
    }

    public String getName() {
        return this.name;
    }

    public String getWalletDesc1() {
        return this.walletDesc1;
    }

    public String getWalletDesc2() {
        return this.walletDesc2;
    }

    public int getWalletIcon() {
        return this.walletIcon;
    }

    public String getWalletType() {
        return this.walletType;
    }

    public boolean isSdkFlow() {
        return this.sdkFlow;
    }

    public boolean isShowCreateAccount() {
        return this.showCreateAccount;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSdkFlow(boolean sdkFlow) {
        this.sdkFlow = sdkFlow;
    }

    public void setShowCreateAccount(boolean showCreateAccount) {
        this.showCreateAccount = showCreateAccount;
    }

    public void setWalletDesc1(String walletDesc1) {
        this.walletDesc1 = walletDesc1;
    }

    public void setWalletDesc2(String walletDesc2) {
        this.walletDesc2 = walletDesc2;
    }

    public void setWalletIcon(int walletIcon) {
        this.walletIcon = walletIcon;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
