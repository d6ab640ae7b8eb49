package com.syvitia.quickride.androidapp.groupchat;

import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ride giver writes in the ride's group chat from the ride view; the ride taker reads it, and the taker's answer reaches the chat. A message the taker writes to the giver alone shows once in the open chat with her. */
@RunWith(RobolectricTestRunner.class)
public class RideGroupChatJobTest {

    @Test
    public void theRideGiverAndTheRideTakerWriteInTheRidesChat() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9785900011", "Lata Hegde", "KA03LH5911");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Marathahalli", "Koramangala");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone taker = SecondPhone.signUp("9785900012", "Farhan Qureshi");
        long takerRide = CarpoolLive.passengerRide(taker, "Marathahalli, Bengaluru, Karnataka", 12.9569, 77.7011, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(taker, takerRide, ride);
        CarpoolLive.closeJoinedSheet();
        AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains("Farhan"), "Farhan among the co-riders");

        // from the ride view's bar to the ride's chat: with one co-rider it opens on the chat with her; the
        // giver picks "All users" and writes to everyone in the ride
        AppRun.tap(CarpoolLive.rideView(home).getView().findViewById(R.id.drawer_chat_layout));
        ChatFragment chat = CarpoolScreens.await(home, ChatFragment.class);
        AppRun.waitFor(() -> !chat.isGroupChat, "the chat with the co-rider");
        // the ride taker writes to the giver alone: her message shows once in the open chat with her
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put(ConversationMessage.SOURCE_ID, taker.userId);
        personal.put(ConversationMessage.DEST_ID, ride.getUserId());
        personal.put(ConversationMessage.TIME, System.currentTimeMillis());
        personal.put(ConversationMessage.MESSAGE, "I am at the gate now");
        personal.put(ConversationMessage.MESSAGE_STATUS, ConversationMessage.MSG_STATUS_SENT);
        personal.put("uniqueID", "chat-" + taker.userId + "-2");
        taker.put("/communicationserver/rest/QRConversation/conversationDeviceNotification", personal);
        AppRun.waitFor(() -> AppRun.texts(chat.personalMessagesList).contains("I am at the gate now") && AppRun.settled(), "her message in the chat with her");
        org.junit.Assert.assertEquals(1, java.util.Collections.frequency(AppRun.texts(chat.personalMessagesList), "I am at the gate now"));
        AppRun.tap(chat.getView().findViewById(R.id.include_group_chat).findViewById(R.id.rl_group_chat));
        ((EditText) chat.getView().findViewById(R.id.textMessageArea_ChatView)).setText("Leaving from the bridge at 8:10");
        AppRun.tap(chat.getView().findViewById(R.id.sendButton));
        AppRun.waitFor(() -> taker.get("/communicationserver/rest/QRGroupchat", Map.of("id", ride.getId())).toString().contains("Leaving from the bridge at 8:10"),
                "the message in the ride's chat at the servers");

        // the ride taker answers in the ride's chat: it shows on the giver's chat screen
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("uniqueID", "ridechat-" + taker.userId + "-1");
        answer.put("riderRideId", ride.getId());
        answer.put("userId", taker.userId);
        answer.put("userName", "Farhan Qureshi");
        answer.put("chatTime", System.currentTimeMillis());
        answer.put("message", "I will be at the bridge");
        answer.put("ridetype", "Passenger");
        taker.put("/communicationserver/rest/QRGroupchat/sendViaDeviceNotification", answer);
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, ChatFragment.class).getView()).contains("I will be at the bridge"),
                "the answer in the ride's chat in " + AppRun.texts(CarpoolScreens.await(home, ChatFragment.class).getView()));
    }

    /** In the ride's chat the giver's menu for a co-rider offers a call when that co-rider allows calls, and none when she doesn't. */
    @Test
    public void theChatOffersACallOnlyToACoRiderWhoAllowsCalls() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9849049011", "Mohan Pillai", "KA03MP4901");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Marathahalli", "Koramangala");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone calls = SecondPhone.signUp("9849049012", "Rekha Menon");
        SecondPhone never = SecondPhone.signUp("9849049013", "Sunita Das");
        never.put("/apiserver/rest/QrUserPreferences/SecurityPreferences/update", Map.of("userId", never.userId, "allowCallsFrom", "0"));
        CarpoolLive.awaitEvents(ride.getUserId());
        for (SecondPhone taker : new SecondPhone[]{calls, never}) {
            CarpoolLive.join(taker, CarpoolLive.passengerRide(taker, "Marathahalli, Bengaluru, Karnataka", 12.9569, 77.7011, "Koramangala, Bengaluru, Karnataka", 12.9352, 77.6245), ride);
            String first = taker == calls ? "Rekha" : "Sunita";
            CarpoolLive.closeJoinedSheet();
            AppRun.waitFor(() -> AppRun.texts(CarpoolLive.rideView(home).getView()).contains(first), first + " among the co-riders");
        }

        AppRun.tap(CarpoolLive.rideView(home).getView().findViewById(R.id.drawer_chat_layout));
        ChatFragment chat = CarpoolScreens.await(home, ChatFragment.class);
        AppRun.waitFor(() -> chat.ridePaticipantImage.get(calls.userId) != null && chat.ridePaticipantImage.get(never.userId) != null, "both co-riders in the chat");
        org.junit.Assert.assertTrue(chatMenu(chat, calls.userId).contains(home.getString(R.string.contact)));
        org.junit.Assert.assertFalse(chatMenu(chat, never.userId).contains(home.getString(R.string.contact)));
    }

    /**
     * The giver picks the co-rider in the chat and opens its menu; answers the titles the menu shows.
     * She closes it with back.
     */
    private static java.util.List<String> chatMenu(ChatFragment chat, long userId) {
        AppRun.tap(chat.ridePaticipantImage.get(userId));
        AppRun.waitFor(() -> chat.selectedUserId == userId && chat.currentConversation != null, "the chat with the co-rider");
        AppRun.tap(chat.settingsLayout);
        android.view.View screen = chat.requireActivity().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.frontWindow() != null && AppRun.frontWindow() != screen, "the co-rider's menu");
        android.view.View menu = AppRun.frontWindow();
        java.util.List<String> titles = AppRun.texts(menu);
        CarpoolScreens.closeMenu(chat.requireActivity());
        return titles;
    }
}
