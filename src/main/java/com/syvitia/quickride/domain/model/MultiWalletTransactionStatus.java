/*
 * Pairs a list of linked wallet transactions with a payment types string. Both are set by the only
 * constructor and can be replaced through the setters.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class MultiWalletTransactionStatus extends QuickRideEntity{
	private static final long serialVersionUID = -5846038356029728669L;

	private List<LinkedWalletTransaction> linkedWalletTransactions;
    
    private String paymentTypes;

    /**
     * No no-argument constructor is declared, so callers must supply both values. The list is kept
     * as passed, so later changes the caller makes to it show up here.
     */
    public MultiWalletTransactionStatus(List<LinkedWalletTransaction> linkedWalletTransactions, String paymentTypes) {
        super();
        this.linkedWalletTransactions = linkedWalletTransactions;
        this.paymentTypes = paymentTypes;
    }

    public List<LinkedWalletTransaction> getLinkedWalletTransactions() {
        return linkedWalletTransactions;
    }

    public String getPaymentTypes() {
        return paymentTypes;
    }

    public void setLinkedWalletTransactions(List<LinkedWalletTransaction> linkedWalletTransactions) {
        this.linkedWalletTransactions = linkedWalletTransactions;
    }

    public void setPaymentTypes(String paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * Appends both fields after the superclass string, each inside its own bracket pair.
     */
    public String toString(){
        return super.toString() + "[linkedWalletTransactions: "+ linkedWalletTransactions + " ]"
                                  + "[paymentTypes: "+ paymentTypes +" ]";
    }
    
}
