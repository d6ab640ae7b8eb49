/*
 * Holds the data for one etiquette slide (an image, a title, a description, a sub-description and
 * an optional second image) and builds the two ordered lists that the slide adapter shows.
 * getPassengerEtiquette returns 12 entries and getRiderEtiquette returns 11. Both read every
 * string from the given Context's resources. Topics the lists share keep the same order, but their
 * ids differ once the lists diverge. Fields are public and also have getters and setters, and the
 * adapter reads them through the getters.
 */
package com.syvitia.quickride.androidapp.tips;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.util.ArrayList;
import java.util.List;

public class EtequetteInfo {

    /**
     * A 1-based position within its own list, not a shared topic key. Chat, for example, is 6 for
     * passengers and 5 for riders.
     */
    public int id;
    public int imageId;
    /**
     * Zero in every entry except the third of each list, which carries a second, map image. The
     * adapter passes this value straight to setImageResource.
     */
    public int descriImgId;
    public String tittle;
    /**
     * May be null, as in the chat entry under one application name. The adapter then sets null as
     * the text, which TextView shows as empty.
     */
    public String description;
    /**
     * Null for the route/pickup entry and the conversation entry in both lists.
     */
    public String subDescription;

    public EtequetteInfo(int id, int imageId, int descriImgId, String tittle, String description, String subDescription) {
        this.id = id;
        this.imageId = imageId;
        this.descriImgId = descriImgId;
        this.tittle = tittle;
        this.description = description;
        this.subDescription = subDescription;
    }

    /**
     * Builds a fresh list on each call, so callers may change it without affecting other callers.
     * The context is used only to resolve strings, while the application name check reads the
     * application instance instead.
     */
    public static List<EtequetteInfo> getPassengerEtiquette(Context context) {
        List<EtequetteInfo> passengerEtiquetteList = new ArrayList<EtequetteInfo>();

        EtequetteInfo punctualityEtq = new EtequetteInfo(1, R.drawable.punctuality_etq, 0, context.getResources().getString(R.string.punctuality_title),
                context.getResources().getString(R.string.punctuality_etequette),
                context.getResources().getString(R.string.punctuality_sub_etq));

        passengerEtiquetteList.add(punctualityEtq);

        // Passenger entries 1 and 2 are identical to rider entries 1 and 2.
        EtequetteInfo paymentEtq = new EtequetteInfo(2, R.drawable.payments_etq, 0, context.getResources().getString(R.string.payments_title),
                context.getResources().getString(R.string.payment_etequette),
                context.getResources().getString(R.string.payment_sub_etq));

        passengerEtiquetteList.add(paymentEtq);

        // Uses the pickup-and-drop title and text, whereas the rider list's third entry uses the
        // route title and text, and it shares the same two images.
        EtequetteInfo ridetakerplanEtq = new EtequetteInfo(3, R.drawable.ridetaker_plan_etq,R.drawable.map_etq, context.getResources().getString(R.string.follow_point_title),
                context.getResources().getString(R.string.follow_pickup_drop_etequette),null);

        passengerEtiquetteList.add(ridetakerplanEtq);

        // Entries 4 and 5 (clean car and smooth ride) appear only in the passenger list; the rider
        // list has a single safe-driving entry at this point.
        EtequetteInfo ridetakerCleanEtq = new EtequetteInfo(4, R.drawable.ridetaker_clean_etq, 0, context.getResources().getString(R.string.clean_title),
                context.getResources().getString(R.string.clean_car_etequette),
                context.getResources().getString(R.string.clean_car_sub_etq));

        passengerEtiquetteList.add(ridetakerCleanEtq);

        EtequetteInfo ridetakerClosedoorEtq = new EtequetteInfo(5, R.drawable.ridetaker_close_door_etq, 0, context.getResources().getString(R.string.smooth_title),
                context.getResources().getString(R.string.act_smmoth_etequette),
                context.getResources().getString(R.string.act_smooth_sub_etq));

        passengerEtiquetteList.add(ridetakerClosedoorEtq);

        // The application name is compared case-insensitively with one fixed name. On a match the
        // chat entry has no main description, only the sub-description; otherwise it has both.
        // Either way it keeps id 6.
        if("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            EtequetteInfo chatEtq = new EtequetteInfo(6, R.drawable.chat_etq, 0, context.getResources().getString(R.string.chat_etq_tittle),
                    null, context.getResources().getString(R.string.chat_sub_etq));
            passengerEtiquetteList.add(chatEtq);
        } else {
            EtequetteInfo chatEtq = new EtequetteInfo(6, R.drawable.chat_etq, 0, context.getResources().getString(R.string.chat_etq_tittle),
                    context.getResources().getString(R.string.chat_etequette), context.getResources().getString(R.string.chat_sub_etq));
            passengerEtiquetteList.add(chatEtq);
        }

        // From here to the end the topics follow the same order as in the rider list, each with an
        // id one higher.
        EtequetteInfo commitmentEtq = new EtequetteInfo(7, R.drawable.commitment_etq, 0, context.getResources().getString(R.string.commitment_title),
                context.getResources().getString(R.string.commitment_etequette),
                context.getResources().getString(R.string.commitment_sub_etq));

        passengerEtiquetteList.add(commitmentEtq);

        EtequetteInfo conversionEtq = new EtequetteInfo(8, R.drawable.conversation_etq, 0, context.getResources().getString(R.string.conversation_title),
                context.getResources().getString(R.string.conversation_etequette),null);

        passengerEtiquetteList.add(conversionEtq);

        EtequetteInfo phoneEtq = new EtequetteInfo(9, R.drawable.phone_etq, 0, context.getResources().getString(R.string.phone_title),
                context.getResources().getString(R.string.phone_etequette),
                context.getResources().getString(R.string.phone_sub_etq));

        passengerEtiquetteList.add(phoneEtq);

        EtequetteInfo scheduleEtq = new EtequetteInfo(10, R.drawable.schedule_etq, 0, context.getResources().getString(R.string.schedule_title),
                context.getResources().getString(R.string.schedule_etequette),
                context.getResources().getString(R.string.schedule_sub_etq));

        passengerEtiquetteList.add(scheduleEtq);

        EtequetteInfo ladiesFirstEtq = new EtequetteInfo(11, R.drawable.women, 0, context.getResources().getString(R.string.ladies_first),
                context.getResources().getString(R.string.ladies_first_etq),
                context.getResources().getString(R.string.ladies_first_sub_etq));

        passengerEtiquetteList.add(ladiesFirstEtq);

        // Uses the rider-variant description string resource even in the passenger list; the rider
        // list uses the plain one.
        EtequetteInfo avoidCancellationEtq = new EtequetteInfo(12, R.drawable.cancellation, 0, context.getResources().getString(R.string.avoid_cancel_etq_tittle),
                context.getResources().getString(R.string.avoid_cancel_etq_desc_rider),
                context.getResources().getString(R.string.avoid_cancel_etq_subdesc));

        passengerEtiquetteList.add(avoidCancellationEtq);

        return passengerEtiquetteList;
    }

    /**
     * Same construction as the passenger list, but with a safe-driving entry in place of the clean
     * and smooth entries, which gives 11 items and ids shifted down by one from chat onward.
     */
    public static List<EtequetteInfo> getRiderEtiquette(Context context) {
        List<EtequetteInfo> riderEtiquetteList = new ArrayList<EtequetteInfo>();

        EtequetteInfo punctualityEtq = new EtequetteInfo(1, R.drawable.punctuality_etq, 0, context.getResources().getString(R.string.punctuality_title),
                context.getResources().getString(R.string.punctuality_etequette),
                context.getResources().getString(R.string.punctuality_sub_etq));

        riderEtiquetteList.add(punctualityEtq);

        EtequetteInfo paymentEtq = new EtequetteInfo(2, R.drawable.payments_etq, 0, context.getResources().getString(R.string.payments_title),
                context.getResources().getString(R.string.payment_etequette),
                context.getResources().getString(R.string.payment_sub_etq));

        riderEtiquetteList.add(paymentEtq);

        // Has no sub-description, just like the passenger list's third entry.
        EtequetteInfo ridetakerplanEtq = new EtequetteInfo(3, R.drawable.ridetaker_plan_etq,R.drawable.map_etq, context.getResources().getString(R.string.follow_root_title),
                context.getResources().getString(R.string.route_etequette), null);

        riderEtiquetteList.add(ridetakerplanEtq);

        EtequetteInfo safeEtq = new EtequetteInfo(4, R.drawable.rider_safe_driving_etq, 0, context.getResources().getString(R.string.safe_title),
                context.getResources().getString(R.string.safe_etequette),
                context.getResources().getString(R.string.safe_sub_etq));

        riderEtiquetteList.add(safeEtq);

        // Same application name check as in the passenger list. The chat entry keeps id 5 in both
        // branches and differs only in whether it has a main description.
        if("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            EtequetteInfo chatEtq = new EtequetteInfo(5, R.drawable.chat_etq, 0, context.getResources().getString(R.string.chat_etq_tittle),
                    null, context.getResources().getString(R.string.chat_sub_etq));
            riderEtiquetteList.add(chatEtq);
        } else {
            EtequetteInfo chatEtq = new EtequetteInfo(5, R.drawable.chat_etq, 0, context.getResources().getString(R.string.chat_etq_tittle),
                    context.getResources().getString(R.string.chat_etequette), context.getResources().getString(R.string.chat_sub_etq));
            riderEtiquetteList.add(chatEtq);
        }

        EtequetteInfo commitmentEtq = new EtequetteInfo(6, R.drawable.commitment_etq, 0, context.getResources().getString(R.string.commitment_title),
                context.getResources().getString(R.string.commitment_etequette),
                context.getResources().getString(R.string.commitment_sub_etq));

        riderEtiquetteList.add(commitmentEtq);

        EtequetteInfo conversationEtq = new EtequetteInfo(7, R.drawable.conversation_etq, 0, context.getResources().getString(R.string.conversation_title),
                context.getResources().getString(R.string.conversation_etequette), null);

        riderEtiquetteList.add(conversationEtq);

        EtequetteInfo phoneEtq = new EtequetteInfo(8, R.drawable.phone_etq, 0, context.getResources().getString(R.string.phone_title),
                context.getResources().getString(R.string.phone_etequette),
                context.getResources().getString(R.string.phone_sub_etq));

        riderEtiquetteList.add(phoneEtq);

        EtequetteInfo scheduleEtq = new EtequetteInfo(9, R.drawable.schedule_etq, 0, context.getResources().getString(R.string.schedule_title),
                context.getResources().getString(R.string.schedule_etequette),
                context.getResources().getString(R.string.schedule_sub_etq));

        riderEtiquetteList.add(scheduleEtq);

        EtequetteInfo ladiesFirstEtq = new EtequetteInfo(10, R.drawable.women, 0, context.getResources().getString(R.string.ladies_first),
                context.getResources().getString(R.string.ladies_first_etq),
                context.getResources().getString(R.string.ladies_first_sub_etq));

        riderEtiquetteList.add(ladiesFirstEtq);

        // The last entry, id 11, which ends the rider list.
        EtequetteInfo avoidCancellationEtq = new EtequetteInfo(11, R.drawable.cancellation, 0, context.getResources().getString(R.string.avoid_cancel_etq_tittle),
                context.getResources().getString(R.string.avoid_cancel_etq_desc),
                context.getResources().getString(R.string.avoid_cancel_etq_subdesc));

        riderEtiquetteList.add(avoidCancellationEtq);

        return riderEtiquetteList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    /**
     * Zero for most entries.
     */
    public int getDescriImgId() {
        return descriImgId;
    }

    public void setDescriImgId(int descriImgId) {
        this.descriImgId = descriImgId;
    }



}
