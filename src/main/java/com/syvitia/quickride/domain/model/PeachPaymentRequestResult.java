package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

/**
 * The result of a gateway request: the dotted result code (see PeachPaymentStatusResponse) and its text. Unknown JSON properties are ignored.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentRequestResult
{
    private String code;

    private String description;

}
