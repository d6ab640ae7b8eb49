/*
 * Ties one support agent to a named role for a component, carrying that role's permission list and
 * a creation date, as a serializable bean with Lombok getters, setters and toString that ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentRole implements Serializable {
    @Serial
    private static final long serialVersionUID = -2806896699128549624L;

    private long supportAgentId;
    private String roleName;
    private long creationDate;
    private long id;
    private String componentName;
    private List<RolePermission> rolePermissionList;

}
