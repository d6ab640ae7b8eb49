package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Primitive counts default to zero when missing from the JSON or never set.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogCount implements Serializable {

    private static final long serialVersionUID = -7716017845073005017L;

    private int open;   //waiting for rider decision

    private int converted; //finalised/confirmed or reverted

    private int notConverted;   //couldn't be finalised/confirmed or was cancelled

    private int all;
}
