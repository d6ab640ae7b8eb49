/*
 * Records one wallet card status change as a serializable Lombok bean that Jackson reads while
 * ignoring unknown fields: the status before and after, and who made it.
 */
package com.syvitia.quickride.ppiwallet.card;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PPIWalletCardStatusChangeLog implements Serializable {

	private static final long serialVersionUID = -3844986230223368540L;
	
	private long id;
	private String walletId;
	/**
	 * These are plain strings, not checked here against PPIWalletCard.CardStatus.
	 */
	private String oldStatus;
	private String newStatus;
	private String modifiedBy;
	private long creationTimeInMillis;
	private long modifiedTimeInMillis;

}
