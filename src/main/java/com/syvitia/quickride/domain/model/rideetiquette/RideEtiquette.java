/*
 * Describes one ride etiquette guideline: its feedback message, severity, image, role, ratings,
 * category, whether it is good etiquette, and tolerance counts per verification kind. Most fields
 * get Lombok accessors, while the id, the good-etiquette flag and the suspicious-activity getter
 * are hand-written, and the two constructors fill different subsets of fields.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import com.syvitia.quickride.domain.model.QuickRideEntity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class RideEtiquette extends QuickRideEntity implements Cloneable {
    /**
     * Key string equal to the name of the role field.
     */
    public static final String USER_ROLE = "role";
    public static final int    SEVERITY_ONE = 1;
    public static final int    SEVERITY_ZERO = 0;
    private static final long serialVersionUID     = -7176569067119644045L;
    private              long id;
    @Getter
    @Setter
    private              String feedbackMsg;
    @Getter
    @Setter
    private              String guideline;
    @Getter
    @Setter
    private int severity;
    @Getter
    @Setter
    private              String imageUri;
    @Getter
    @Setter
    private              String role;
    @Getter
    @Setter
    private              String ratings;
    /**
     * Has no Lombok annotations; its accessors below are named getIsGoodEtiquette and
     * setIsGoodEtiquette.
     */
    private boolean isGoodEtiquette;
    @Getter
    @Setter
    //It is the number of time that User can add etiquette before associating the Ride Etiquette with User
    private int unverifiedUserToleranceCount;
    /**
     * Only the setter is generated here; the getter is hand-written below as
     * getSuspiciousActivtityFound.
     */
    @Setter
    private boolean suspiciousActivtityFound;
    @Getter
    @Setter
    private int govtIdVerifiedUserToleranceCount;
    @Getter
    @Setter
    private int orgIdVerifiedUserToleranceCount;
    @Getter
    @Setter
    private String category;

    public RideEtiquette(){}

    /**
     * Leaves category, the suspicious flag and the government and organisation ID tolerance counts
     * at their defaults: null, false and zero.
     */
    public RideEtiquette(long id, String feedbackMsg, String guideline, int severity, String imageUri, String role,
			String ratings, boolean isGoodEtiquette, int unverifiedUserToleranceCount) {
		super();
		this.id = id;
		this.feedbackMsg = feedbackMsg;
		this.guideline = guideline;
		this.severity = severity;
		this.imageUri = imageUri;
		this.role = role;
		this.ratings = ratings;
		this.isGoodEtiquette = isGoodEtiquette;
		this.unverifiedUserToleranceCount = unverifiedUserToleranceCount;
	}

	/**
	 * Sets no id, ratings or good-etiquette flag, so they stay 0, null and false.
	 */
	public RideEtiquette(String guideline, int severity, String imageUri, String role,
			int unverifiedUserToleranceCount, String feedbackMsg) {
		super();
		this.guideline = guideline;
		this.severity = severity;
		this.imageUri = imageUri;
		this.role = role;
		this.unverifiedUserToleranceCount = unverifiedUserToleranceCount;
		this.feedbackMsg = feedbackMsg;
	}

    public boolean getIsGoodEtiquette() {
        return isGoodEtiquette;
    }

    public void setIsGoodEtiquette(boolean isGoodEtiquette) {
        this.isGoodEtiquette = isGoodEtiquette;
    }

    public boolean getSuspiciousActivtityFound() {
        return suspiciousActivtityFound;
    }

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
