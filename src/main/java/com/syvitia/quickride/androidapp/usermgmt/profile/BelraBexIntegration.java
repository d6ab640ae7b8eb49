/*
 * Drives a vendor identity-verification SDK for the profile screens: it starts document, face and
 * offline Aadhaar capture screens and reports outcomes to a
 * BelrabexVerificationFragment.BelraBexResult. The capture launchers build a config, attach the
 * caller's callback and start the SDK activity. The face-match and OCR methods check their inputs,
 * then report an error instead of a result. The face, face-match, OCR and Aadhaar paths tag their
 * data with RechargeWalletUtil's order id as the transaction id. initializeBelraBex keeps the
 * configured app id and key in DefaultStrings' static fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.activities.HVFaceActivity;
import co.belrabex.hypersnapsdk.listeners.CaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;
import co.belrabex.hypersnapsdk.objects.HVResponse;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineConfig;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfigHolder;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher2;
import unnamed.DefaultStrings;
import unnamed.FaceMatchType;
import unnamed.BelraBexResultHolder;

public class BelraBexIntegration {

	/**
	 * JSON key under which RechargeWalletUtil's order id is sent as the transaction id.
	 */
	public static final String TRANSACTION_ID = "transactionId";
	/**
	 * JSON key that is always sent with the value "yes".
	 */
	public static final String ENABLE_DASHBOARD = "enableDashboard";
	public static final String REFERENCE_ID = "referenceId";
	public static  String IMAGE_URI = "imageUri";

	/**
	 * The capture screens here open no vendor session, so only an analytics session can be
	 * running: it is ended when analytics is enabled and a tracker exists.
	 */
	public static void endBelraBexSession() {
		if(AppConfigHolder.getInstance().analyticsEnabled) {
			if(AppConfigHolder.getInstance().sessionTracker!=null) {
				AppConfigHolder.getInstance().sessionTracker.endSession();
			}
		}
	}



	/**
	 * Checks the selfie and the ID image; every input check reports HVError code 6 through the
	 * callback. The vendor's face-ID match service can't be reached from this build, so valid
	 * input ends in "face match not available" (HVError 12), never in a match.
	 */
	public static void faceAndIdCardMatchAPI(final AppCompatActivity context, HVResponse selfiehvResponse, HVResponse idCardhvResponse, BelrabexVerificationFragment.BelraBexResult belraBexResult) throws JSONException {
		final JSONObject headers = new JSONObject();
		headers.put(ENABLE_DASHBOARD, "yes");
		JSONObject params = new JSONObject();
		params.put(TRANSACTION_ID, RechargeWalletUtil.getOrderId());
		// The type is fixed at FACE_ID, so the FACE_IDFACESTRING and FACE_FACE tests below turn
		// only on the image paths.
		final FaceMatchType matchType = FaceMatchType.FACE_ID;

		String idImageUri = idCardhvResponse.getImageURI();
		String faceImageUri = selfiehvResponse.getImageURI();

		String url = Configuration.getClientConfigurationFromCache().getBelraBexFaceIDMatch();
        // Every outcome below is reported through this adapter, which wraps the caller's result
        // callback.
        final CallbackAdapter2 callback = new CallbackAdapter2(belraBexResult, 25);
		if (context == null) {
			callback.onVerificationResult(new HVError(6, "Context object is null"), null);
			return;
		}else if ((faceImageUri == null || faceImageUri.trim().isEmpty() || !new File(faceImageUri).exists())) {
			callback.onVerificationResult(new HVError(6, "Face file path is invalid"), null);
			return;
		}else {
			// Because the match type is fixed, this check fails only for a null ID path; an empty
			// path falls through to the next check.
			if (idImageUri == null || (idImageUri.trim().isEmpty() && matchType == FaceMatchType.FACE_IDFACESTRING))
			{
				callback.onVerificationResult(new HVError(6, "ID Face String is invalid"), null);
				return;
			}else{
				// For example, an ID path of "" or one naming a deleted file gives "Document file
				// path is invalid".
				if (idImageUri.trim().isEmpty() || !new File(idImageUri).exists())
				{
					callback.onVerificationResult(new HVError(6, "Document file path is invalid"), null);
					return;
				}else
				if ((!idImageUri.trim().isEmpty() && new File(idImageUri).exists()) || matchType != FaceMatchType.FACE_FACE) {

					Log.i(BelraBexIntegration.class.getName(), "face match not available: " + url);
					callback.onVerificationResult(new HVError(12, "Face match is not available"), null);
				} else {
					callback.onVerificationResult(new HVError(6, "Second face file path is invalid"), null);
				}

			}
		}
	}

	public static void initializeBelraBex(Context context,boolean withoutFaceMatch){
		try {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
			// withoutFaceMatch chooses the alternate app id and key configured for flows without
			// face matching; both values always come from the same set.
			String appId = withoutFaceMatch ? clientConfiguration.getBelraBexAppIdForWithoutFaceMatch() : clientConfiguration.getBelraBexAppId();
			String appKey = withoutFaceMatch ? clientConfiguration.getBelraBexAppKeyForWithoutFaceMatch() : clientConfiguration.getBelraBexAppKey();

			// The capture screens here need no vendor initialisation; the pair is only kept. A
			// missing pair throws, which skips the DefaultStrings assignment.
			if (appId == null || appKey == null)
				throw new IllegalArgumentException("appId or appKey strings cannot be null");
			DefaultStrings.defaultValue = appId;
			DefaultStrings.placeholderValue = appKey;
		} catch (Throwable tr) {
            Log.e(BelraBexIntegration.class.getName(), "initializeBelrabex failed", tr);
        }
	}

	public static void launchDocumentCapture(Context context, String docType, boolean isDocFront, BelrabexVerificationFragment.BelraBexResult belraBexResult){
		BelraBexResultHolder result= new BelraBexResultHolder(belraBexResult);
		HVDocConfig hvDocConfig = new HVDocConfig();

		HVDocConfig.DocumentType type = HVDocConfig.DocumentType.OTHER;
		// A voter ID (name matched in any case) gets ratio 1.5 and every other document gets
		// 0.625. The ratio is set on every call, so one call's choice never carries into the next.
		type.setAspectRatio("VOTER ID".equalsIgnoreCase(docType)? 1.5f:0.625f);
		hvDocConfig.setDocumentType(type);
		hvDocConfig.setShouldShowReviewScreen(true);
		hvDocConfig.setPadding(0.05f);
		setDocConfig(hvDocConfig, isDocFront, docType, context);
		// The handler is a static field of the capture activity, so it is installed before either
		// finishing or launching. A later launch replaces it, so only the newest caller receives
		// results.
		HVDocsActivity.completionHandler = (error, response) -> result.result.result(error, response);
		if (context == null) {
			HVDocsActivity.finishWithResult(new HVError(6, "Context object is null"), null);
		} else {
			Intent intent = new Intent(context, HVDocsActivity.class);
			// The feature flag can only change QR reading that the config already enables. A flag
			// of false turns it off, and an absent flag leaves it on.
			if (hvDocConfig.isShouldReadQR() && AppConfigHolder.getInstance().getFeatureConfig().get("read-doc-qr") != null) {
				hvDocConfig.setShouldReadQR((Boolean) AppConfigHolder.getInstance().getFeatureConfig().get("read-doc-qr"));
			}
			intent.putExtra("hvDocConfig", hvDocConfig);
			context.startActivity(intent);
		}
	}

	public static void launchFaceCapture(Context context,BelrabexVerificationFragment.BelraBexResult belraBexResult) {
		// The caller's result method is used directly as the SDK completion handler.
		CaptureCompletionHandler faceCallback = belraBexResult::result;
		HVFaceConfig config = new HVFaceConfig();
		config.setShouldEnablePadding(true);
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
		try {
			jSONObject.put(TRANSACTION_ID, RechargeWalletUtil.getOrderId());
			jSONObject2.put(ENABLE_DASHBOARD, "yes");
            config.setLivenessAPIHeaders(jSONObject);
            config.setLivenessAPIParameters(jSONObject2);
			HVFaceActivity.start(context, config, faceCallback);
		} catch (Throwable tr) {
			Log.e(BelraBexIntegration.class.getName(), "launchFaceCapture failed", tr);
		}
    }

	/**
	 * Uses the KYC read endpoint unless idType is "DL" (any case), which switches to the DL read
	 * endpoint. The vendor's OCR service can't be reached from this build, so the callback is
	 * told "document reading not available" (HVError 12), never a reading.
	 */
	public static void makeOCRApiCall(AppCompatActivity appCompatActivity, String idType, HVResponse hvResponse, BelrabexVerificationFragment.BelraBexResult belraBexResult) throws JSONException {
		JSONObject headers= new JSONObject();
		headers.put(ENABLE_DASHBOARD,"yes");
		JSONObject params= new JSONObject();
		params.put(TRANSACTION_ID, RechargeWalletUtil.getOrderId());
		String idImageUri= hvResponse.getImageURI();
		CallbackDispatcher2 callback = new CallbackDispatcher2(belraBexResult,11);
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
		String url = clientConfiguration.getBelraBexReadKyc();
		if("DL".equalsIgnoreCase(idType)){
            url = clientConfiguration.getBelraBexReadDL();
        }
		Log.i(BelraBexIntegration.class.getName(), "document reading not available: " + url + " for " + idImageUri);
		callback.onResult(new HVError(12, "Document reading is not available"), null);
	}

	public static void initiateAdharOfflineKYCFlow(AppCompatActivity appCompatActivity, String phone, String email, HVAadhaarOfflineManager.OfflineCallback callback){
		try {
            // Builds the offline Aadhaar config from the cached XML-reading endpoint, the user's
            // phone and email, and the current order id as the transaction id.
            HVAadhaarOfflineConfig config = HVAadhaarOfflineConfig.builder()
                    .offlineKycApi(Configuration.getClientConfigurationFromCache().getEndpointForReadAadharXml())
                    .shouldShowUploadToolBar(true)
                    .uploadToolbarTitle("Complete your KYC")
                    .showManualFileAttachButton(true)
                    .email(email)
                    .phone(phone)
                    .transactionId(RechargeWalletUtil.getOrderId())
                    .build();
            HVAadhaarOfflineManager.start(appCompatActivity, config, callback);
        } catch (Throwable tr) {
            // A failure is only logged, and the caller's OfflineCallback receives nothing.
            Log.e(BelraBexIntegration.class.getName(), "initiateAdharOfflineKYCFlow failed", tr);
        }
	}

	/**
	 * Sets the description and subtext from the front/back flag and the title from docType. It
	 * reads string resources, so context must be non-null.
	 */
	public static void setDocConfig(HVDocConfig hvDocConfig, boolean isDocFront,String docType, Context context) {
        if(isDocFront) {
            hvDocConfig.setDocCaptureDescription(context.getResources().getString(R.string.doc_capture_discription));
            hvDocConfig.setDocCaptureSubText(context.getResources().getString(R.string.capture_front));
        } else {
            hvDocConfig.setDocCaptureDescription(context.getResources().getString(R.string.doc_capture_description_back));
            hvDocConfig.setDocCaptureSubText(context.getResources().getString(R.string.capture_back));
        }

        // Matching ignores case, so "pan" gets the PAN title. Anything other than Aadhar, DL or
        // PAN, including null or "VOTER ID", gets the voter ID title.
        if("Aadhar".equalsIgnoreCase(docType)) {
            hvDocConfig.setDocCaptureTitle(context.getResources().getString(R.string.aadhar_id_verification));
        } else if("DL".equalsIgnoreCase(docType)) {
            hvDocConfig.setDocCaptureTitle(context.getResources().getString(R.string.driving_license_verificaiton));
        } else if("PAN".equalsIgnoreCase(docType)) {
            hvDocConfig.setDocCaptureTitle(context.getResources().getString(R.string.pan_id_verification));
        } else {
            hvDocConfig.setDocCaptureTitle(context.getResources().getString(R.string.voter_id_verificaiton));
        }

	}

}
