/*
 * Wraps a list of per-user subscription entries for an operator together with an offset; the list
 * is public, so it is reachable directly as well as through accessors.
 */
package com.syvitia.quickride.domain.model.subscription;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UserSubscriptionStatusForOperator implements Serializable  {

    private static final long serialVersionUID = 4726322446392237783L;
    public List<UserSubscriptionForOperator> userSubscription;
    private int offset;
}
