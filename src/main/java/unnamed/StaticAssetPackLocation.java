/*
 * Value holder for an asset pack location. It stores a storage method int and two nullable strings
 * in final fields, and returns them through the accessor overrides. equals, hashCode and toString
 * all work from those same three values.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackLocation;

/**
 * <p>Immutable {@link AssetPackLocation} holding the storage method, path and assets path
 * of an asset pack.</p>
 */
public final class StaticAssetPackLocation extends AssetPackLocation {
    @Override
    public final String assetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int packStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    public final String path() {
        return this.path;
    }

    public StaticAssetPackLocation(int storageMethod, String path, String assetsPath) {
        this.packStorageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any AssetPackLocation, not just this class, and compares through its
        // accessors.
        if (obj instanceof AssetPackLocation) {
            AssetPackLocation assetPackLocation = (AssetPackLocation) obj;
            if (this.packStorageMethod == assetPackLocation.packStorageMethod()) {
                String pathValue = this.path;
                // Two null paths count as equal; only one null means not equal. The assets path is
                // checked the same way.
                if (pathValue == null ? assetPackLocation.path() == null : pathValue.equals(assetPackLocation.path())) {
                    String str = this.assetsPath;
                    if (str == null ? assetPackLocation.assetsPath() == null : str.equals(assetPackLocation.assetsPath())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the result multiplied by 1000003, with int overflow wrapping.
        // A null string adds 0, so it matches the null-equals-null rule in equals.
        int i = (this.packStorageMethod ^ 1000003) * 1000003;
        String str = this.path;
        int hashCode = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.assetsPath;
        return hashCode ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.packStorageMethod;
        String str = this.path;
        String str2 = this.assetsPath;
        // The literal text adds up to 57 characters, and 11 more covers the longest int. A null
        // string counts as "null", four characters.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 68 + String.valueOf(str2).length());
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(i);
        sb.append(", path=");
        sb.append(str);
        sb.append(", assetsPath=");
        return StringBuilderUtils.appendAndBuild(sb, str2, "}");
    }

    public final String assetsPath;
    public final int packStorageMethod;
    public final String path;
}
