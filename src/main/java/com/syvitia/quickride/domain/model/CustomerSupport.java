/*
 * Holds one customer-support node: a list of groups and a single element. CustomerSupportGroup in
 * turn holds a list of CustomerSupport, so the two types can nest to any depth.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class CustomerSupport extends QuickRideEntity{

	private static final long serialVersionUID = 8239475686422483671L;
	private List<CustomerSupportGroup> customerSupportGroup;
    private CustomerSupportElement customerSupportElement;
    
    public CustomerSupport()
    {
    	
    }
    
    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * the getter.
     */
    public CustomerSupport(List<CustomerSupportGroup> customerSupportGroup,
			CustomerSupportElement customerSupportElement) {
		super();
		this.customerSupportGroup = customerSupportGroup;
		this.customerSupportElement = customerSupportElement;
	}

	public CustomerSupportElement getCustomerSupportElement() {
		return customerSupportElement;
	}

	public List<CustomerSupportGroup> getCustomerSupportGroup() {
		return customerSupportGroup;
	}

	public void setCustomerSupportElement(
			CustomerSupportElement customerSupportElement) {
		this.customerSupportElement = customerSupportElement;
	}

	public void setCustomerSupportGroup(
			List<CustomerSupportGroup> customerSupportGroup) {
		this.customerSupportGroup = customerSupportGroup;
	}

	
   
}
