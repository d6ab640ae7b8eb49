/*
 * Value object that pairs a total byte count with a map from String keys to AssetPackState and
 * exposes them through b() and a(). Equality, hashing and the text form are all built from these
 * two fields.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStatesValue extends AssetPackStates {
    public final Map<String, AssetPackState> packStates;
    public final long totalBytes;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackStates) {
            final AssetPackStates assetPackStates = (AssetPackStates)o;
            // Any AssetPackStates counts as equal, not only this class, because the comparison
            // goes through its a() and b() accessors; hashCode must mix the same two values.
            return this.totalBytes == assetPackStates.b() && this.packStates.equals(assetPackStates.a());
        }
        return false;
    }

    public AssetPackStatesValue(final long totalBytes, final HashMap packStates) {
        this.totalBytes = totalBytes;
        // The map is stored as given, so later changes the caller makes to it show up in a(),
        // equals and hashCode.
        this.packStates = packStates;
    }

    @Override
    public final Map<String, AssetPackState> a() {
        return this.packStates;
    }

    @Override
    public final long b() {
        return this.totalBytes;
    }

    @Override
    public final int hashCode() {
        final long totalBytes = this.totalBytes;
        // Folds the long into an int by XOR-ing its high and low halves, as Long.hashCode does.
        // For totalBytes 5 this gives 5, and 5 ^ 1000003 is 1000006; that is then multiplied by
        // 1000003 with int overflow and XOR-ed with the map's hash.
        final int n = (int)(totalBytes >>> 32 ^ totalBytes);
        return (n ^ 1000003) * 1000003 ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        final String value = this.packStates.toString();
        // A capacity of 61 covers the 41 literal characters plus up to 20 for a long (19 digits
        // and a sign), so only the map's text can force the builder to grow.
        final StringBuilder sb = new StringBuilder(value.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", packStates=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }
}
