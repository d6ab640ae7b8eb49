/*
 * Carries the reference id, notification type and receiver id of a notification status update.
 * Lombok generates the accessors, toString and both constructors, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserNotificationStatusUpdateTopicInfo implements Serializable {

    private String referenceId;
    private String notificationType;
    private String receiverId;
}
