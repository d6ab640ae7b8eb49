package com.amazon.identity.auth.internal.role;

import auth.AuthRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.identity.auth.apay.activity.AuthActivity;
import com.amazon.identity.auth.apay.manager.AuthManager;

import java.util.Arrays;
import java.util.List;

public class SDKAuthRoleImpl implements SDKAuthRole {


    /**
     * Builds the intent that starts the authorization activity for the given request.
     *
     * @param authorizationRequest the authorization request; its package name is used when it has no client id
     * @param context              activity context
     */
    @Override
    public final Intent getAuthorizationIntent(AmazonPayAuthorizationRequest authorizationRequest, Context context) {
        Intent intent = null;
        AuthManager authManager = new AuthManager();
        String clientId = authorizationRequest.getClientId();
        // Without a client id the caller's package name is sent instead, or UNKNOWN when that is
        // null.
        if(clientId == null && context != null) {
            clientId = context.getPackageName() != null ? context.getPackageName() : "UNKNOWN";
        }
        // Read before the try so the catch block can attach the merchant id to the metric event.
        String merchantId = authManager.a;
        try {
            if(context == null) {
                throw new AmazonPayError("AUTH_ERROR","Context cannot be null");
            }

            // Only an Activity context is accepted; an application context is rejected with
            // AUTH_ERROR.
            if(!(context instanceof Activity)) {
                throw new AmazonPayError("AUTH_ERROR","Do not pass ApplicationContext. Pass activity context instead.");
            }

            if(authorizationRequest.getCodeChallenge() == null) {
                throw new AmazonPayError("AUTH_ERROR","CodeChallenge cannot be null");
            }

            String codeChallenge = authorizationRequest.getCodeChallenge();
            List<String> additionalAuthScopes = authorizationRequest.getAdditionalAuthScopes();
            intent = new Intent(context, AuthActivity.class);
            AuthRequest authRequest = new AuthRequest(codeChallenge, clientId, additionalAuthScopes, merchantId);
            intent.putExtra("AuthRequest", authRequest);
        } catch (Exception e) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationIntentBuildError", Arrays.toString(e.getStackTrace()), merchantId);
            if (e instanceof AmazonPayError) {
                throw e;
            } else {
                AmazonPayError amazonPayError = new AmazonPayError("ERROR", "Something went wrong!!", e);
                throw amazonPayError;
            }
        }
        return intent;
    }

    /**
     * Starts the authorization activity for a result.
     *
     * @param requestedScopes    the scopes requested by the client
     * @param merchantId         the client id; the activity's package name is used when it is null
     * @param codeChallenge      the code challenge passed to the authorization request
     * @param activity           the activity that starts the authorization
     * @param requestCode        to startActivityForResult with
     */
    @Override
    public final void startAuth(List requestedScopes, String merchantId, String codeChallenge, Activity activity, int requestCode) {
        // Read before the try so both catch branches can report it with the metric.
        String merchantIdToBeStored = new AuthManager().a;
        // Unlike getAuthorizationIntent, codeChallenge and the activity type are not checked here.
        try {
            String clientId = merchantId;
            // A null merchantId falls back to the activity's package name, or UNKNOWN. That value
            // becomes the request's client id, and the AuthManager value is passed separately.
            if(merchantId == null) {
                clientId = activity.getPackageName() != null ? activity.getPackageName() : "UNKNOWN";
            }
            Intent intent = new Intent(activity, AuthActivity.class);
            AuthRequest authRequest = new AuthRequest(codeChallenge, clientId, requestedScopes, merchantIdToBeStored);
            intent.putExtra("AuthRequest", authRequest);
            activity.startActivityForResult(intent, requestCode);
        } catch (AmazonPayError amazonPayError) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationError", Arrays.toString(amazonPayError.getStackTrace()), merchantIdToBeStored);
            throw amazonPayError;
        } catch (Exception e) {
            InstrumentUtil.addMetricEvent("ERROR", "AuthManager", "AuthorizationError", Arrays.toString(e.getStackTrace()), merchantIdToBeStored);
            AmazonPayError amazonPayError = new AmazonPayError("AuthorizationError", "Something went wrong!!", e);
            throw amazonPayError;
        }
    }
}
