/*
 * Result nested in the unassign envelope, holding a success flag, a message and an id. The no-args
 * constructor lets Jackson build it, and the all-args constructor takes success, message and id in
 * that order.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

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
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class MMTUnAssignChaufferResponse implements Serializable {

    private static final long serialVersionUID = 4001096532749804284L;
    private boolean success;
    private String message;
    private String id;
}
