/*
 * Extends FavouritePartnerOld with an auto-confirm flag that both constructors set to false. It
 * becomes true only through setEnableAutoConfirm, and its getter maps to the property
 * enableAutoConfirm.
 */
package com.syvitia.quickride.domain.model;

public class FavouritePartner extends FavouritePartnerOld {

	private static final long serialVersionUID = -5492639120195700250L;
	
	private boolean enableAutoConfirm;  
	
	public FavouritePartner() {
		super();
		enableAutoConfirm = false;
	}

	public FavouritePartner(long userId, long partnerUserId, long id) {
	    super(userId, partnerUserId, id);
	    enableAutoConfirm = false;
	}
	
	public boolean getEnableAutoConfirm() {
		return enableAutoConfirm;
	}

	public void setEnableAutoConfirm(boolean enableAutoConfirm) {
		this.enableAutoConfirm = enableAutoConfirm;
	}
}
