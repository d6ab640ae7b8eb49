/*
 * Pairs a user id with a total earned amount, using Lombok-generated accessors and toString, and
 * is serializable for transfer.
 */
package com.syvitia.quickride.domain.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserEarnedAmount implements Serializable {
    private static final long serialVersionUID = 4764615719039548716L;
    private long userId;
    private double totalEarnedAmount;
}
