/*
 * Converts raw dues into the flat row list the adapter displays. Each due becomes one row whose
 * view type follows its due type, and the first due of each kind is preceded by a title row. Title
 * rows carry their label in object with null details, while due rows carry the due with a null
 * object.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Information class on Pending Due Details
 */
public class PendingDuesInfo implements Serializable {

    /**
     * Null for title rows.
     */
    public PendingDuesDetails details;
    /**
     * Holds a TITLE_ string for title rows and is null for every due row built by
     * preparePendingDuesInfo.
     */
    public Object object;
    public int viewType;

    /**
     * View type values the adapter uses to pick holders; they must stay distinct.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CARPOOL_RIDE = 2;
    public static final int TYPE_TAXI_POOL_RIDE = 3;
    public static final int TYPE_RECOVERY = 4;
    public static final int TYPE_SUBSCRIPTION = 5;
    public static final int TYPE_CARPOOL_COMPENSATION = 6;
    public static final int TYPE_TAXIPOOL_COMPENSATION = 7;
    public static final int TYPE_CALL_CHARGES = 8;

    /**
     * Compared by equals in addTitleOnce, so dues that share a title, such as recovery and
     * unrecognized types, get one header.
     */
    public static String TITLE_CARPOOL = "Carpool Trip";
    public static String TITLE_TAXIPOOL = "Taxi Trip";
    public static String TITLE_RECOVERY = "Pending Dues";
    public static String TITLE_SUBSCRIPTION = "Subscription Required";
    public static String TITLE_CARPOOL_COMPENSATION = "Carpool Cancellation Fee";
    public static String TITLE_TAXIPOOL_COMPENSATION = "Taxi Cancellation Fee";

    public static String TITLE_CALL_CHARGES = "Call Charges";

    public PendingDuesInfo(PendingDuesDetails details, Object object, int viewType) {
        this.details = details;
        this.object = object;
        this.viewType = viewType;
    }

    /**
     * Rows keep input order and are not regrouped. A title is added only before the first due of
     * its kind, so a later due of an already seen kind lands under whichever title came last. For
     * example, Ride A, Recovery B, Ride C gives Carpool Trip, A, Pending Dues, B, C, with C under
     * the Pending Dues header.
     */
    public static List<PendingDuesInfo> preparePendingDuesInfo(List<PendingDuesDetails> pendingDuesDetails) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<PendingDuesInfo> adapterOutputList = new ArrayList<>();
        for (PendingDuesDetails due: pendingDuesDetails) {
            // Due types match the enum values case-insensitively; a null due type matches no
            // branch and falls through to the default.
            if (PendingDuesDetails.DueType.RidePayment.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_CARPOOL, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_CARPOOL_RIDE));
            } else if (PendingDuesDetails.DueType.TaxiPayment.getValue().equalsIgnoreCase(due.getDueType())
                    || PendingDuesDetails.DueType.TaxiExtraPayment.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_TAXIPOOL, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_TAXI_POOL_RIDE));
            }else if (PendingDuesDetails.DueType.Recovery.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_RECOVERY, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_RECOVERY));
            }else if (PendingDuesDetails.DueType.Subscription.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_SUBSCRIPTION, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_SUBSCRIPTION));
            }else if (PendingDuesDetails.DueType.RideCompensationPayment.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_CARPOOL_COMPENSATION, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_CARPOOL_COMPENSATION));
            }else if (PendingDuesDetails.DueType.TaxiCompensationPayment.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_TAXIPOOL_COMPENSATION, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_TAXIPOOL_COMPENSATION));
            }else if (PendingDuesDetails.DueType.CallChargePayment.getValue().equalsIgnoreCase(due.getDueType())) {
                addTitleOnce(titles, TITLE_CALL_CHARGES, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_CALL_CHARGES));
            }else {
                addTitleOnce(titles, TITLE_RECOVERY, adapterOutputList);
                adapterOutputList.add(new PendingDuesInfo(due, null, TYPE_RECOVERY));
            }
        }
        return adapterOutputList;
    }

    /**
     * Adds the title row and records the title only if it has not been seen yet, using a linear
     * search over the titles so far.
     */
    public static void addTitleOnce(ArrayList<String> titles, String title, ArrayList<PendingDuesInfo> adapterOutputList) {
        if (!titles.contains(title)) {
            titles.add(title);
            adapterOutputList.add(new PendingDuesInfo(null, title, TYPE_TITLE));
        }
    }

    public PendingDuesDetails getPendingDuesDetails() {
        return details;
    }

    public void setPendingDuesDetails(PendingDuesDetails details) {
        this.details = details;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Returned to the adapter's getItemViewType.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
