/*
 * Holds one cancellation reason together with the action offered before cancelling and the one
 * offered after, plus fixed labels for those actions. The fields are public, have getters and
 * setters, and are never validated, so any of them may be null.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

public class CancelReasonAndAction {

    public String reason;
    public String preAction;
    public String postAction;

    /**
     * The constants are display labels; code that compares them must match the exact text.
     */
    public static final String RIDE_CANCEL_ACTION_SWITCH_RIDE_CAR_FILER_ON = "Switch Ride (Car Filter On)";
    public static final String RIDE_CANCEL_ACTION_SWITCH_RIDE = "Switch Ride ";
    public static final String RIDE_CANCEL_ACTION_RESCHEDULE = "Reschedule";
    public static final String RIDE_CANCEL_ACTION_EDIT_RIDE = "Edit Ride";
    public static final String RIDE_CANCEL_ACTION_INVITE_OTHERS = "Invite Others";
    public static final String RIDE_CANCEL_ACTION_CALL_SUPPORT = "Call Support";
    public static final String RIDE_CANCEL_ACTION_REFER_COMMUNITY = "Refer Community/Company";
    public static final String RIDE_CANCEL_ACTION_CALL_CHAT = "Call/Chat";
    public static final String RIDE_CANCEL_ACTION_CALL = "Call";
    public static final String RIDE_CANCEL_ACTION_CHAT = "Chat";

    public CancelReasonAndAction(String reason, String preAction, String postAction) {
        this.reason = reason;
        this.preAction = preAction;
        this.postAction = postAction;
    }

    @Override
    public String toString() {
        // Example output: CancelReasonAndAction{reason='Late', preAction='Call',
        // postAction='Chat'}; a null field prints as null.
        return "CancelReasonAndAction{" +
                "reason='" + reason + '\'' +
                ", preAction='" + preAction + '\'' +
                ", postAction='" + postAction + '\'' +
                '}';
    }

    public String getPostAction() {
        return postAction;
    }

    public String getPreAction() {
        return preAction;
    }

    public String getReason() {
        return reason;
    }

    public void setPostAction(String postAction) {
        this.postAction = postAction;
    }

    public void setPreAction(String preAction) {
        this.preAction = preAction;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
