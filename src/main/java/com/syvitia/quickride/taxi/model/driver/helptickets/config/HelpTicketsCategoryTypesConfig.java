/*
 * Holds one help-ticket type entry with a categoryId, priority, status and creation and
 * modification times. Lombok supplies the accessors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.helptickets.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HelpTicketsCategoryTypesConfig implements Serializable{

	private static final long serialVersionUID = 8760119966939749620L;

	private int id;
	private int categoryId;
	private String type;
	private String priority;
	private String status;
	private long creationDateMs;
	private long modifiedDateMs;
}
