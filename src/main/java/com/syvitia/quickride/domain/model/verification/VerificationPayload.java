/*
 * Wraps provider-specific verification data in one bean, where normally only the field for the
 * chosen provider is set and the rest stay null, and builds it from raw request strings through a
 * static factory.
 */
package com.syvitia.quickride.domain.model.verification;

import com.syvitia.quickride.domain.model.types.VerificationProvider;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VerificationPayload implements Serializable {
    private static final long serialVersionUID = -8661577492389310887L;

    private PaytmPayload paytmPayload;
    private GooglePayPayload googlePayPayload;
    private TrueCallerPayload trueCallerPayload;
    private PhonePePayload phonePePayload;

    /**
     * Compares provider case-insensitively with the enum values; TrueCaller uses all four strings,
     * while Google Pay uses only payload and drops signature, signatureAlgo and accessToken; Paytm
     * and PhonePe are never built here.
     */
    public static VerificationPayload getVerificationPayload(String provider, String payload, String signature, String signatureAlgo, String accessToken){
        VerificationPayload verificationPayload = new VerificationPayload();
        if(VerificationProvider.TRUECALLER.getValue().equalsIgnoreCase(provider)){
            TrueCallerPayload trueCallerPayload = new TrueCallerPayload(payload, signature, signatureAlgo, accessToken);
            verificationPayload.setTrueCallerPayload(trueCallerPayload);
        } else if (VerificationProvider.GOOGLE_PAY.getValue().equalsIgnoreCase(provider)) {
            GooglePayPayload googlePayPayload = new GooglePayPayload(payload);
            verificationPayload.setGooglePayPayload(googlePayPayload);
        } else {
            // Any other provider, null included, returns null rather than an empty wrapper, so
            // callers must check the result.
            return null;
        }
        return verificationPayload;
    }
}
