/*
 * Serializable request body that pairs a wallet id with an SMS text. Lombok supplies the
 * accessors, constructors and toString, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.wallet.card;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardCommunicationRequest implements Serializable{

	private static final long serialVersionUID = 5991689072125992513L;
	private String walletId;
	private String smsText;
}
