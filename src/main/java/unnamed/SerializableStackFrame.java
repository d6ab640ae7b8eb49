/*
 * Immutable value holding one stack frame's class, method, file and line, convertible to a
 * JSONObject. equals compares all four fields, allowing any of them to be null, and hashCode mixes
 * the same fields, so equal frames hash equally. toJson passes any failure, JSONException
 * included, to sneakyThrow, which throws it on without wrapping.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableStackFrame implements JsonSerializable {
    public final String declaringClass;

    public final String fileName;

    public final int lineNumber;

    public final String methodName;

    public SerializableStackFrame(int lineNumber, String declaringClass, String methodName, String fileName) {
        this.declaringClass = declaringClass;
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("declaringClass", this.declaringClass);
            json.put("methodName", this.methodName);
            // putOpt omits the key when fileName is null, so a frame without a file name yields
            // only three keys.
            json.putOpt("fileName", this.fileName);
            json.put("lineNumber", this.lineNumber);
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int hashCode() {
        // A null fileName contributes 0, but declaringClass must be non-null or this throws
        // NullPointerException.
        return ((ErrorLogger.addHash(this.methodName, this.declaringClass.hashCode() * 31, 31) + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31) + this.lineNumber;
    }

    @Override
    public final String toString() {
        return ErrorLogger.appendEnd(new StringBuilder("StackTraceElement(declaringClass=").append(this.declaringClass)
                .append(", methodName=").append(this.methodName)
                .append(", fileName=").append(this.fileName)
                .append(", lineNumber="), this.lineNumber, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableStackFrame)) {
            return false;
        }
        SerializableStackFrame other = (SerializableStackFrame) obj;
        if (Intrinsics.areEqual(this.declaringClass, other.declaringClass)) {
            if (Intrinsics.areEqual(this.methodName, other.methodName)) {
                if (Intrinsics.areEqual(this.fileName, other.fileName)) {
                    if (this.lineNumber == other.lineNumber) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged and the method never
        // returns normally.
        throw (T) thrown;
    }
}
