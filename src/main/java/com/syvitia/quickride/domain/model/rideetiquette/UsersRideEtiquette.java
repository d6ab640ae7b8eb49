/*
 * Tracks one user's state for one etiquette: severity, feedback count, last feedback and display
 * times, role and entry date. The class-level @Setter makes setters for every instance field
 * except the good-etiquette flag, whose accessors are hand-written, and toString is also written
 * by hand.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter
public class UsersRideEtiquette extends QuickRideEntity implements Cloneable {
	public static final int SEVERITY_LEVEL_ZERO = 0;
	public static final int SEVERITY_LEVEL_ONE = 1;
	public static final int SEVERITY_LEVEL_TWO = 2;
	private static final long serialVersionUID = 3938352203436432451L;
	@Getter
	private long userId;
	@Getter
	private long etiquetteId;
	/**
	 * Excluded from Lombok setters and has no Lombok getter, so the property is reached only
	 * through getIsGoodEtiquette and setIsGoodEtiquette.
	 */
	@Setter(AccessLevel.NONE)
	private boolean isGoodEtiquette;
	@Getter
	private Date lastFeedBackTime;
	@Getter
	private int severity;
	@Getter
	private Date lastDisplayedTime;
	@Getter
	private String role;
	@Getter
	private Date entryDate;
	@Getter
	private int feedBackCount;
	
	public UsersRideEtiquette() {
	}

	/**
	 * Arguments are positional and include three Date values, so swapping lastFeedBackTime,
	 * lastDisplayedTime or entryDate still compiles.
	 */
	public UsersRideEtiquette(long userId, long etiquetteId, boolean isGoodEtiquette, Date lastFeedBackTime,
			int severity, Date lastDisplayedTime, String role, Date entryDate, int feedBackCount) {
		super();
		this.userId = userId;
		this.etiquetteId = etiquetteId;
		this.isGoodEtiquette = isGoodEtiquette;
		this.lastFeedBackTime = lastFeedBackTime;
		this.severity = severity;
		this.lastDisplayedTime = lastDisplayedTime;
		this.role = role;
		this.entryDate = entryDate;
		this.feedBackCount = feedBackCount;
	}

	public boolean getIsGoodEtiquette() {
		return isGoodEtiquette;
	}

	public void setIsGoodEtiquette(boolean isGoodEtiquette) {
		this.isGoodEtiquette = isGoodEtiquette;
	}

	@Override
	public String toString() {
		return "UsersRideEtiquette [userId=" + userId + ", etiquetteId=" + etiquetteId + ", isGoodEtiquette="
				+ isGoodEtiquette + ", lastFeedBackTime=" + lastFeedBackTime + ", severity=" + severity
				+ ", lastDisplayedTime=" + lastDisplayedTime + ", role=" + role + ", entryDate=" + entryDate
				+ ", feedBackCount=" + feedBackCount + "]";
	}
}
