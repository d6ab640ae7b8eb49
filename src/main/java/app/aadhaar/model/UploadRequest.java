/*
 * Immutable, serializable value holding the inputs for one Aadhaar upload: share code, face-match
 * flag, optional email and phone, optional selfie file and the Aadhaar zip file. equals and
 * hashCode compare every field, including enableDashboard, which the constructor always sets to
 * false. The nested builder only holds the same fields and prints them.
 */
package app.aadhaar.model;

import java.io.File;
import java.io.Serializable;

public final class UploadRequest implements Serializable {

    public final String shareCode;
    public final boolean enableDashboard;
    public final boolean faceMatch;
    public final String email;
    public final String mobileNumber;
    public final File selfieImage;
    public final File aadhaarFile;

    public UploadRequest(String shareCode, boolean faceMatch, String email, String mobileNumber, File selfieImage, File aadhaarFile) {
        this.shareCode = shareCode;
        // Not a constructor parameter, so every instance has false here.
        this.enableDashboard = false;
        this.faceMatch = faceMatch;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.selfieImage = selfieImage;
        this.aadhaarFile = aadhaarFile;
    }


    /**
     * Holds the same fields as UploadRequest minus enableDashboard; its toString prints
     * enableDashboard as a constant false.
     */
    public static class UploadRequestBuilder {
        public String shareCode;
        public boolean faceMatch;
        public String email;
        public String mobileNumber;
        public File selfieImage;
        public File aadhaarFile;

        @Override
        public final String toString() {
            return "UploadRequest.UploadRequestBuilder(shareCode=" + this.shareCode + ", enableDashboard=" + false + ", faceMatch=" + this.faceMatch + ", email=" + this.email + ", mobileNumber=" + this.mobileNumber + ", selfieImage=" + this.selfieImage + ", aadhaarFile=" + this.aadhaarFile + ")";
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadRequest)) return false;
        final UploadRequest other = (UploadRequest) o;

        final Object this$shareCode = this.shareCode;
        final Object other$shareCode = other.shareCode;
        if (this$shareCode == null ? other$shareCode != null : !this$shareCode.equals(other$shareCode))
            return false;
        if (this.enableDashboard != other.enableDashboard) return false;
        if (this.faceMatch != other.faceMatch) return false;
        final Object this$email = this.email;
        final Object other$email = other.email;
        if (this$email == null ? other$email != null : !this$email.equals(other$email))
            return false;
        final Object this$mobileNumber = this.mobileNumber;
        final Object other$mobileNumber = other.mobileNumber;
        if (this$mobileNumber == null
                ? other$mobileNumber != null
                : !this$mobileNumber.equals(other$mobileNumber)) return false;
        final Object this$selfieImage = this.selfieImage;
        final Object other$selfieImage = other.selfieImage;
        if (this$selfieImage == null
                ? other$selfieImage != null
                : !this$selfieImage.equals(other$selfieImage)) return false;
        final Object this$aadhaarFile = this.aadhaarFile;
        final Object other$aadhaarFile = other.aadhaarFile;
        if (this$aadhaarFile == null
                ? other$aadhaarFile != null
                : !this$aadhaarFile.equals(other$aadhaarFile)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result * 59 + part, with 43 for a null field and 79 or 97 for
        // true or false. Since enableDashboard is always false, its step always adds 97.
        final int PRIME = 59;
        int result = 1;
        final Object $shareCode = this.shareCode;
        result = result * PRIME + ($shareCode == null ? 43 : $shareCode.hashCode());
        result = result * PRIME + (this.enableDashboard ? 79 : 97);
        result = result * PRIME + (this.faceMatch ? 79 : 97);
        final Object $email = this.email;
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $mobileNumber = this.mobileNumber;
        result = result * PRIME + ($mobileNumber == null ? 43 : $mobileNumber.hashCode());
        final Object $selfieImage = this.selfieImage;
        result = result * PRIME + ($selfieImage == null ? 43 : $selfieImage.hashCode());
        final Object $aadhaarFile = this.aadhaarFile;
        result = result * PRIME + ($aadhaarFile == null ? 43 : $aadhaarFile.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "UploadRequest(shareCode=" + this.shareCode + ", enableDashboard=" + this.enableDashboard + ", faceMatch=" + this.faceMatch + ", email=" + this.email + ", mobileNumber=" + this.mobileNumber + ", selfieImage=" + this.selfieImage + ", aadhaarFile=" + this.aadhaarFile + ")";
    }
}
