/*
 * Sends user subscription requests to the backend and routes the replies. Five query methods each
 * build a parameter map, issue a GET and hand the reply to their own callback class. The purchase
 * flow runs getPaymentStatus, which POSTs the purchase and, on failure, dispatches by error code
 * in handlePaymentFailure. For some codes handlePaymentFailure registers the shared static
 * PaymentStatusReceiver with the failing instance. The payment outcome then returns through
 * success(Intent), which either posts the purchase again or fetches the purchased plan by the
 * subscription id saved earlier. The listener, progressDialog and paymentType fields carry state
 * between those steps.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetailsResponse;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackageRequest;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPurchaseRequest;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * <p>This class is responsible to communicate with backend for user subscription related activities</p>
 */
public class SubscriptionRetrofit implements PaymentStatusReceiver.PaymentStatusListner {

  /**
   * Also used as the log tag by the callback classes in this package.
   */
  public static final String LOG_TAG = SubscriptionRetrofit.class.getName();
  /**
   * Only the two-argument constructor sets it, so the no-argument instance built in
   * success(Intent) has none.
   */
  public RetrofitResponseListener<UserSubscriptionDetails> listener;
  /**
   * Created only when getPaymentStatus finds a live current activity. Every dismissal checks both
   * the dialog and that the current activity is not finishing.
   */
  public ProgressDialog progressDialog;
  /**
   * Set only by the retry branch of success(Intent), from shared preferences.
   */
  public UserSubscriptionPurchaseRequest purchaseRequest;
  /**
   * Sent as the overRideAdvancePurchaseRestriction parameter with each purchase POST.
   */
  public boolean overrideAdvancePurchaseRestriction;
  /**
   * Static, so one registration is shared by all instances. handlePaymentFailure unregisters it
   * before any branch registers a new one for the failing instance.
   */
  public static PaymentStatusReceiver paymentStatusReceiver;
  public static String PAY_FOR_SUBSCRIPTION = "Pay for Subscription";
  public static String SUBSCRIPTION = "SUBSCRIPTION";

  public void getPaymentStatus(UserSubscriptionPurchaseRequest purchaseRequest) {
    // A second call while a POST is outstanding returns at once. Both callbacks below clear the
    // flag.
    if (paymentInProgress) {
      return;
    }
    paymentInProgress = true;
    AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
    if(appCompatActivity != null && !appCompatActivity.isFinishing()){
      progressDialog = new ProgressDialog(appCompatActivity);
      DialogUtils.getAppPopupDialogAction().showDialog(appCompatActivity, progressDialog);
    }
    // Kept so handlePaymentFailure can pass the type on and look up the linked wallet for it.
    paymentType=purchaseRequest.getPaymentType();
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userSubscriptionPurchaseRequest", GsonUtils.getJSONTextFromObject(purchaseRequest));
    paramsMap.put("overRideAdvancePurchaseRestriction", String.valueOf(overrideAdvancePurchaseRestriction));

    String URL = "/user/subscription/details/purchase";

    // Callbacks are observed on MainThreadSchedulers.mainThread(); they dismiss dialogs and read
    // the current activity.
    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makePostRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new CallbackWrapperRx<QRServiceResult>() {
          @Override
          public void onSuccess(QRServiceResult qrServiceResult) {
            paymentInProgress = false;
            // A null result, or a null conversion, clears the flag but leaves the dialog showing
            // and the listener uncalled.
            if (qrServiceResult != null) {
              try {
                UserSubscriptionDetails subscriptionDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserSubscriptionDetails.class);
                if (subscriptionDetails != null) {
                  // The cache is updated before the listener hears of the purchase.
                  UserDataCache.getCacheInstance().setUserSubscriptionDetailsMutableLiveData(subscriptionDetails);
                  UserDataCache.getCacheInstance().getUserSubscriptionDetails();
                  Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
                  if (progressDialog != null && activity != null && !activity.isFinishing()) {
                    progressDialog.dismiss();
                  }
                  if (listener != null) {
                    // The stored purchase details are cleared only when a listener exists, just
                    // before it gets the result.
                    SharedPreferencesHelper.removeFromAppSharedPreferences("userPurchaseddetails", QuickRideApplication.getInstance().getCurrentActivity());
                    listener.success(subscriptionDetails);
                  }
                }
              } catch (Throwable throwable) {
                Log.e(LOG_TAG, "SubscriptionRetrofit getPaymentStatus failed", throwable);
                // A conversion failure goes through the same handler as a network error, but,
                // unlike onErrorRes, does not store the request.
                handlePaymentFailure(SubscriptionRetrofit.this, throwable);
              }
            }
          }

          @Override
          public void onErrorRes(Throwable e) {
            paymentInProgress = false;
            Log.e(LOG_TAG, "SubscriptionRetrofit getPaymentStatus failed", e);
            handlePaymentFailure(SubscriptionRetrofit.this, e);
            // Here purchaseRequest is the method parameter, not the field. It is stored after the
            // failure handling, and the retry branch of success(Intent) reads a request back via
            // getUserPackagePurchasedDetails.
            SharedPreferencesHelper.updateUserPackagePurchasedDetails(purchaseRequest);
          }
        });
  }

  /**
   * Dismisses the dialog, drops the current receiver registration and branches on the error code
   * of the throwable, cast to QuickRideException. The 1498 and 1201 branches never call
   * listener.failed. Example: code 1250 with handleAllPaymentErrors returning true returns early,
   * and the listener is not told.
   */
  public static void handlePaymentFailure(SubscriptionRetrofit subscriptionRetrofit, Throwable throwable) {
    Log.e(LOG_TAG, "resultFailure", throwable);
    Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
    if (subscriptionRetrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
      subscriptionRetrofit.progressDialog.dismiss();
    }
    AppCompatActivity appCompatActivity= QuickRideApplication.getInstance().getCurrentActivity();
    PaymentStatusReceiver.unRegisterPaymentStatusReceiver(appCompatActivity, paymentStatusReceiver);
    QuickRideException quickRideException = (QuickRideException) throwable;
    if (quickRideException.getError().getErrorCode() == 1498){
      // Registers the failing instance, whose success(Intent) and failed() implement
      // PaymentStatusListner, so the payment outcome comes back to it.
      paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(appCompatActivity, subscriptionRetrofit);
      LinkedWalletModalDialog.handleUpiErrors(appCompatActivity, quickRideException,SUBSCRIPTION
          , PAY_FOR_SUBSCRIPTION,subscriptionRetrofit.paymentType, null);
      // This id is what success(Intent) later reads from the cache, strips of "SUBPymt-" and
      // parses as a long.
      String subscriptionRequestId=(String)quickRideException.getError().getExtraInfo().get("SubscriptionRequestId");
      UserDataCache.getCacheInstance(appCompatActivity).setSubscriptionId(subscriptionRequestId);
    }
    else if(1201 == quickRideException.getError().getErrorCode()){
      // With no linked wallet of this payment type, only the add-money bottom sheet is constructed
      // and no receiver is registered.
      if (UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(subscriptionRetrofit.paymentType) == null) {
        new AddMoneyToWalletSubscriptionBottomSheetDialog(appCompatActivity);
      } else {
        paymentStatusReceiver= PaymentStatusReceiver.registerPaymentStatusReceiver(appCompatActivity,subscriptionRetrofit);
        PaymentUtils.checkForAddMoneyAvailableAndNavigate(appCompatActivity, false,
            quickRideException.getError().getUserMsg(), null, true, quickRideException, false, null, true,subscriptionRetrofit.paymentType);
      }
    }
    else {
      if (1250 == quickRideException.getError().getErrorCode()) {
        ArrayList<Throwable> throwableList = new ArrayList<>();
        throwableList.add(throwable);
        paymentStatusReceiver= PaymentStatusReceiver.registerPaymentStatusReceiver(appCompatActivity,subscriptionRetrofit);
        // A true return ends the method without notifying the listener.
        if (PaymentUtils.handleAllPaymentErrors(throwableList, appCompatActivity, false, false, subscriptionRetrofit, com.syvitia.quickride.QuickRideApplication.CARPOOL, false, null, true,
            true, subscriptionRetrofit.paymentType)) {
          return;
        }
      }

      // Reached for any code other than 1498 and 1201, and for 1250 when the error was not
      // handled.
      if(subscriptionRetrofit.listener != null ){
        subscriptionRetrofit.listener.failed(throwable);
      }
    }
  }

  /**
   * Per instance, so the guard in getPaymentStatus does not stop a second instance from posting.
   */
  public boolean paymentInProgress  = false;

  /**
   * Requests an estimate for one package. SubscriptionPackageCallback converts the reply to a
   * single UserSubscriptionPackage for the listener.
   */
  public void getCustomSubscriptionPackage(UserSubscriptionPackageRequest packageRequest, RetrofitResponseListener<UserSubscriptionPackage> listener) {
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userSubscriptionPackageRequest", GsonUtils.getJSONTextFromObject(packageRequest));

    String URL = "/user/subscription/package/estimate";

    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makeGetRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new SubscriptionPackageCallback(listener));
  }

  /**
   * Same request body as the estimate call, but the reply is converted to a list by
   * SubscriptionPackageListCallback.
   */
  public void getSubscriptionPackage(UserSubscriptionPackageRequest packageRequest, RetrofitResponseListener<List<UserSubscriptionPackage>> listener) {
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userSubscriptionPackageRequest", GsonUtils.getJSONTextFromObject(packageRequest));

    String URL = "/user/subscription/package";

    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makeGetRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new SubscriptionPackageListCallback(listener));
  }

  /**
   * The user id comes from the session. success(Intent) calls this with offset 0 and maxResult 0.
   */
  public void getSubscriptionPurchasePlan(long subscripTionDetailId, long offset, int maxResult, RetrofitResponseListener<UserSubscriptionDetails> listener) {
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userId", SessionManager.getInstance().getUserId());
    paramsMap.put("subscriptionId", String.valueOf(subscripTionDetailId));
    paramsMap.put("offset", String.valueOf(offset));
    paramsMap.put("maxResult", String.valueOf(maxResult));

    String URL = "/user/subscription/details/info";

    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makeGetRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new SubscriptionPurchasePlanCallback(listener));
  }

  /**
   * Fetches one page of the user's subscription details, limited to a fixed set of statuses.
   */
  public void getUserAllSubscriptionDetails(int offset, RetrofitResponseListener<UserSubscriptionDetailsResponse> listener) {
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userId", SessionManager.getInstance().getUserId());
    ArrayList arrayList = new ArrayList();
    arrayList.add("Expired");
    arrayList.add("Consumed");
    arrayList.add("Advance");
    arrayList.add("ToBeRefunded");
    arrayList.add("Refunded");
    // comma separated list of statuses, null entries left empty
    Object[] statuses = arrayList.toArray();
    // For the five statuses this yields "Expired,Consumed,Advance,ToBeRefunded,Refunded".
    StringBuilder statusBuilder = new StringBuilder(statuses.length * 16);
    for (int index = 0; index < statuses.length; index++) {
      if (index > 0) {
        statusBuilder.append(',');
      }
      if (statuses[index] != null) {
        statusBuilder.append(statuses[index]);
      }
    }
    paramsMap.put("status", statusBuilder.toString());
    paramsMap.put("offset", String.valueOf(offset));
    // The page size is fixed at 20; callers page by changing offset.
    paramsMap.put("maxResult", String.valueOf(20));

    String URL = "/user/subscription/details/all";

    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makeGetRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new UserAllSubscriptionDetailsCallback(listener));
  }

  /**
   * Queries the current subscription status for the session user via
   * UserSubscriptionStatusCallback.
   */
  public void getUserSubscriptionStatus(RetrofitResponseListener<UserSubscriptionStatus> listener) {
    HashMap<String, String> paramsMap = new HashMap<>(3);
    paramsMap.put("userId", SessionManager.getInstance().getUserId());

    String URL = "/user/subscription/status";

    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
        .makeGetRequestObs(ViewUtils.buildUrl(null, paramsMap.values(), URL), paramsMap)
        .subscribeOn(SchedulersHolder.ioScheduler)
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(new UserSubscriptionStatusCallback(listener));
  }

  /**
   * Leaves listener null and overrideAdvancePurchaseRestriction false.
   */
  public SubscriptionRetrofit(){}

  public SubscriptionRetrofit(boolean overrideAdvancePurchaseRestriction, RetrofitResponseListener<UserSubscriptionDetails> listener) {
    this.listener = listener;
    this.overrideAdvancePurchaseRestriction = overrideAdvancePurchaseRestriction;
  }

  /**
   * Set from the request in getPaymentStatus or from the intent in success(Intent).
   */
  public String paymentType;

  @Override
  public void success(Intent intent) {
    AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
    if (intent.getBooleanExtra("RETRY_ACTION", true)) {
      paymentType=intent.getStringExtra("PAYMENT_TYPE");
      if(StringUtils.equals("PAYMENT_LINK",intent.getStringExtra("PAYMENT_TYPE")))
        paymentType="PAYMENT_LINK";
      // The reloaded request gets the payment type from the intent. It then goes through the
      // paymentInProgress guard in getPaymentStatus.
      purchaseRequest = SharedPreferencesHelper.getUserPackagePurchasedDetails();
      if (purchaseRequest != null) {
        purchaseRequest.setPaymentType(paymentType);
      }

      getPaymentStatus(purchaseRequest);
    } else {
      String status = intent.getStringExtra("STATUS");
      // Any status other than PAYMENT_STATUS_SUCCESS ends here with no callback.
      if (!StringUtils.equals(status, "PAYMENT_STATUS_SUCCESS")) {
        return;
      }
      String userssId = UserDataCache.getCacheInstance(appCompatActivity).getSubscriptionId();
      // The prefix is stripped so Long.parseLong gets only digits.
      userssId = userssId.replace("SUBPymt-","");
      // The fetch runs on a fresh instance, but its listener below dismisses this instance's
      // dialog and notifies this instance's listener.
      SubscriptionRetrofit subscriptionRetrofit = new SubscriptionRetrofit();
      subscriptionRetrofit.getSubscriptionPurchasePlan(Long.parseLong(userssId), 0, 0, new RetrofitResponseListener<UserSubscriptionDetails>() {
        @Override
        public void success(UserSubscriptionDetails details) {
          Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
          if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
          }
          if (listener != null) {
            SharedPreferencesHelper.removeFromAppSharedPreferences("userPurchaseddetails", QuickRideApplication.getInstance().getCurrentActivity());
            listener.success(details);
          }
        }

        // A failed fetch is ignored, so the listener hears nothing.
        @Override
        public void failed(Throwable throwable) {
        }
      });
    }
  }

  /**
   * No action on a failed payment status.
   */
  @Override
  public void failed() {
  }
}
