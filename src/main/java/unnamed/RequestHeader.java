/*
 * An immutable serializable pair of reference and transaction ids. Lombok generates the
 * constructor, equals, hashCode and toString from both fields.
 */
package unnamed;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class RequestHeader implements Serializable {

    public final String referenceId;
    public final String transactionId;

}
