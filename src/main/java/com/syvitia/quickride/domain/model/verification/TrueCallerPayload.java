/*
 * Bundles a signed payload, its signature, the signature algorithm name and an access token; the
 * Lombok all-args constructor takes them in this field order.
 */
package com.syvitia.quickride.domain.model.verification;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class TrueCallerPayload implements Serializable {
    private String payload;
    private String signature;
    private String signatureAlgo;
    private String accessToken;
}
