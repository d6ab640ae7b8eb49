/*
 * Holds six event values in final fields and returns them through the accessor overrides of
 * EventInternal: g for the name, c for the code, d for the payload, e and h for the two
 * timestamps, and b for the metadata map. equals accepts any EventInternal and compares it field
 * by field through those accessors. hashCode folds the same six values with the multiplier
 * 1000003, so events that are equal hash the same.
 */
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class i_2 extends EventInternal {
    public final String a;
    public final Integer b;
    public final o c;
    public final long d;
    public final long e;
    public final Map f;

    public i_2(String transportName, Integer code, o encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata) {
        this.a = transportName;
        this.b = code;
        this.c = encodedPayload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = autoMetadata;
    }

    @Override
    public final Map b() {
        return this.f;
    }

    @Override
    public final Integer c() {
        return this.b;
    }

    @Override
    public final o d() {
        return this.c;
    }

    @Override
    public final long e() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the Integer code is checked for null; the name, payload and map are dereferenced
        // directly, so they are expected to be non-null.
        if (obj instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) obj;
            if (this.a.equals(eventInternal.g())) {
                Integer num = this.b;
                if ((num == null ? eventInternal.c() == null : num.equals(eventInternal.c())) && this.c.equals(eventInternal.d())
                        && this.d == eventInternal.e() && this.e == eventInternal.h() && this.f.equals(eventInternal.b())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final String g() {
        return this.a;
    }

    @Override
    public final long h() {
        return this.e;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.a.hashCode() ^ 1000003) * 1000003;
        Integer num = this.b;
        // Each step XORs the next field's hash into the running value and then multiplies by
        // 1000003; a null code adds 0.
        int combined = ((hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003 ^ this.c.hashCode()) * 1000003;
        long eventMillis = this.d;
        long uptimeMillis = this.e;
        // Each long is folded to an int by XORing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        return ((combined ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32)) * 1000003 ^ this.f.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.a + ", code=" + this.b + ", encodedPayload=" + this.c + ", eventMillis=" + this.d + ", uptimeMillis=" + this.e + ", autoMetadata=" + this.f + "}";
    }
}
