/*
 * Immutable value holding an error's name, message and optional HTTP-style status. Equality and
 * hashing use all three fields, and toString prints them in a fixed name, message, status order.
 */
package unnamed;

import java.util.Objects;

public final class ErrorResponse {
    public final Integer status;
    public final String message;
    public final String name;

    public ErrorResponse(String name, String message, Integer status) {
        this.name = name;
        this.message = message;
        this.status = status;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash times 31 and folds in the message through
        // ErrorLogger.addHash. A null status adds 0, but name must be non-null here.
        return ErrorLogger.addHash(this.message, this.name.hashCode() * 31, 31)
                + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) o;
        // The class is final, so the instanceof check above is enough; each field is compared
        // null-safely.
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.message, other.message)
                && Objects.equals(this.status, other.status);
    }

    @Override
    public final String toString() {
        return "ErrorResponse(name=" + this.name + ", message=" + this.message + ", status=" + this.status + ")";
    }
}
