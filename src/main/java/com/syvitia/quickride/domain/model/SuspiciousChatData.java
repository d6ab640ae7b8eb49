/*
 * Holds one chat message flagged as suspicious: the sender and receiver ids, flags for payment or
 * phone-number content, a suspect score and a creation time in milliseconds. Lombok generates the
 * accessors, toString and both constructors; the all-args constructor takes the instance fields in
 * declaration order.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuspiciousChatData implements Serializable{
	private static final long serialVersionUID = 96934201289450438L;
	private long id;
	private long senderUserId;
	private long receiverUserId;
	private String message;
	private boolean containsPayment;
	private boolean containsPhoneNumber;
	private float suspectScore;
	private long creationTimeMs;
}
