/*
 * Holds an order's source and destination points as two lists. Each side can hold several entries,
 * or be null when the JSON leaves it out.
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
public class MyGateOrderFullfilAddress implements Serializable
{

	private static final long serialVersionUID = 4625674098226099611L;
	public List<MyGateOrderSourceOrDestination> source;
	public List<MyGateOrderSourceOrDestination> destination;
}
