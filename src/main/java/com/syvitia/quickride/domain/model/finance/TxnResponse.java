package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The result of a payment transaction: whether it went through, and the text to show.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TxnResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;
    private String text;
}
