/*
 * Carries two string arrays, one of chat messages and one of keywords, through plain getters and
 * setters. The arrays are stored and returned as the same references, so a change made through
 * either side is seen by both.
 */
package com.syvitia.quickride.domain.model.commn;

public class CashTxnRequiredData {

    private String[] illegalChatMessages;
    private String[] keywordsEncourageCashTransactions;

    public String[] getIllegalChatMessages() {
        return illegalChatMessages;
    }

    public String[] getKeywordsEncourageCashTransactions() {
        return keywordsEncourageCashTransactions;
    }

    public void setIllegalChatMessages(String[] illegalChatMessages) {
        this.illegalChatMessages = illegalChatMessages;
    }

    public void setKeywordsEncourageCashTransactions(String[] keywordsEncourageCashTransactions) {
        this.keywordsEncourageCashTransactions = keywordsEncourageCashTransactions;
    }
}
