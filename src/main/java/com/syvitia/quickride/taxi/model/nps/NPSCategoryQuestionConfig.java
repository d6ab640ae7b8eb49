/*
 * Holds one question with its category id, text, priority, status and timestamps.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NPSCategoryQuestionConfig implements Serializable {

    private int id;

    private int categoryId;

    private String question;

    private int priority;

    private String status;

    private long creationDateInMs;

    /**
     * Named modifiedDateInMs, unlike modificationDateInMs in the category classes, so JSON must
     * use this exact key.
     */
    private long modifiedDateInMs;

    private static final long serialVersionUID = 1045713913756793220L;
}
