/*
 * Serializable message that carries a wallet id with its PPI wallet and user settings, and
 * optionally the wallet's user and one transaction. Lombok generates the accessors, toString, and
 * both the no-arg and all-field constructors, and Jackson skips unknown JSON properties when
 * reading it.
 */
package com.syvitia.quickride.wallet;

import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletUser;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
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
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunicationData implements Serializable {
	
	private static final long serialVersionUID = -411450929638179548L;
	
	private String walletId;
	private PPIWallet ppiWallet;
	private PPIWalletUserSettings ppiWalletUserSettings;
	private PPIWalletUser ppiWalletUser;
	private PPIWalletTransaction ppiWalletTransaction;
	
	/**
	 * Builds a message about just the wallet and its settings, so ppiWalletUser and
	 * ppiWalletTransaction stay null.
	 */
	public CommunicationData(String walletId, PPIWallet ppiWallet, PPIWalletUserSettings ppiWalletUserSettings) {
		this.walletId = walletId;
		this.ppiWallet = ppiWallet;
		this.ppiWalletUserSettings =  ppiWalletUserSettings;
	}
}
