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
import co.belrabex.hypersnapsdk.objects.HyperSnapSDKConfig;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineConfig;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCall;
import unnamed.ApiClient;
import unnamed.AppConfigHolder;
import unnamed.AnalyticsTracker;
import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher2;
import unnamed.ConfigFetchRequest;
import unnamed.DefaultStrings;
import unnamed.FaceMatchResponseHandler;
import unnamed.FaceMatchType;
import unnamed.BelraBexResultHolder;
import unnamed.PreferenceStore;
import unnamed.Region;
import unnamed.RequestSigner;
import unnamed.SensorDataUtil;
import unnamed.StringResourceIds2;

/**
 * Static helpers that configure and launch the HyperSnap capture screens, and send the face match,
 * OCR and Aadhaar offline requests. Each request carries the current order id from
 * RechargeWalletUtil as its transaction id.
 */
public class BelraBexIntegration {

	public static final String TRANSACTION_ID = "transactionId";
	public static final String ENABLE_DASHBOARD = "enableDashboard";
	public static final String REFERENCE_ID = "referenceId";
	public static  String IMAGE_URI = "imageUri";

	/**
	 * Does nothing until a session has been created. clear() wipes every key in the preference
	 * store, not just the transaction ids, and nothing is saved until commit().
	 */
	public static void endBelraBexSession() {
		if(ConfigFetchRequest.isSessionCreated()){
			PreferenceStore.getEditor().remove(PreferenceStore.getStoredTransactionId());
			PreferenceStore.getEditor().remove(TRANSACTION_ID);
			PreferenceStore.getEditor().clear();
			PreferenceStore.getEditor().commit();
			// The analytics session is ended only when analytics is enabled and a tracker exists.
			if(AppConfigHolder.getInstance().analyticsEnabled) {
				if(AppConfigHolder.getInstance().sessionTracker!=null) {
					AppConfigHolder.getInstance().sessionTracker.endSession();
				}
			}
		}
	}



	/**
	 * Uploads the selfie and the ID image as multipart parts to the configured face-ID match URL.
	 * Every input check reports HVError code 6 through the callback and returns without sending a
	 * request.
	 */
	public static void faceAndIdCardMatchAPI(final AppCompatActivity context, HVResponse selfiehvResponse, HVResponse idCardhvResponse, BelrabexVerificationFragment.BelraBexResult belraBexResult) throws JSONException {
		final JSONObject headers = new JSONObject();
		headers.put(ENABLE_DASHBOARD, "yes");
		JSONObject params = new JSONObject();
		params.put(TRANSACTION_ID, RechargeWalletUtil.getOrderId());
		// With the type fixed at FACE_ID, the FACE_FACE and FACE_IDFACESTRING branches below are
		// not taken.
		final FaceMatchType matchType = FaceMatchType.FACE_ID;

		String idImageUri = idCardhvResponse.getImageURI();
		String faceImageUri = selfiehvResponse.getImageURI();

		String url = Configuration.getClientConfigurationFromCache().getBelraBexFaceIDMatch();
		final co.belrabex.hypersnapsdk.b.a_2 abstractActivity = co.belrabex.hypersnapsdk.b.a_2.a();
		final co.belrabex.hypersnapsdk.b.g.e_2 session = abstractActivity.a;
        final CallbackAdapter2 callback = new CallbackAdapter2(belraBexResult, 25);
		// Checks run in this order: context, then the selfie file, then the ID file. The first
		// failure wins.
		if (context == null) {
			callback.onVerificationResult(new HVError(6, "Context object is null"), null);
			return;
		}else if ((faceImageUri == null || faceImageUri.trim().isEmpty() || !new File(faceImageUri).exists())) {
			callback.onVerificationResult(new HVError(6, "Face file path is invalid"), null);
			return;
		}else {
			if (idImageUri == null || (idImageUri.trim().isEmpty() && matchType == FaceMatchType.FACE_IDFACESTRING))
			{
				callback.onVerificationResult(new HVError(6, "ID Face String is invalid"), null);
				return;
			}else{
				if (idImageUri.trim().isEmpty() || !new File(idImageUri).exists())
				{
					callback.onVerificationResult(new HVError(6, "Document file path is invalid"), null);
					return;
				}else
				if ((!idImageUri.trim().isEmpty() && new File(idImageUri).exists()) || matchType != FaceMatchType.FACE_FACE) {

					co.belrabex.hypersnapsdk.b.g.e_2.f(params);
					// The signature covers both image paths and params as they are at this point,
					// before the uuid is added.
					final String sign = RequestSigner.sign(idImageUri, faceImageUri, params);
					try {
						// If developer explicitly provides a transaction id, it should be attached.
						if (!(PreferenceStore.getStoredTransactionId().trim().isEmpty()) && !(params.has(TRANSACTION_ID))) {
							params.put(TRANSACTION_ID, PreferenceStore.getStoredTransactionId());
						}
						// A uuid is added only when the SDK config asks for signatures and params
						// does not already have one.
						if (ConfigFetchRequest.getInstance().getSDKConfiguration().isShouldUseSignature()) {
							//If explicitly user provides uuid, it will be added.
							if (sign != null && !params.has("uuid")) {
								params.put("uuid", sign);
							}
						}
					} catch (JSONException e) {
						Log.e("co.belrabex.hypersnapsdk.b.g.e", e.getMessage());
						AppConfigHolder.getInstance().getErrorHandler(context).handle();
					}

					String type1 = "selfie";
					String type2 = "id";
					if (matchType == FaceMatchType.FACE_FACE) {
						type2 = "selfie2";
					}
					if (matchType == FaceMatchType.FACE_IDFACESTRING) {
						try {
							headers.put("idFaceString", idImageUri);
						} catch (JSONException e) {
							Log.e("co.belrabex.hypersnapsdk.b.g.e", e.getMessage());
							AppConfigHolder.getInstance().getErrorHandler(context).handle();
						}
					}
					// For URLs that e_2.i accepts, the part names become image1 and image2, and
					// the match kind is sent in the "type" header instead.
					if (co.belrabex.hypersnapsdk.b.g.e_2.i(url)) {
						if (matchType == FaceMatchType.FACE_FACE) {
							try {
								headers.put("type", "selfie");
							} catch (JSONException e) {
								co.belrabex.hypersnapsdk.b.g.e_2.g(e);
								AppConfigHolder.getInstance().getErrorHandler(context).handle();
							}
						} else {
							try {
								headers.put("type", "id");
							} catch (JSONException e) {
								co.belrabex.hypersnapsdk.b.g.e_2.g(e);
								AppConfigHolder.getInstance().getErrorHandler(context).handle();
							}
						}
						type1 = "image1";
						type2 = "image2";
					}
					// Both files are declared as image/jpeg, whatever their real format. The
					// second part is left out only for FACE_IDFACESTRING, whose ID face goes in a
					// header instead.
					File selfie1 = new File(faceImageUri);
					RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/jpeg"), selfie1);
					MultipartBody.Part selfiePart1 = MultipartBody.Part.createFormData(type1, selfie1.getName(), requestFile1);
					MultipartBody.Part selfiePart2 = null;
					if (matchType != FaceMatchType.FACE_IDFACESTRING) {
						File selfie2 = new File(idImageUri);
						RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/jpeg"), selfie2);
						selfiePart2 = MultipartBody.Part.createFormData(type2, selfie2.getName(), requestFile2);
					}
					
					co.belrabex.hypersnapsdk.b.g.e_2.h(headers);
					HashMap multiPartFields = co.belrabex.hypersnapsdk.b.g.e_2.k(headers);
					HashMap fields = new HashMap();
					HashMap<String, String> bodyParams = new Gson().fromJson(params.toString(), HashMap.class);

					// A non-empty access token takes precedence. Otherwise the appId and appKey
					// pair is sent.
					if ((ConfigFetchRequest.getInstance().getSDKConfiguration().getAccessToken() != null && !ConfigFetchRequest.getInstance().getSDKConfiguration().getAccessToken().isEmpty())) {
						bodyParams.put("Authorization", ConfigFetchRequest.getInstance().getSDKConfiguration().getAccessToken());
					} else {
						{
							bodyParams.put("appId", ConfigFetchRequest.getInstance().getSDKConfiguration().getAppId());
							bodyParams.put("appKey", ConfigFetchRequest.getInstance().getSDKConfiguration().getAppKey());
						}
					}
					ApiCall<ResponseBody> call = ApiClient.getInstance().faceIdMatch(url, bodyParams, selfiePart1, selfiePart2, multiPartFields);
					final co.belrabex.hypersnapsdk.c.p faceMatchTransformer = new co.belrabex.hypersnapsdk.c.p();
					co.belrabex.hypersnapsdk.b.g.e_2.l(params);
					final FaceMatchType finalMatchType = matchType;
					// The result arrives later through FaceMatchResponseHandler, so this method
					// returns before the match completes.
					call.enqueue(new FaceMatchResponseHandler(session, sign, url, context, finalMatchType, callback, faceMatchTransformer));

					// The analytics event is recorded when the call is queued, not when it
					// completes.
					if(AppConfigHolder.getInstance().analyticsEnabled) {
						AnalyticsTracker analyticsTracker = AppConfigHolder.getInstance().getAnalyticsTracker(context);
						analyticsTracker.trackEvent(url);
					}
				} else {
					callback.onVerificationResult(new HVError(6, "Second face file path is invalid"), null);
				}

			}
		}
	}

	/**
	 * withoutFaceMatch selects a separate appId/appKey pair from the client configuration.
	 */
	public static void initializeBelraBex(Context context,boolean withoutFaceMatch){
		try {
            ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
			String appId = withoutFaceMatch ? clientConfiguration.getBelraBexAppIdForWithoutFaceMatch() : clientConfiguration.getBelraBexAppId();
			String appKey = withoutFaceMatch ? clientConfiguration.getBelraBexAppKeyForWithoutFaceMatch() : clientConfiguration.getBelraBexAppKey();

			// init runs before the null check, so it receives a null pair too. The throw that
			// follows skips the DefaultStrings assignment and fetch().
			ConfigFetchRequest.init(context, appId, appKey, Region.India);
			if (appId == null || appKey == null)
				throw new IllegalArgumentException("appId or appKey strings cannot be null");
			DefaultStrings.defaultValue = appId;
			DefaultStrings.placeholderValue = appKey;

			ConfigFetchRequest.fetch();
		} catch (Throwable tr) {
            Log.e(BelraBexIntegration.class.getName(), "initializeBelrabex failed", tr);
        }
	}

	public static void launchDocumentCapture(Context context, String docType, boolean isDocFront, BelrabexVerificationFragment.BelraBexResult belraBexResult){
		BelraBexResultHolder result= new BelraBexResultHolder(belraBexResult);
		HVDocConfig hvDocConfig = new HVDocConfig();

		// "VOTER ID" (any case) uses aspect ratio 1.5, and every other document type uses 0.625.
		HVDocConfig.DocumentType type = HVDocConfig.DocumentType.OTHER;
		type.setAspectRatio("VOTER ID".equalsIgnoreCase(docType)? 1.5f:0.625f);
		hvDocConfig.setDocumentType(type);
		hvDocConfig.setShouldShowReviewScreen(true);
		hvDocConfig.setPadding(0.05f);
		setDocConfig(hvDocConfig, isDocFront, docType, context);
		// The same zip name is given to the sensor data manager and to the OCR headers, so the
		// archive and the request match.
		if (ConfigFetchRequest.getInstance().getSDKConfiguration().isShouldUseSensorBiometrics()) {
			// Tag the OCR request with the sensor data archive recorded for this capture
			String zipFileName = SensorDataUtil.getZipFileName("doc");
			AppConfigHolder.getInstance().sensorDataManager.setZipFileName(zipFileName);
			JSONObject ocrHeaders = hvDocConfig.getOcrHeaders();
			try {
				ocrHeaders.put("sensorDataZipFileName", zipFileName);
				hvDocConfig.ocrHeaders = ocrHeaders.toString();
			} catch (Exception e) {
				Log.e("co.belrabex.hypersnapsdk.activities.HVDocsActivity",
						"start() ocrHeaders :- JSON Exception :" + e.getMessage());
			}
		}
		// The result holder is set before the context check, so it is in place on both the error
		// paths and the launch path.
		HVDocsActivity.completionHandler = (error, response) -> result.result.result(error, response);
		if (context == null) {
			HVDocsActivity.finishWithResult(new HVError(6, "Context object is null"), null);
		} else {
			ConfigFetchRequest sdk = ConfigFetchRequest.getInstance();
			HyperSnapSDKConfig sdkConfig = sdk.getSDKConfiguration();
			// The SDK must be initialized and the appId and appKey must not be empty. A null value
			// passes this check. Otherwise error 11 is reported.
			if (sdk.initialized && (sdkConfig.getAppId() == null || !sdkConfig.getAppId().isEmpty())
					&& (sdkConfig.getAppKey() == null || !sdkConfig.getAppKey().isEmpty())) {
				// In the ASIA_PACIFIC region a user session must exist before capture can start.
				if (sdkConfig.getHyperSnapRegion() == Region.ASIA_PACIFIC && !ConfigFetchRequest.isSessionCreated()) {
					HVDocsActivity.finishWithResult(new HVError(11,
							context.getResources().getString(StringResourceIds2.user_session_not_created_error)), null);
				} else {
					Intent intent = new Intent(context, HVDocsActivity.class);
					// The feature flag can only override QR reading that is already requested. An
					// absent flag leaves it unchanged.
					if (hvDocConfig.isShouldReadQR() && AppConfigHolder.getInstance().getFeatureConfig().get("read-doc-qr") != null) {
						hvDocConfig.setShouldReadQR((Boolean) AppConfigHolder.getInstance().getFeatureConfig().get("read-doc-qr"));
					}
					intent.putExtra("hvDocConfig", hvDocConfig);
					context.startActivity(intent);
				}
			} else {
				HVDocsActivity.finishWithResult(new HVError(11, context.getResources().getString(StringResourceIds2.initialised_error)), null);
			}
		}
	}

	/**
	 * In this method the transaction id goes into the liveness headers and enableDashboard into
	 * the parameters, the reverse of the match and OCR calls.
	 */
	public static void launchFaceCapture(Context context,BelrabexVerificationFragment.BelraBexResult belraBexResult) {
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
			// If building or launching throws, the error is only logged and faceCallback is never
			// invoked.
			HVFaceActivity.start(context, config, faceCallback);
		} catch (Throwable tr) {
			Log.e(BelraBexIntegration.class.getName(), "launchFaceCapture failed", tr);
		}
    }

	/**
	 * Uses the KYC read endpoint unless idType is "DL" (any case), which switches to the DL read
	 * endpoint.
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
		co.belrabex.hypersnapsdk.b.a_2.a().b(appCompatActivity, url, idImageUri, null, null, headers, params, callback);
	}

	/**
	 * Any failure is only logged, and the callback is then not called.
	 */
	public static void initiateAdharOfflineKYCFlow(AppCompatActivity appCompatActivity, String phone, String email, HVAadhaarOfflineManager.OfflineCallback callback){
		try {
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
            Log.e(BelraBexIntegration.class.getName(), "initiateAdharOfflineKYCFlow failed", tr);
        }
	}

	/**
	 * isDocFront selects the front or back description and subtext. The title comes from docType,
	 * and any unmatched type, "VOTER ID" included, gets the voter ID title.
	 */
	public static void setDocConfig(HVDocConfig hvDocConfig, boolean isDocFront,String docType, Context context) {
        if(isDocFront) {
            hvDocConfig.setDocCaptureDescription(context.getResources().getString(R.string.doc_capture_discription));
            hvDocConfig.setDocCaptureSubText(context.getResources().getString(R.string.capture_front));
        } else {
            hvDocConfig.setDocCaptureDescription(context.getResources().getString(R.string.doc_capture_description_back));
            hvDocConfig.setDocCaptureSubText(context.getResources().getString(R.string.capture_back));
        }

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
