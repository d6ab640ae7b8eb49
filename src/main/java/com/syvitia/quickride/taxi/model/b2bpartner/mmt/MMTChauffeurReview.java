/*
 * Carries one rating with a mismatch flag and a list of tags. The review request uses it for both
 * its chauffeur part and its vehicle part.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTChauffeurReview implements Serializable{
    private static final long serialVersionUID = -4323963451044205404L;
    private boolean mismatch_reported;
    private int rating;
    /**
     * Stays null when the JSON has no tags key.
     */
    private List<MMTReviewTags> tags;
}
