/*
 * Pairs an arbitrary payload with an int view type as one serializable unit.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import java.io.Serializable;

public class AccountTransactionDetails implements Serializable {
    /**
     * Serializing this object also serializes info, so info must itself be Serializable at that
     * point. Otherwise writing fails with a NotSerializableException.
     */
    public Object info;
    public int viewType;

    public AccountTransactionDetails(Object info, int viewType) {
        this.info = info;
        this.viewType = viewType;
    }

    public Object getInfo() {
        return this.info;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
