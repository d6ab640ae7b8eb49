/*
 * Wraps a single CustomerSupportElement under the JSON key customerSupportElement; when Gson is
 * set to drop unannotated fields, @Expose keeps this one.
 */
package com.syvitia.quickride.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSupportBaseElement extends QuickRideEntity{

	private static final long serialVersionUID = -5693945906737481562L;
	@SerializedName("customerSupportElement")
	@Expose
	private CustomerSupportElement customerSupportElement;
	
	public CustomerSupportElement getCustomerSupportElement() {
		return customerSupportElement;
	}
	public void setCustomerSupportElement(
			CustomerSupportElement customerSupportElement) {
		this.customerSupportElement = customerSupportElement;
	}
	
}
