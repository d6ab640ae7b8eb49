/*
 * Records a partner's login time, planned logout time and a status as a serializable bean; Lombok
 * supplies getters, setters and toString, Java's default constructor remains, and Jackson ignores
 * unknown fields.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverLogoutDelay implements Serializable {
        private static final long serialVersionUID = -6181280710797364502L;
        private long partnerId;
        private Date loginTime;
        private Date plannedLogOutTime;
        private String status;
}
