/*
 * Holds the support section rows, each a title and a navigation resource id. getAccountSupportList
 * builds a new list on every call with Help, Legal, Feedback and Log Out in that order.
 * AccountSupportAdapter styles the Log Out row differently because of its -1 id.
 */
package com.syvitia.quickride.androidapp.account;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

public class AccountSupportRow {
    public String supportTitle;
    public int navigatingId;

    /**
     * The titles are the displayed text and are hard-coded, not read from resources.
     */
    public static final String HELP_ACTION = "Help";
    public static final String LEGAL_ACTION = "Legal";
    public static final String FEEDBACK_ACTION = "Give us Feedback";
    public static final String LOGOUT_ACTION = "Log Out";

    public AccountSupportRow(String supportTitle,int navigatingId) {
        this.supportTitle = supportTitle;
        this.navigatingId = navigatingId;
    }

    /**
     * Needs no resources, so unlike the AccountDetailsRow factories it takes no activity.
     */
    public static List<AccountSupportRow>  getAccountSupportList(){
        List<AccountSupportRow> supportRows = new ArrayList<>();
        supportRows.add(new AccountSupportRow(HELP_ACTION, R.id.action_accountsFragmentNew_to_quickRideCareFragment));
        supportRows.add(new AccountSupportRow(LEGAL_ACTION, R.id.action_global_quickRideLegalFragmentFragment));
        supportRows.add(new AccountSupportRow(FEEDBACK_ACTION,R.id.action_global_feedbackToSystemFragment));
        // -1 marks a row without a navigation target
        supportRows.add(new AccountSupportRow(LOGOUT_ACTION,-1));
        return supportRows;

    }
    public String getSupportTitle() {
        return supportTitle;
    }

    public void setSupportTitle(String supportTitle) {
        this.supportTitle = supportTitle;
    }

    public int getNavigatingId() {
        return navigatingId;
    }

    public void setNavigatingId(int navigatingId) {
        this.navigatingId = navigatingId;
    }

}
