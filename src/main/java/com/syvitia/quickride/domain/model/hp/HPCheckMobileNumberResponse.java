/*
 * Models a three-field reply made of an int code, a boolean result and a message; Lombok generates
 * both constructors, the accessors and toString, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.domain.model.hp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HPCheckMobileNumberResponse implements Serializable{

	private static final long serialVersionUID = -3209880555480257122L;
	
	private int ResponseCode;
	private boolean ResponseData;
    private String ResponseMessage;	

}
