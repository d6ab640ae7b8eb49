/*
 * Holds one additional-information entry logged against an issue: who updated it, descriptive
 * text, media links, the info type, a message id and a creation time. Lombok generates getters,
 * setters, toString and both constructors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OndcIssueAdditionalInfoLog implements Serializable{

    private static final long serialVersionUID = -1937532570114180055L;

    public static final String INFO_TYPE_PROVIDED = "Provided";

    public static final String INFO_TYPE_REQUESTED = "Requested";

	/**
	 * The all-arguments constructor takes its parameters in this field order, so reordering the
	 * fields changes its signature.
	 */
	private String issueId;

    private String issueCategory;

    /**
     * Primitive longs read as 0 when the JSON omits them.
     */
    private long updatedById;

    private String updatedByName;

    private long updatedByContact;

    private String updatedByEmail;

    private String name;

    private String code;

    private String symbol;

    private String shortDesc;

    private String longDesc;

    private String infoType;

    private List<String> imageUri;

    private String audioUri;

    private String renderUri;
	
	private String messageId;

	private long creationTimeMs;
}
