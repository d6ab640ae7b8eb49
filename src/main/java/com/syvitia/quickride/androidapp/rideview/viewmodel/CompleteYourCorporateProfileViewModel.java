/*
 * Holds the state of the corporate profile form: enterprise and employee details passed in through
 * a Bundle, the user's profile copied from the user data cache, and the chosen home location and
 * image settings. Three getters index the enterprise's shifts, accounts and branches into
 * name-keyed maps. The tagging and update requests resolve the user's picks through those maps, so
 * the maps must be filled first or the chosen ids and names stay unset. setInputParams must run
 * before anything that reads the enterprise details.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseEmployeeDetailsCompletedRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.TagEmployeeToEnterpriseRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.UpdateTagEmployeeToEnterpriseRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.enterprisemgmt.Employee;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeAddRequest;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseAccount;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBranch;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseShift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class CompleteYourCorporateProfileViewModel extends ViewModel {

    /**
     * Bundle keys that setInputParams reads for the serialized enterprise and employee details.
     */
    public static final String FLD_ENTERPRISE_BASIC_DETAILS ="ENTERPRISE_BASIC_DETAILS";
    public static final String FLD_EMPLOYEE_BASIC_DETAILS  = "FLD_EMPLOYEE_BASIC_DETAILS";

    /**
     * Empty until the cache lookup started by setInputParams succeeds; it then holds the same
     * object as userProfile.
     */
    @NonNull
    public final MutableLiveData<UserProfile> userProfileLiveData = new MutableLiveData<>();

    /**
     * Set from the input Bundle in setInputParams; the index getters and tagEmployeeToEnterprise
     * dereference it and throw NullPointerException if it was never set.
     */
    public EnterpriseBasicDetails enterpriseBasicDetails ;

    public UserProfile userProfile;

    public String imageTargetType;

    /**
     * Home location chosen on the form; tagEmployeeToEnterprise requires it, while the update
     * request treats it as optional.
     */
    public Location selectLocation;

    public Uri mImageCaptureUri;

    public EmployeeBasicDetails employeeBasicDetails;


    /**
     * Indexes keyed by display name, filled by the index getters and never cleared here; a later
     * entry with the same name replaces an earlier one, and refilling just puts the same entries
     * again.
     */
    @NonNull
    public final Map<String, EnterpriseShift> enterpriseShiftMap = new HashMap<>();
    @NonNull
    public final Map<String, EnterpriseAccount> enterpriseAccountMap = new HashMap<>();
    @NonNull
    public final Map<String, EnterpriseBranch> enterpriseBranchMap = new HashMap<>();



    /**
     * Adds every account in the enterprise details to enterpriseAccountMap, keyed by name, and
     * returns that shared map. A null or empty list returns the map unchanged, possibly still
     * empty. For example, accounts A, B and then B again leave two keys, with the last B as the
     * value.
     */
    public Map<String, EnterpriseAccount> getEnterpriseAccountDetails(){
        List<EnterpriseAccount> enterpriseAccountList = enterpriseBasicDetails.getEnterpriseAccountList();
        if(CollectionUtils.isEmpty(enterpriseAccountList)){
            return enterpriseAccountMap;
        }

        for(EnterpriseAccount enterpriseAccount : enterpriseAccountList){
            String name = enterpriseAccount.getName();
            enterpriseAccountMap.put(name,enterpriseAccount);
        }

        return enterpriseAccountMap;

    }

    /**
     * Same pattern as the account index, keyed by branch name into enterpriseBranchMap.
     */
    public Map<String, EnterpriseBranch> getEnterpriseBranchDetails(){
        List<EnterpriseBranch> enterpriseBranchList = enterpriseBasicDetails.getEnterpriseBranchList();
        if(CollectionUtils.isEmpty(enterpriseBranchList)){
            return enterpriseBranchMap;
        }

        for(EnterpriseBranch enterpriseBranch : enterpriseBranchList){
            String branchName = enterpriseBranch.getBranchName();
            enterpriseBranchMap.put(branchName,enterpriseBranch);
        }

        return enterpriseBranchMap;

    }

    /**
     * Same pattern, keyed by shift name into enterpriseShiftMap.
     */
    public Map<String, EnterpriseShift> getEnterpriseShiftDetails(){
        List<EnterpriseShift> enterpriseShiftList = enterpriseBasicDetails.getEnterpriseShiftList();
        if(CollectionUtils.isEmpty(enterpriseShiftList)){
            return enterpriseShiftMap;
        }

        for(EnterpriseShift enterpriseShift : enterpriseShiftList){
            String name = enterpriseShift.getName();
            enterpriseShiftMap.put(name,enterpriseShift);
        }

        return enterpriseShiftMap;

    }

    /**
     * Returns the live data's current value, which is null until the cache lookup has succeeded.
     */
    public UserProfile getUserProfile(){
        if(userProfileLiveData.getValue()==null){
            return null;
        }
        return userProfileLiveData.getValue();
    }

    /**
     * A null Bundle returns at once and leaves every field as it was.
     */
    public void setInputParams(@Nullable Bundle inParams){
        if(inParams == null){
            return;
        }
        enterpriseBasicDetails = (EnterpriseBasicDetails) inParams.getSerializable(FLD_ENTERPRISE_BASIC_DETAILS);
        getUserProfileFromCache();
        employeeBasicDetails = (EmployeeBasicDetails) inParams.getSerializable(FLD_EMPLOYEE_BASIC_DETAILS);
    }

    public void tagEmployeeToEnterprise(@NonNull String employeeId, @NonNull String shiftName, @NonNull String accountName, @NonNull String branchName, @NonNull final RetrofitResponseListener<EnterpriseBasicDetails> retrofitResponseListener)
    {
        Employee employee = new Employee();
        // The session user id is a string parsed to a long; a non-numeric id throws
        // NumberFormatException.
        employee.setUserId(Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId()));
        employee.setEnterpriseId(enterpriseBasicDetails.getEnterprise().getId());
        employee.setEmployeeId(employeeId);
        // Picks are looked up by name, so the shift, account and branch index getters must have
        // run first; a name not found leaves that id unset on the employee instead of failing.
        EnterpriseShift shift=  enterpriseShiftMap.get(shiftName);
        if(shift!=null){
            employee.setShiftId(shift.getId());
        }
        EnterpriseAccount account= enterpriseAccountMap.get(accountName);
        if(account!=null){
            employee.setAccountId(account.getId());
        }
        EnterpriseBranch branch= enterpriseBranchMap.get(branchName);
        if(branch!=null) {
            employee.setBranchId(branch.getId());
        }
        // Sends the enterprise id as a string along with the home location fields; selectLocation
        // must be set or this line throws NullPointerException.
        new TagEmployeeToEnterpriseRetrofit(String.valueOf(enterpriseBasicDetails.getEnterprise().getId()),selectLocation.getLatitude(),selectLocation.getLongitude(),selectLocation.getCity(),selectLocation.getAddress(),selectLocation.getAreaName(),employee,retrofitResponseListener);
    }

    /**
     * Builds an update request from the cached current user and the form picks, addressed to the
     * enterprise of the given employee details, which must therefore contain an employee. Unlike
     * tagging, it copies names rather than ids and tolerates a missing location.
     */
    public void updateTagEmployeeToEnterprise(EmployeeBasicDetails employeeBasicDetails,String employeeId,String shiftName, String accountId, String branchId,  final RetrofitResponseListener<EmployeeBasicDetails> responseListener) {

        Person currentPerson = UserDataCache.getCacheInstance().getCurrentUser();
        String contactNo = String.valueOf(currentPerson.getContactNo()) ;
        String userName = currentPerson.getName();
        String gender = currentPerson.getGender();
        EmployeeAddRequest employeeAddRequest=new EmployeeAddRequest();
        employeeAddRequest.setEmployeeId(employeeId);
        EnterpriseShift shift=  enterpriseShiftMap.get(shiftName);
        if(shift!=null){
            employeeAddRequest.setShiftName(shift.getName());
        }
        // A key not found in its index leaves the matching name unset on the request.
        EnterpriseAccount account= enterpriseAccountMap.get(accountId);
        if(account!=null){
           employeeAddRequest.setAccountName(account.getName());
        }
        EnterpriseBranch branch= enterpriseBranchMap.get(branchId);
        if(branch!=null) {
           employeeAddRequest.setBranchName(branch.getBranchName());
        }
        if(selectLocation!=null){
            employeeAddRequest.setHomeAddress(selectLocation.getAddress());
            employeeAddRequest.setHomeLat(selectLocation.getLatitude());
            employeeAddRequest.setHomeLng(selectLocation.getLongitude());
        }
        if(contactNo!=null){
            employeeAddRequest.setContactNo(Long.parseLong(contactNo));
        }
        if(userName!=null){
            employeeAddRequest.setName(userName);
        }
        if(gender!=null){
            employeeAddRequest.setGender(gender);
        }
        new UpdateTagEmployeeToEnterpriseRetrofit(employeeAddRequest, String.valueOf(employeeBasicDetails.getEmployee().getEnterpriseId()), responseListener);
    }

    public EmployeeBasicDetails getEmployeeBasicDetails() {
        return employeeBasicDetails;
    }

    /**
     * Stores nothing in this view model; any result is for the listener passed in.
     */
    public void getEmployeeDetailsFromServer(RetrofitResponseListener<EmployeeBasicDetails> retrofitResponseListener) {
         new EnterpriseEmployeeDetailsCompletedRetrofit(SessionManager.getInstance().getCurrentSession().getUserId(),retrofitResponseListener);
    }

    public EnterpriseBasicDetails getEnterpriseBasicDetails() {
        return enterpriseBasicDetails;
    }

    /**
     * Fetches the session user's profile from the user data cache and publishes a clone rather
     * than the cached instance. If cloning fails, the error is only logged and the live data keeps
     * its old value. A cache failure goes to the shared error handler along with the current
     * activity.
     */
    public void getUserProfileFromCache(){
        UserDataCache.getCacheInstance().getUserProfile(SessionManager.getInstance().getCurrentSession().getUserId(), new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object data) {
                try {
                    userProfile = (UserProfile) ((UserProfile) data).clone();
                    // setValue is LiveData's main-thread setter, so this callback must arrive on
                    // the main thread.
                    userProfileLiveData.setValue(userProfile);
                } catch (Throwable throwable) {
                    Log.e(CompleteYourCorporateProfileViewModel.class.getName(), "User profile object cloning failed", throwable);
                }
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable t) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), t, false, null);
            }
        });
    }

    public String getImageTargetType() {
        return imageTargetType;
    }

    /**
     * Stores the value that getImageTargetType later returns.
     */
    public void setImageSelection(String imageTargetType) {
        this.imageTargetType = imageTargetType;
    }



    public Location getSelectLocation() {
        return selectLocation;
    }

    public void setSelectLocation(Location currentLocation) {
        this.selectLocation = currentLocation;
    }

    /**
     * Returns the same live data instance as the public userProfileLiveData field.
     */
    public MutableLiveData<UserProfile> getUserProfileMutableLiveDate(){
        return userProfileLiveData;
    }

}
