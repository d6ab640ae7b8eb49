/*
 * Describes a transfer of an amount from one user to another, with both names, payment type,
 * description, status, and creation and update times in milliseconds. Lombok generates the
 * getters, setters and toString.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TransferAmountRequest implements Serializable{

	private static final long serialVersionUID = 2297374444813698111L;
	public static final String TXN_PREFIX="TSRPymt-";
	/**
	 * These are the values the status field expects, but its setter accepts any string, so callers
	 * must keep to them.
	 */
	public static final String STATUS_OPEN="OPEN";
	public static final String STATUS_CANCELED="CANCELED";
	public static final String STATUS_COMPLETED="COMPLETED";

	private long id;
	private long fromUserId;
	private long toUserId;
	private String fromUserName;
	private String toUserName;
	private double amount;
	private String paymentType;
	private String status;//OPEN,COMPLETED,CANCELED
	private String description;
	private long creationTimeMs;
	private long updatedTimeMs;

	/**
	 * Declared explicitly because adding the full constructor removes Java's implicit no-arg one,
	 * which JSON binding needs before it calls the setters.
	 */
	public TransferAmountRequest(){

	}

	/**
	 * Copies every argument unchanged and applies no checks.
	 */
	public TransferAmountRequest(long id, long fromUserId, long toUserId, String fromUserName, String toUserName, double amount, String paymentType, String status, String description, long creationTimeMs, long updatedTimeMs) {
		this.id = id;
		this.fromUserId = fromUserId;
		this.toUserId = toUserId;
		this.fromUserName = fromUserName;
		this.toUserName = toUserName;
		this.amount = amount;
		this.paymentType = paymentType;
		this.status = status;
		this.description = description;
		this.creationTimeMs = creationTimeMs;
		this.updatedTimeMs = updatedTimeMs;
	}



}
