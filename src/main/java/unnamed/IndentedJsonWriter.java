/*
 * Pretty-printing JsonPrinter that tracks nesting depth. markNewItem raises the depth and dedent
 * lowers it. newLine writes a line break followed by the configured indentString once per level.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonStringBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonConfiguration;

public final class IndentedJsonWriter extends JsonPrinter {
    public final JsonConfiguration json;
    public int indentLevel;

    public IndentedJsonWriter(JsonStringBuilder stringBuilder, JsonConfiguration json) {
        super(stringBuilder);
        Intrinsics.checkNotNullParameter(json, "json");

        this.json = json;
    }

    @Override
    public final void markNewItem() {
        this.isFirstItem = true;
        indentLevel += 1;
    }

    @Override
    public final void newLine() {
        this.isFirstItem = false;
        print("\n");
        int indent = this.indentLevel;

        // At depth 2 with a four-space indentString this prints eight spaces after the line break.
        for (int i = 0; i < indent; ++i) {
            print(this.json.settings.indentString);
        }
    }

    @Override
    public final void writeSpace() {
        printChar(' ');
    }

    @Override
    public final void dedent() {
        indentLevel -= 1;
    }
}
