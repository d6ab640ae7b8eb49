package unnamed;

/**
 * Receives the pickup OTP the rider entered in the passenger pickup OTP dialog.
 */
public interface OtpEntryListener {
    void otpEntered(String otp);
}
