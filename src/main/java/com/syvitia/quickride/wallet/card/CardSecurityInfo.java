package com.syvitia.quickride.wallet.card;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The secure page that shows a wallet card's details: the server answers the card-details request
 * with the address of that page.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardSecurityInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String url;
}
