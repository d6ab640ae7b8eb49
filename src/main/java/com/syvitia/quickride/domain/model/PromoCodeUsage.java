/*
 * Records how many times one user has used one promo code, keyed by its own id. It is a plain
 * holder set either through the four-argument constructor or through the setters.
 */
package com.syvitia.quickride.domain.model;

public class PromoCodeUsage extends QuickRideEntity
{

 
   private long id;
   private String promoCode;
   private long userId;
   private int usageCount;
   
   public PromoCodeUsage()
   {
	   
   }
   
   /**
    * Stores the given values unchanged; usageCount is not checked for negatives.
    */
   public PromoCodeUsage(long id, String promoCode, long userId, int usageCount)
   {
	   this.id        = id;
	   this.promoCode = promoCode;
	   this.userId    = userId;
	   this.usageCount = usageCount;
   }
   

public long getId() {
	return id;
}

public String getPromoCode() {
	return promoCode;
}

public int getUsageCount() {
	return usageCount;
}

public long getUserId() {
	return userId;
}

public void setId(long id) {
	this.id = id;
}

public void setPromoCode(String promoCode) {
	this.promoCode = promoCode;
}

public void setUsageCount(int usageCount) {
	this.usageCount = usageCount;
}

public void setUserId(long userId) {
	this.userId = userId;
}
   
   
}
