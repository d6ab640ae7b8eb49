/*
 * Posts a user's bank account details to the "/bank/account" path the moment it is constructed,
 * sending the session's user id with eleven fields copied from the given UserBankAccountInfo. The
 * call runs on the io scheduler, and UpdateBankAccountCallback reports back on the main thread
 * through the listener kept here.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UpdateBankAccountDetailsRetrofit {
    /**
     * Used by UpdateBankAccountCallback as the tag when logging a failed conversion.
     */
    public final String logTag = UpdateBankAccountDetailsRetrofit.class.getName();
    public final UpdateBankAccountListener listener;
    public UpdateBankAccountDetailsRetrofit(UserBankAccountInfo bankAccountInfo, UpdateBankAccountListener listener){
        this.listener = listener;

        HashMap<String, String> params = new HashMap<>(2);
        // The user id comes from the current session rather than from bankAccountInfo; every value
        // goes into the same string map under these keys.
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("bankName",bankAccountInfo.getBankName());
        params.put("bankAccountNo", bankAccountInfo.getBankAccountNo());
        params.put("accountHolderName",bankAccountInfo.getAccountHolderName());
        params.put("mobileNo",bankAccountInfo.getMobileNo());
        params.put("branch",bankAccountInfo.getBranch());
        params.put("ifscCode",bankAccountInfo.getIfscCode());
        params.put("nationality",bankAccountInfo.getNationality());
        params.put("beneficiaryType",bankAccountInfo.getBeneficiaryType());
        params.put("defaultPayment",bankAccountInfo.getDefaultPayment());
        params.put("nickName",bankAccountInfo.getNickName());
        params.put("upiId",bankAccountInfo.getUpiId());

        String url = MiscHelpers.removeAndGetUrl(null, params.values(),"/bank/account");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UpdateBankAccountCallback(this));
    }

    /**
     * onAccountUpdated receives the converted account on success; failed receives the request
     * error.
     */
    public interface UpdateBankAccountListener {
        void onAccountUpdated(UserBankAccountInfo userBankAccountInfo);

        void failed(Throwable exception);
    }
}
