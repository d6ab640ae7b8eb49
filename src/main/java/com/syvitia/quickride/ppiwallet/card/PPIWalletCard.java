/*
 * Holds one wallet card record as a Lombok bean that Jackson reads while skipping unknown JSON
 * fields. Nested enums check the raw type and status strings.
 */
package com.syvitia.quickride.ppiwallet.card;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PPIWalletCard implements Serializable {

	private long id;
	private String walletId;
	/**
	 * Type and status are plain strings, so the bean accepts any text. CardType.isValid and
	 * CardStatus.isValid do the checking.
	 */
	private String cardType;
	private String cardStatus;
	private long creationTimeInMillis;
	private long modifiedTimeInMillis;

	public enum CardType {
		Virtual,Physical;
		/**
		 * Matches by exact, case-sensitive name: "Virtual" returns true, while "virtual" or null
		 * returns false.
		 */
		public static boolean isValid(String cardType) {
			for(CardType CardType: CardType.values()) {
				if(CardType.name().equals(cardType))
					return true;
			}
			return false;
		}
	}

	public enum CardStatus{
		Active,Locked,Blocked;
		public static boolean isValid(String cardStatus) {
			for(CardStatus CardStatus: CardStatus.values()) {
				if(CardStatus.name().equals(cardStatus))
					return true;
			}
			return false;
		}

	}

}
