/*
 * Top-level event payload: it names the sending partner by id and name and wraps one MyGateOrder.
 * The nested types of that order hold its items, totals, addresses, audit log and metadata.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateEventData implements Serializable
{

	private static final long serialVersionUID = -4674209322280066713L;
	public String partner_id;
	public String partner_name;
	public MyGateOrder order;
}
