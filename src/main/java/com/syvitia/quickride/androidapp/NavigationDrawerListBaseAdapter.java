/*
 * Supplies the navigation drawer's menu titles and helpers for showing the account balance. The
 * constructor picks one of two string arrays by application name, and getItem and getCount read
 * that array instead of the ArrayAdapter's own list. updateLatestAccountBalance reads the balance
 * from UserDataCache and writes it into accountPointsTextView once that view has been assigned.
 */
package com.syvitia.quickride.androidapp;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public class NavigationDrawerListBaseAdapter extends ArrayAdapter<String> {

    public final String[] mDrawerMenuTitles;
    public LinearLayout accountPointsLayout;
    public TextView accountPointsTextView = null;
    public int position;

    public NavigationDrawerListBaseAdapter(AppCompatActivity activity, int resourceId) {
        super(activity,resourceId);
        String applicationName = QuickRideApplication.getApplicationName(getContext());
        // A case-insensitive match on the application name selects the alternate menu titles; any
        // other name, null included, gets the default array.
        if("Scoot2".equalsIgnoreCase(applicationName)){
            mDrawerMenuTitles = activity.getResources().getStringArray(R.array.titles_scoot);
        }else {
            mDrawerMenuTitles = activity.getResources().getStringArray(R.array.titles);
        }
    }

    /**
     * Returns the balance as text with two decimal places, or null when the cache or the account
     * information is absent.
     */
    public String getBalanceOfUserAccount() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache!=null){
            Account accountInformation = userDataCache.getAccountInformation();
            if(accountInformation == null){
                return null;
            }
            return String.valueOf(StringUtil.getPointsWithTwoDecimal(accountInformation.getBalance()));
        }
        return null;
    }

    /**
     * When the cache singleton is absent, falls back to a freshly built ClientConfiguration, so
     * callers get a non-null default in that case.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
        if(singleInstance==null){
            return new ClientConfiguration();
        }
        return singleInstance.getClientConfiguration();
    }

    public void updateLatestAccountBalance(){
        String balanceOfUserAccount = getBalanceOfUserAccount();
        // Leaves the existing text in place when either the balance or the view is unavailable.
        if(balanceOfUserAccount!=null && accountPointsTextView!=null){
            accountPointsTextView.setText(balanceOfUserAccount);
        }
    }

    @Override
    public String getItem(int position) {
        // position must lie within the array; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return mDrawerMenuTitles[position];
    }

    @Override
    public int getCount() {
        return mDrawerMenuTitles.length;
    }
}
