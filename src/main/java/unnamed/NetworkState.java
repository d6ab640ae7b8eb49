/*
 * Immutable snapshot of four network flags with value equality. Two states are equal exactly when
 * all four flags match, and hashCode agrees with that.
 */
package unnamed;

public final class NetworkState {
    
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;

    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;

        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        
        if (this.isMetered != networkState.isMetered) {
            return false;
        }

        return this.isNotRoaming == networkState.isNotRoaming;
    }


    @Override
    public final int hashCode() {
        // Each flag becomes 1 or 0 and is folded in with factor 31, in field order. With all four
        // true this gives ((1*31+1)*31+1)*31+1 = 30784; with all false it gives 0.
        int hashcode = (isConnected ? 1 : 0);
        hashcode = 31 * hashcode + (isValidated ? 1 : 0);
        hashcode = 31 * hashcode + (isMetered ? 1 : 0);
        hashcode = 31 * hashcode + (isNotRoaming ? 1 : 0);
        return hashcode;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered
                + ", isNotRoaming=" + isNotRoaming + ")";
    }
}
