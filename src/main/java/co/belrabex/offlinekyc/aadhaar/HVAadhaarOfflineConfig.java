/*
 * Settings for an offline KYC run, built with Lombok's builder. Each field defaults to null or
 * false unless set on the builder. @Data adds getters for all fields and setters only for
 * non-final ones. As a Serializable it can be carried as an Intent extra.
 */
package co.belrabex.offlinekyc.aadhaar;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class HVAadhaarOfflineConfig implements Serializable {

    @Builder.Default
    private boolean shouldShowUploadToolBar=false;
    @Builder.Default
    private String uploadToolbarTitle=null;
    @Builder.Default
    private final String selfieImageUri=null;
    @Builder.Default
    private final boolean shouldMakeFaceMatchCall=false;
    @Builder.Default
    public final String tutorialUrl=null;
    @Builder.Default
    public final boolean showTutorial=false;
    @Builder.Default
    public boolean showManualFileAttachButton=false;
    @Builder.Default
    private String phone=null;
    @Builder.Default
    private String email=null;
    @Builder.Default
    private final String referenceId=null;
    @Builder.Default
    private String transactionId=null;
    /**
     * Required by HVAadhaarOfflineManager.start, which rejects an empty value or one that is not a
     * valid URL.
     */
    @Builder.Default
    private String offlineKycApi=null;
    @Builder.Default
    public final String chromeCloseTutorial=null;
    @Builder.Default
    public final boolean enableChromeCloseTutorial=false;
    @Builder.Default
    private final boolean showHomePage=false;


}
