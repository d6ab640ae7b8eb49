/*
 * Gives the encash screens their calls and lookups. Each request method builds a helper object
 * from its arguments and passes on the caller's listener without keeping the helper, so any result
 * comes back through that listener rather than as a return value. The other methods work on local
 * data: the cached client configuration, the redemption type saved in shared preferences, and fuel
 * card registrations taken from the given information or from preferences. Several calls reach the
 * application singleton or its current activity, so they need the application to be running first.
 */
package com.syvitia.quickride.androidapp.account.encash.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import org.apache.commons.lang3.StringUtils;
import com.syvitia.quickride.androidapp.account.encash.EncashRetrofit;
import com.syvitia.quickride.androidapp.account.encash.GetBankAccountDetailsRetrofit;
import com.syvitia.quickride.androidapp.account.encash.HpPayExistingCustomerCheckRetrofit;
import com.syvitia.quickride.androidapp.account.encash.IOCLVirtualCardRegistrationRetrofit;
import com.syvitia.quickride.androidapp.account.encash.ValidateTMWUserRetrofit;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnCashViewModel extends ViewModel {
    public EnCashViewModel() {
    }

    /**
     * The PAN number and listener are passed through unchanged. Here the application instance is
     * the context, while the registration and validation calls below use the current activity.
     */
    public void getHpPayExistingCustomerCheck(String panNumber, RetrofitResponseListener<FuelCardRegistration> responseListener) {
        new HpPayExistingCustomerCheckRetrofit(QuickRideApplication.getInstance(), panNumber,  responseListener);
    }

    /**
     * The first parameter is named like a listener but is a FuelCardRegistration, which is handed
     * to the helper as-is. Any card outcome arrives through fuelCardListener, not through a return
     * value.
     */
    public void getIOCLVirtualCardRegistration(FuelCardRegistration responseListener, String panNumber, String emailId, String mobileNumber,
                                               boolean termsAndConditionsAccepted, IOCLVirtualCardRegistrationRetrofit.IOCLCardApplicationReceiver fuelCardListener) {
        new IOCLVirtualCardRegistrationRetrofit(QuickRideApplication.getInstance().getCurrentActivity(), responseListener,panNumber,emailId,mobileNumber,termsAndConditionsAccepted,fuelCardListener);
    }
    public void getValidateTMWUser(long userId, RetrofitResponseListener<Void> responseListener) {
        // The validation helper's callback takes no value. A lambda adapts it by calling success
        // with null on the Void listener.
        new ValidateTMWUserRetrofit(QuickRideApplication.getInstance().getCurrentActivity(), userId, () -> responseListener.success(null));
    }


    public  void  getEnCashInServer(String destinationAccount, String type, String countryCode, Long amount,
                                   FuelCardRegistration fuelCardRegistration, String agreementTime, RetrofitResponseListener<RedemptionRequest> responseListener) {
        // The amount is a boxed Long and is passed through without any check. The resulting
        // RedemptionRequest reaches the caller only through the listener.
        new EncashRetrofit(destinationAccount,type,countryCode,amount,fuelCardRegistration,agreementTime,responseListener);
    }


    /**
     * Unlike the methods above, this one uses the activity the caller supplies rather than looking
     * up the application's current one.
     */
    public void getBankAccountDetailsInServer(AppCompatActivity activity, RetrofitResponseListener<UserBankAccountInfo> responseListener) {
        new GetBankAccountDetailsRetrofit(activity,responseListener);
    }

    /**
     * When the cache singleton has not been created, this returns a new ClientConfiguration
     * holding that class's defaults. Callers such as getServiceFeeForRecharge therefore get an
     * object back in that case, not null.
     */
    public ClientConfiguration getClientConfiguration() {
        ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
        if (singleInstance == null) {
            return new ClientConfiguration();
        } else return singleInstance.getClientConfiguration();
    }

    /**
     * Returns the list position of the first method whose type matches the saved type, ignoring
     * case. Example: with types A, B, C and saved value "b", the loop returns 1. A null list, a
     * blank saved value or no match all give 0.
     */
    public int getRedemptionSelectedPositionType(ArrayList<RedemptionMethods> redemptionMethodsArrayList) {
        if (redemptionMethodsArrayList == null) {
            return 0;
        } else {
            String redemptionType = SharedPreferencesHelper.getRedemptionSelectedPositionType(QuickRideApplication.getInstance().getApplicationContext());
            if (StringUtils.isBlank(redemptionType)) {
                return 0;
            } else {
                // The counter goes up only after a mismatch, so inside the for-each loop it always
                // equals the index of the element being checked.
                int selectedPositionType = 0;
                for (RedemptionMethods method : redemptionMethodsArrayList) {
                    if (redemptionType.equalsIgnoreCase(method.getType())) {
                        return selectedPositionType;
                    }
                    selectedPositionType++;
                }
                // 0 stands for both the first entry and "not found", so callers cannot tell the
                // two cases apart.
                return 0;
            }
        }
    }

    /**
     * Maps each registration's preferred fuel company to its card status. When encashInformation
     * is null, the registrations come from the copy saved in shared preferences instead.
     */
    public Map<String, String> getFuelCardsMap(EncashInformation encashInformation) {
        List<FuelCardRegistration> fuelCardRegistrations = new ArrayList<>();

        if (encashInformation != null) {
            fuelCardRegistrations = encashInformation.getFuelCardRegistrations();
        } else {
            // fuel card registration list
            fuelCardRegistrations = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
        }

        HashMap<String, String> fuelCardMap = new HashMap<>();
        // A null or empty list gives an empty map, never null. If two registrations name the same
        // company, the later one's status overwrites the earlier one.
        if (null != fuelCardRegistrations && !fuelCardRegistrations.isEmpty()) {
            for (FuelCardRegistration fuelCardRegistration : fuelCardRegistrations) {
                fuelCardMap.put(fuelCardRegistration.getPreferredFuelCompany(), fuelCardRegistration.getCardStatus());
            }
        }

        return fuelCardMap;
    }

    /**
     * Despite the name, returns the amount left after the configured recharge service fee is
     * removed, not the fee itself. The result is cast to int, so any fraction the helper returns
     * is dropped.
     */
    public int getServiceFeeForRecharge(int displayAmount) {

        return (int) RedemptionRequest.getAmountAfterRemovingServiceFee(displayAmount, getClientConfiguration().getRechargeServiceFee());
    }


}
