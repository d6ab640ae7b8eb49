/*
 * A GET request for the user profile endpoint that authenticates with a bearer access token header
 * and sends no query parameters. A sandbox flag is read from the optional bundle; with no bundle,
 * or no entry for the key, it stays false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.util.ArrayList;

public final class UserProfileRequest extends AbstractGetRequest {
  public final String accessToken;
  public boolean sandbox;
  
  public final ArrayList getHeaders() {
    ArrayList headerList = new ArrayList();
    // For example, the token abc gives the header value Bearer abc, and a null token gives Bearer
    // null.
    Pair pair = new Pair("Authorization", "Bearer " + accessToken);
    headerList.add(pair);
    return headerList;
  }
  
  public final AuthResponse createResponse(AuthRequestContext requestContext) {
    return new UserProfileResponse(requestContext);
  }
  
  public final void onPrepare() {}
  
  public final String getEndpoint() {
    return "/user/profile";
  }
  
  public final ArrayList getQueryParams() {
    ArrayList queryList = new ArrayList();
    return queryList;
  }
  
  public final boolean isSandbox() {
    return this.sandbox;
  }
  
  public UserProfileRequest(Context context, Bundle bundle, AppInfo appInfo, String accessToken) {
    super(context, appInfo);
    this.accessToken = accessToken;
    if (bundle != null)
      this.sandbox = bundle.getBoolean(AuthzConstants.BUNDLE_KEY.SANDBOX.val, false);
  }
}
