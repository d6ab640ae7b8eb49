/*
 * Builds the message for a nonzero asset pack download error code: the code, then a readable name
 * and a reference link looked up by code in two maps. A zero code is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import java.util.HashMap;

public final class AssetPackDownloadException extends PlayCoreException {
    public AssetPackDownloadException(int errorCode) {
        // The message is built before the zero check because the super call has to come first, so
        // the lookup runs even for a code of zero that is then rejected.
        super(String.format("Asset Pack Download Error(%d): %s",errorCode,asList(AssetPackErrorCodes.names, AssetPackErrorCodes.anchors, errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Returns an empty string when the first map has no entry for the code. Otherwise it joins the
     * name, the fixed link prefix, the anchor and a closing parenthesis. The second map is not
     * checked for the key.
     */
    private static String asList(HashMap map, HashMap map1 , int code){
        Integer key = code;
        if(!map.containsKey(key))
        {
            return "";
        }
        String name = ((String) map.get(key));
        String anchor = ((String) map1.get(key));
        int length = String.valueOf(name).length();
        int length1 = String.valueOf(anchor).length();
        // The builder's starting capacity is the two looked-up lengths plus a fixed allowance for
        // the link text.
        return Utils.concat(new StringBuilder(length + 113 + length1), name,
                " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#",
                anchor, ")");
    }

}
