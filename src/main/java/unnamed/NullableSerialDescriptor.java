/*
 * Wraps a kotlinx serialization descriptor so that b() returns true and the serial name and
 * toString gain a trailing ?, while the other descriptor queries are forwarded to the wrapped
 * descriptor. Equality and hash depend only on the wrapped descriptor, so two wrappers of equal
 * descriptors are equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, NameSetSource {

    public final SerialDescriptor delegate;

    /**
     * Computed once in the constructor from the wrapped descriptor and returned as is by getNames.
     */
    public final Set<String> elementNames;

    public final String serialName;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        KotlinIntrinsics.checkNotNullParameter(serialDescriptor, "original");
        this.delegate = serialDescriptor;
        // Example: a descriptor named Foo gives Foo? here, so the wrapper's serial name always
        // differs from the one it wraps.
        this.serialName = KotlinIntrinsics.stringPlus(serialDescriptor.i(), "?");
        this.elementNames = ChannelConstants.elementNamesOf(serialDescriptor);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullableSerialDescriptor) {
            return KotlinIntrinsics.areEqual(this.delegate, ((NullableSerialDescriptor) obj).delegate);
        }
        return false;
    }

    @Override
    public Set<String> getNames() {
        return this.elementNames;
    }

    public int hashCode() {
        // Built only from the delegate's hash, which keeps it consistent with equals, since equals
        // also compares only the delegates.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public int c(String str) {
        // Name lookup goes straight to the wrapped descriptor; among the descriptor queries here
        // only b and i answer on their own.
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        return this.delegate.c(str);
    }

    @Override
    public rq2 d() {
        return this.delegate.d();
    }

    @Override
    public int e() {
        return this.delegate.e();
    }

    @Override
    public String f(int i) {
        return this.delegate.f(i);
    }

    @Override
    public List<Annotation> g(int i) {
        return this.delegate.g(i);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public SerialDescriptor h(int i) {
        return this.delegate.h(i);
    }

    @Override
    public String i() {
        return this.serialName;
    }

    @Override
    public boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public boolean j(int i) {
        return this.delegate.j(i);
    }

    @Override
    public String toString() {
        // Uses the delegate's toString rather than serialName, so the text follows however the
        // wrapped descriptor prints itself.
        return this.delegate + "?";
    }
}
