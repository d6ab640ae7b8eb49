/*
 * Carries a taxi cancellation request as a Jackson bean. Lombok @Data generates accessors, equals,
 * hashCode and toString, and JSON keys with no matching field are ignored instead of failing.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiCancelRequest implements Serializable
{
    /**
     * Changing this value makes Java deserialization reject instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 8847760189708774943L;
    private String partner_reference_number;
    private String order_reference_number;
    private String cancelled_by;
    private String cancellation_reason;
    private String vendor_id;
    private String partner_name;

    /**
     * The Lombok-generated equals calls this, so only instances of this type can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiCancelRequest;
    }
}
