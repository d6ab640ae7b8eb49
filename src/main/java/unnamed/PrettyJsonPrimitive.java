/*
 * A JSON primitive that holds the body's toString() text plus a pretty flag. When pretty is set,
 * toString passes the content through JsonQuoting.appendQuoted; otherwise it returns the raw text.
 * Equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonPrimitive;

public final class PrettyJsonPrimitive extends JsonPrimitive {
    public final String content;
    public final boolean pretty;

    public PrettyJsonPrimitive(Object body, boolean pretty) {
        super();
        KotlinChecks.checkParamNotNull(body, "body");
        this.pretty = pretty;
        // The text is captured once here, so later changes to body are not reflected.
        this.content = body.toString();
    }

    @Override // kotlinx.serialization.json.JsonElement, kotlinx.serialization.json.JsonPrimitive
    public final String getContent() {
        return this.content;
    }

    @Override // kotlinx.serialization.json.JsonElement, kotlinx.serialization.json.JsonElement
    public final int hashCode() {
        // Example: content "1" with pretty false gives 49 + 1237 * 31 = 38396, because Boolean
        // hashes to 1231 for true and 1237 for false.
        return this.content.hashCode() + (Boolean.valueOf(this.pretty).hashCode() * 31);
    }

    @Override // kotlinx.serialization.json.JsonElement, kotlinx.serialization.json.JsonPrimitive
    public final String toString() {
        String contentToString = this.content;
        if (!this.pretty) {
            return contentToString;
        }
        StringBuilder sb = new StringBuilder();
        JsonQuoting.appendQuoted(sb, contentToString);
        String quoted = sb.toString();
        KotlinChecks.checkValueNotNull(quoted, "StringBuilder().apply(builderAction).toString()");
        return quoted;
    }

    @Override // kotlinx.serialization.json.JsonElement, kotlinx.serialization.json.JsonPrimitive
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another PrettyJsonPrimitive matches, compared by Kotlin class, so a different
        // JsonPrimitive with the same text and flag is unequal.
        if (other == null || !KotlinChecks.areEqual(Reflection.a(PrettyJsonPrimitive.class), Reflection.a(other.getClass()))) {
            return false;
        }
        PrettyJsonPrimitive prettyJsonPrimitive = (PrettyJsonPrimitive) other;
        if (this.pretty != prettyJsonPrimitive.pretty) {
            return false;
        }
        return KotlinChecks.areEqual(this.content, prettyJsonPrimitive.content);
    }
}
