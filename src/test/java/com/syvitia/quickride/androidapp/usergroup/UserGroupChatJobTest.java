/*
 * Runs whole app journeys against the servers reached through AppRun and SecondPhone. In each, one
 * second phone signs up a member and verifies their office email, another signs up an admin who
 * creates a private group and adds the member, and the app then signs in as the member, passes
 * onboarding and walks from the settings to the group's chat. The first test sends a message,
 * waits for it on the servers, then has the admin post an answer that is delivered as a push; the
 * second delivers the admin's message after the app is left and resumed; the third sends only
 * blanks and waits for the servers' error in a window over the chat.
 */
package com.syvitia.quickride.androidapp.usergroup;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.accountRow;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.tapRow;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** A member of a user group writes in the group's chat from their groups; the admin's message reaches the open chat. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupChatJobTest {

    @Test
    public void aMemberWritesInTheGroupsChatAndReadsTheAdmins() {
        // the user signed up on another phone and verified their office email there (an unverified new
        // user without points can't chat); the admin of a group adds them to it
        SecondPhone user = SecondPhone.signUp("9785900021", "Sanjay Kulkarni");
        // The office email is set first; the verification call then passes the code the social
        // area records as mailed to that same address, so both calls must use one email.
        user.put("/apiserver/rest/QRUserProfile/update/officeEmail", Map.of("phone", user.userId, "email", "sanjay.k@kulkarniworks.in"));
        user.put("/apiserver/rest/QRUserProfile/passUserOfficeEmailVerification/new", Map.of("phone", user.userId, "email", "sanjay.k@kulkarniworks.in",
                "verifycode", AppRun.server().area(SocialArea.class).mailTo("sanjay.k@kulkarniworks.in")));
        // The admin is a separate account, so the group's creator is not the member.
        SecondPhone admin = SecondPhone.signUp("9785900022", "Leela Prasad");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "Jayanagar joggers");
        group.put("description", "Mornings at the park");
        // The group is created by the admin as PRIVATE in the GENERAL category.
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        // The id from the create response is the one the member add, the conversation calls and
        // the push topic filter below are built from.
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        // Adds the member by their user id, so the group appears in their group list.
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));
        // The member signs in on the app only after being added, so the group is already theirs
        // when the app starts.
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        // A new sign-in first shows the pledge screen; agreeing moves on to the preference choice,
        // where the carpool option is picked.
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        // Waits for the carpool home as the current destination; the navigation below starts from
        // there.
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");

        // from the user's groups to the group's chat, where the user writes
        accountRow(home, "Settings");
        // The route groups row of the preferences screen leads to the list of the user's groups.
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        // The groups list is the all-group-chat fragment; tapping the group's row opens its full
        // info screen.
        tapRow(showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class), "Jayanagar joggers");
        showing(home, R.id.userGroupCompleteInfoFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment.class);
        // The chat entry sits in the action bar's custom view of the group info screen, not in the
        // fragment's own layout.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.chatLayout));
        View chat = showing(home, R.id.userGroupChatFragment, UserGroupChatFragment.class);
        ((EditText) chat.findViewById(R.id.textMessageArea_ChatView)).setText("Starting at six tomorrow");
        // Sending is checked at the servers: the wait reads the group's conversation as the admin
        // until the text appears there.
        AppRun.tap(chat.findViewById(R.id.sendButton));
        AppRun.waitFor(() -> admin.get("/communicationserver/rest/GroupConversation", Map.of("groupId", groupId)).toString().contains("Starting at six tomorrow"),
                "the message in the group's conversation");

        // the admin answers in the group's chat: it shows in the member's open chat
        Map<String, Object> answer = new LinkedHashMap<>();
        // The unique id is built from the admin's user id with suffix -1, so the answer has its
        // own key in the conversation.
        answer.put("uniqueID", "groupchat-" + admin.userId + "-1");
        answer.put("groupId", groupId);
        answer.put("senderId", admin.userId);
        answer.put("message", "Meet at the south gate");
        // Posting as the admin makes the servers publish the message as an event, which is read
        // back below.
        admin.post("/communicationserver/rest/GroupConversation", answer);
        // the phone has no event connection (no active ride): the servers' message reaches it as a push
        String published = AppRun.server().events().published.stream()
                .filter(m -> m.contains("usergroup/chat/" + groupId + " ") && m.contains("Meet at the south gate")).findFirst().orElseThrow();
        // Each published event is a topic and a payload separated by the first space; the filter
        // needs the group's topic followed by that space, so a group whose id only starts with the
        // same digits, 12 against 123, cannot match. The push then carries the group-chat flag,
        // the topic before the space and the payload after it.
        AppRun.deliverPush(Map.of("IS_GROUPCHAT_MSG", "true", "MQTT_TOPIC_NAME", published.substring(0, published.indexOf(' ')),
                "MsgObject", published.substring(published.indexOf(' ') + 1)));
        // The text must appear in the chat fragment that is still showing, so the admin's message
        // reaches the open chat without the member navigating anywhere.
        AppRun.waitFor(() -> AppRun.texts(showing(home, R.id.userGroupChatFragment, UserGroupChatFragment.class)).contains("Meet at the south gate"),
                "the admin's message in the chat");
    }

    @Test
    public void theAdminsMessageReachesTheOpenChatAfterTheMemberLeavesTheAppAndReturns() {
        // Same setup as the first test, with another member, admin and group; here no message is
        // sent before leaving the app.
        SecondPhone user = SecondPhone.signUp("9785900023", "Rekha Shetty");
        user.put("/apiserver/rest/QRUserProfile/update/officeEmail", Map.of("phone", user.userId, "email", "rekha.s@shettyworks.in"));
        user.put("/apiserver/rest/QRUserProfile/passUserOfficeEmailVerification/new", Map.of("phone", user.userId, "email", "rekha.s@shettyworks.in",
                "verifycode", AppRun.server().area(SocialArea.class).mailTo("rekha.s@shettyworks.in")));
        SecondPhone admin = SecondPhone.signUp("9785900024", "Mohan Gowda");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "Basavanagudi cyclists");
        group.put("description", "Sunday rides");
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        tapRow(showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class), "Basavanagudi cyclists");
        showing(home, R.id.userGroupCompleteInfoFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.chatLayout));
        // The chat is showing before the app is left, and the check below looks for the same chat
        // fragment after the return.
        showing(home, R.id.userGroupChatFragment, UserGroupChatFragment.class);

        // the user switches to another app and comes back to the open chat
        AppRun.leaveAndReturn(home);

        // the admin writes in the group's chat: it shows in the member's open chat
        Map<String, Object> answer = new LinkedHashMap<>();
        // The answer is posted only after the return, so delivery is checked against the chat as
        // it stands once the app is back in front.
        answer.put("uniqueID", "groupchat-" + admin.userId + "-1");
        answer.put("groupId", groupId);
        answer.put("senderId", admin.userId);
        answer.put("message", "Start from the bull temple");
        admin.post("/communicationserver/rest/GroupConversation", answer);
        // The event is found and split into topic and payload the same way as in the first test.
        String published = AppRun.server().events().published.stream()
                .filter(m -> m.contains("usergroup/chat/" + groupId + " ") && m.contains("Start from the bull temple")).findFirst().orElseThrow();
        AppRun.deliverPush(Map.of("IS_GROUPCHAT_MSG", "true", "MQTT_TOPIC_NAME", published.substring(0, published.indexOf(' ')),
                "MsgObject", published.substring(published.indexOf(' ') + 1)));
        // The open chat fragment must show the admin's text after the return.
        AppRun.waitFor(() -> AppRun.texts(showing(home, R.id.userGroupChatFragment, UserGroupChatFragment.class)).contains("Start from the bull temple"),
                "the admin's message in the chat");
    }

    /** A message of blanks that the servers refuse: the chat tells the member it was not sent. */
    @Test
    public void aMessageTheServersRefuseShowsTheirError() {
        // Same setup as the other tests, with another member, admin and group.
        SecondPhone user = SecondPhone.signUp("9785900025", "Anita Desai");
        user.put("/apiserver/rest/QRUserProfile/update/officeEmail", Map.of("phone", user.userId, "email", "anita.d@desaiworks.in"));
        user.put("/apiserver/rest/QRUserProfile/passUserOfficeEmailVerification/new", Map.of("phone", user.userId, "email", "anita.d@desaiworks.in",
                "verifycode", AppRun.server().area(SocialArea.class).mailTo("anita.d@desaiworks.in")));
        SecondPhone admin = SecondPhone.signUp("9785900026", "Prakash Hegde");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("name", "Malleshwaram walkers");
        group.put("description", "Evenings on 8th cross");
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        tapRow(showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class), "Malleshwaram walkers");
        showing(home, R.id.userGroupCompleteInfoFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.chatLayout));
        // The chat view is kept so the error window can be told apart from it below.
        View chat = showing(home, R.id.userGroupChatFragment, UserGroupChatFragment.class);

        ((EditText) chat.findViewById(R.id.textMessageArea_ChatView)).setText("   ");
        // Only three blanks are sent; the test expects the servers' refusal to come back to the
        // member rather than the message being dropped silently.
        AppRun.tap(chat.findViewById(R.id.sendButton));
        // The wait needs a front window that is not the chat's own root view and whose texts
        // contain the servers' missing parameter message, so the error must appear in a separate
        // window in front of the chat.
        AppRun.waitFor(() -> AppRun.frontWindow() != null && AppRun.frontWindow() != chat.getRootView()
                && AppRun.texts(AppRun.frontWindow()).toString().contains("missing parameter message"), "the servers' error in front of the chat");
    }
}
