/*
 * Describes one category by id, name, priority, status, and creation and modification times in
 * milliseconds, without its questions; Jackson ignores unknown properties and Lombok writes
 * accessors.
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
public class NPSCategoryConfig implements Serializable {

    private static final long serialVersionUID = 3909493606410582686L;
    private int id;
    private String categoryName;
    private int priority;
    private String status;
    private long creationDateInMs;
    private long modificationDateInMs;
}
