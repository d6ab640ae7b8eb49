/*
 * Holds, for one user, a contact number and an alternate number alongside caller and receiver ids,
 * their source applications and their names; Lombok generates every getter and setter and a
 * toString over all fields.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserNumberMaskingDetail{
    private long userId;
    private long contactNo;
    private long alternateContactNo;
    private long callerId;
    private long receiverId;
    private String callerSourceApplication;
    private String receiverSourceApplication;
    private String callerName;
    private String receiverName;;

    /**
     * Assigns each of the nine arguments to the field of the same name.
     */
    public UserNumberMaskingDetail(long userId, long contactNo, long alternateContactNo, long callerId,
                                   long receiverId, String callerSourceApplication,
                                   String receiverSourceApplication, String callerName, String receiverName) {
        this.userId = userId;
        this.contactNo = contactNo;
        this.alternateContactNo = alternateContactNo;
        this.callerId = callerId;
        this.receiverId = receiverId;
        this.callerSourceApplication = callerSourceApplication;
        this.receiverSourceApplication = receiverSourceApplication;
        this.callerName = callerName;
        this.receiverName = receiverName;
    }
    /**
     * Leaves the numeric ids and numbers at 0 and the four strings null until the setters fill
     * them.
     */
    public UserNumberMaskingDetail() {
    }
}
