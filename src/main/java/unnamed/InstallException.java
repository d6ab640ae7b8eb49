/*
 * Exception for a failed install. Its message combines the error code with a name and a reference
 * link looked up in InstallErrorCodes, and a code of zero is rejected.
 */
package unnamed;

import java.util.HashMap;

/**
 * Install failure carrying a non-zero error code.
 */
public final class InstallException extends StatusException {
  public InstallException(int errorCode) {
    // The message is built before the zero check because super must come first. A code of 0 is
    // looked up and formatted, and then construction fails.
    super(String.format("Install Error(%d): %s", errorCode, detailFor(errorCode)));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static String detailFor(int errorCode) {
    HashMap names = InstallErrorCodes.names;
    Integer code = Integer.valueOf(errorCode);
    // The detail is empty unless the code has both a name and an anchor. A code with only a name
    // gives "Install Error(n): ".
    if (!names.containsKey(code)) {
      return "";
    }
    HashMap anchors = InstallErrorCodes.anchors;
    if (!anchors.containsKey(code)) {
      return "";
    }
    String name = (String) names.get(code);
    String anchor = (String) anchors.get(code);
    int length = String.valueOf(name).length();
    int length2 = String.valueOf(anchor).length();
    // The capacity covers the name, the anchor and the fixed link text around them.
    StringBuilder sb = new StringBuilder(length + 103 + length2);
    sb.append(name);
    sb.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
    sb.append(anchor);
    sb.append(")");
    return sb.toString();
  }
}
