/*
 * Names one group of customer-support items, holding a list of CustomerSupport, each of which can
 * point to further groups, so groups and items alternate level by level. The list is stored and
 * returned by reference, not copied.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class CustomerSupportGroup extends QuickRideEntity{
	private static final long serialVersionUID = -6191808872519308247L;
	private String groupName;
	private List<CustomerSupport> customerSupportItems;

	public CustomerSupportGroup()
	{
		
	}

	public CustomerSupportGroup(String groupName,
			List<CustomerSupport> customerSupportItems) {
		super();
		this.groupName = groupName;
		this.customerSupportItems = customerSupportItems;
	}

	public List<CustomerSupport> getCustomerSupportItems() {
		return customerSupportItems;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setCustomerSupportItems(
			List<CustomerSupport> customerSupportItems) {
		this.customerSupportItems = customerSupportItems;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}	
}
