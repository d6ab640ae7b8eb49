/*
 * Records one operation code granted to a named role, with its status and creation time in
 * milliseconds; Lombok supplies accessors and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RolePermission implements Serializable
{
    private static final long serialVersionUID = 3943931031177444504L;
    private long id;

    private String operationCode;

    private String roleName;

    private long creationDateInMs;

    private String status;

}
