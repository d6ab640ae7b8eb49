/*
 * A serializable message body that lists many partner ids along with operator details and remarks.
 * Lombok's @Data adds accessors, equals, hashCode and toString, and both constructors are
 * generated.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class DriverLogOutUpdateTopicInBulk implements Serializable {

	private static final long serialVersionUID = -384238377259155468L;
	private List<Long> partnerIds;
	private String operatorDetails;
	private String remarks;
}
