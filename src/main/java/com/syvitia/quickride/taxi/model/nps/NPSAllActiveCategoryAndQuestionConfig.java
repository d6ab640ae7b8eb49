/*
 * Describes one category with its name, priority and status, the list of its question configs, and
 * creation and modification times in milliseconds; Lombok writes accessors and toString, and
 * Jackson skips unknown fields.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NPSAllActiveCategoryAndQuestionConfig implements Serializable {

    private static final long serialVersionUID = 3866093981204798030L;
    private int id;
    private String categoryName;
    private int priority;
    private String status;
    private List<NPSCategoryQuestionConfig> npsCategoryQuestionConfigList;
    private long creationDateInMs;
    private long modificationDateInMs;
}
