/*
 * Holds the bank account details typed on the add-bank screen and turns them into a
 * PPIWalletUserExternalBankAccountInfo. Getters and setters expose each field.
 * getPPIWalletUserExternalBankAccountInfo copies the fields into a request object. addBankDetails
 * hands a request object and a listener to AddExternalBankAccountRetrofit, so callers build the
 * object first and then pass it in.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.AddExternalBankAccountRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

public class AddBankAccountForWithdrawViewModel extends ViewModel {

    /**
     * Not filled from the form. It stays null until setLinkedWalletIdWalletId is called, and a
     * null value is copied as is into the request's wallet id.
     */
    public String linkedWalletId;
    public String beneficiaryName;
    public String bankName;
    public String ifscCode;
    public String accountNo;

    public AddBankAccountForWithdrawViewModel() {
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setLinkedWalletIdWalletId(String linkedWalletId) {
        this.linkedWalletId = linkedWalletId;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void addBankDetails(PPIWalletUserExternalBankAccountInfo externalBankAccountInfo, RetrofitResponseListener<PPIWalletUserExternalBankAccountInfo> listener) {
        // The retrofit object is created with the request and the listener and is not stored. The
        // caller hears back through the listener it passed in.
        new AddExternalBankAccountRetrofit(externalBankAccountInfo, listener);
    }

    public String getLinkedWalletId() {
        return linkedWalletId;
    }

    public PPIWalletUserExternalBankAccountInfo getPPIWalletUserExternalBankAccountInfo() {
        // Each field is copied unchanged, nulls included. Two names differ between the models:
        // beneficiaryName becomes accountHolderName and accountNo becomes bankAccountNo.
        PPIWalletUserExternalBankAccountInfo externalBankAccountInfo = new PPIWalletUserExternalBankAccountInfo();
        externalBankAccountInfo.setWalletId(getLinkedWalletId());
        externalBankAccountInfo.setBankAccountNo(getAccountNo());
        externalBankAccountInfo.setBankName(getBankName());
        externalBankAccountInfo.setBankIfscCode(getIfscCode());
        externalBankAccountInfo.setAccountHolderName(getBeneficiaryName());
        return externalBankAccountInfo;
    }
}
