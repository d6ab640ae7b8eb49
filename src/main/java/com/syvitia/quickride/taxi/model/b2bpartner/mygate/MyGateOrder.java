/*
 * Models one order as delivered inside MyGateEventData. It holds the store identity, a numeric
 * order id, and the latest status with its timestamp. It also carries the line items, a summary,
 * the fulfilment addresses, an audit trail of status changes and metadata. The fields are public
 * and also have Lombok accessors, so either route reads the same value.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateOrder implements Serializable
{

	private static final long serialVersionUID = -8409219971850333236L;
	public String store_code;
	public String store_name;
	public long order_id;
	public String order_status_latest;
	public long order_status_latest_tstamp;
	public List<MyGateOrderLineItem> order_line_items;
	public MyGateOrderSummary order_summary;
	public MyGateOrderFullfilAddress order_fullfilment_address;
	/**
	 * Each entry pairs a status with its timestamp. order_status_latest is stored on its own and
	 * is not derived from this list.
	 */
	public List<MyGateOrderAuditLog> order_audit_log;
	public MyGateOrderMetadata order_metadata;
}
