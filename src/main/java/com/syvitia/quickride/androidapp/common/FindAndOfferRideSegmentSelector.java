package com.syvitia.quickride.androidapp.common;

/**
 * The ride-type segment selection of the home pages.
 */
public class FindAndOfferRideSegmentSelector {

    /** Told when the user picks a segment (find ride, offer ride, taxi, ...). */
    public interface SegmentSelectedListener {
        void onSegmentSelected();
    }
}
