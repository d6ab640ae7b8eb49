package com.syvitia.quickride.androidapp.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.SearchTemplate;
import androidx.car.app.model.Template;
import androidx.car.app.testing.SessionController;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.TestScreenManager;
import androidx.lifecycle.Lifecycle;

import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Job 13 (Android Auto): a ride giver signed in on the phone offers a ride from the car's screens
 * (the car app service bound by the car app library's test host), to a place found by the car's
 * search. Two ride takers ask to join (second phones); the car lists their requests, the driver
 * declines one and accepts the other, sees the matching ride takers when the car connects again,
 * starts the ride and, once the ride taker has checked in, ends it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolCarAppTest {

    private TestCarContext car;

    @Test
    public void rideOfferedJoinedStartedAndEndedFromTheCar() {
        CarpoolLive.rideGiverToCarpoolHome("9713500011", "Arun Shetty", "KA05MN1357");
        connectCar();
        tap("Offer Carpool");
        AppRun.waitFor(() -> shows("SELECT DESTINATION"), "the destination question");
        tap("SELECT DESTINATION");
        ((SearchTemplate) template()).getSearchCallbackDelegate().sendSearchTextChanged("Whitefield", new OnDoneCallback() {});
        AppRun.waitFor(() -> shows("[Whitefield"), "Whitefield in the search");
        tap("Whitefield");
        AppRun.waitFor(() -> shows("OFFER RIDE"), "the offer");
        tap("OFFER RIDE");
        AppRun.waitFor(() -> shows("START RIDE"), "the offered ride");
        assertTrue(describe(template()), shows("[Status - Scheduled | 4 of 4 seats available]"));
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        assertEquals("Whitefield, Bengaluru, Karnataka", ride.getEndAddress());
        assertEquals("KA05MN1357", ride.getVehicleNumber());

        SecondPhone nisha = SecondPhone.signUp("9713500012", "Nisha Rao"), vikram = SecondPhone.signUp("9713500013", "Vikram Jain");
        long nishaRide = CarpoolLive.passengerRide(nisha, "MG Road, Bengaluru, Karnataka", 12.9756, 77.6050, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        long vikramRide = CarpoolLive.passengerRide(vikram, "MG Road, Bengaluru, Karnataka", 12.9756, 77.6050, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.askToJoin(nisha, nishaRide, ride);
        CarpoolLive.askToJoin(vikram, vikramRide, ride);
        AppRun.waitFor(() -> shows("2 invites to join the ride"), "the two requests");

        connectCar(); // the driver gets into the car again: the ride's own screen, with the ride takers who match
        // Other runs' ride takers on the way may be among them.
        AppRun.waitFor(() -> shows("matching ride takers available."), "the matching ride takers");
        assertTrue(describe(template()), shows(" and 1 others invited you to join the ride]"));
        tap("Received Ride Invites");
        tap("Vikram Jain");
        AppRun.waitFor(() -> shows("[Decline]"), "Vikram's request");
        tap("Decline");
        AppRun.waitFor(() -> top().getClass().getSimpleName().equals("ReceivedInvitesScreen"), "the requests again");
        assertEquals("Rejected", CarpoolLive.inviteStatus(vikram, vikramRide));
        tap("Nisha Rao");
        AppRun.waitFor(() -> shows("[Accept]"), "Nisha's request");
        tap("Accept");
        AppRun.waitFor(() -> top().getClass().getSimpleName().equals("CurrentRideScreen1") && shows("[Nisha Rao"), "Nisha in the ride");
        assertEquals("Scheduled", CarpoolLive.passengerRideOf(nisha, nishaRide).get("status").asText());

        tap("START RIDE");
        AppRun.waitFor(() -> shows("END RIDE"), "the started ride");
        CarpoolLive.checkIn(nisha, nishaRide, ride.getId());
        AppRun.waitFor(() -> shows("[Nisha Rao | Checked-In]"), "Nisha checked in");
        tap("END RIDE");
        AppRun.waitFor(() -> "Completed".equals(CarpoolLive.passengerRideOf(nisha, nishaRide).get("status").asText()), "the ride ended");
        // The server closes the ride takers' rides before the giver's own: the giver's ride may still read Started a moment.
        AppRun.waitFor(() -> "Completed".equals(nisha.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText()), "the giver's ride ended");
    }

    /** A ride taker's request shows her whole pickup address on the car, with the distance before it. */
    @Test
    public void aRequestShowsTheWholePickupAddressWithTheDistanceFirst() {
        CarpoolLive.offerRide(CarpoolLive.rideGiverToCarpoolHome("9713500014", "Mohan Das", "KA05MN2468"), "Koramangala", "Whitefield");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone asha = SecondPhone.signUp("9713500015", "Asha Rao");
        long ashaRide = CarpoolLive.passengerRide(asha, "MG Road, Bengaluru, Karnataka", 12.9756, 77.6050, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.askToJoin(asha, ashaRide, ride);
        connectCar();
        AppRun.waitFor(() -> shows("[Received Ride Invites"), "the request");
        tap("Received Ride Invites");
        AppRun.waitFor(() -> shows("[Asha Rao"), "Asha's request");
        for (Map.Entry<String, Object> item : items(template())) {
            if (!item.getKey().equals("Asha Rao")) continue;
            CarText address = ((Row) item.getValue()).getTexts().get(0);
            assertEquals("  \u00B7 MG Road, Bengaluru, Karnataka", address.toString());
            assertEquals(0, address.getSpans().get(0).getStart());
            assertEquals(1, address.getSpans().get(0).getEnd());
        }
    }

    /** The driver opens the requests and goes back: the closed screen no longer listens to the ride's invites. */
    @Test
    public void theRequestsClosedNoLongerListenToTheInvites() {
        CarpoolLive.offerRide(CarpoolLive.rideGiverToCarpoolHome("9713500016", "Leela Nair", "KA05MN3579"), "Koramangala", "Whitefield");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone tara = SecondPhone.signUp("9713500017", "Tara Menon");
        long taraRide = CarpoolLive.passengerRide(tara, "MG Road, Bengaluru, Karnataka", 12.9756, 77.6050, "Whitefield, Bengaluru, Karnataka", 12.9698, 77.7500);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.askToJoin(tara, taraRide, ride);
        connectCar();
        AppRun.waitFor(() -> shows("[Received Ride Invites"), "the request");
        long listening = requestScreensListening();
        tap("Received Ride Invites");
        AppRun.waitFor(() -> shows("[Tara Menon"), "Tara's request");
        assertEquals(listening + 1, requestScreensListening());
        Screen requests = top();
        car.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> requests.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED, "the requests closed");
        assertEquals(listening, requestScreensListening());
    }

    /** The requests screens that the invites cache tells of its changes (another run's may be among them). */
    private static long requestScreensListening() {
        return RideInviteCache.getInstanceIfExists().listeners.stream()
                .filter(listener -> listener.getClass().getEnclosingClass() == ReceivedInvitesScreen.class).count();
    }

    /** The car's host binds the app's car service and starts a session on its screens. */
    private void connectCar() {
        QuickRideCarService service = Robolectric.setupService(QuickRideCarService.class);
        car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        car.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.RESUMED);
        new SessionController(service.onCreateSession(), car, new Intent()).moveToState(Lifecycle.State.RESUMED);
    }

    private Screen top() {
        return car.getCarService(TestScreenManager.class).getTop();
    }

    /** The template the host asks of the top screen. */
    private Template template() {
        AppRun.idle();
        return top().onGetTemplate();
    }

    private String last = "";

    private boolean shows(String text) {
        String now = describe(template());
        if (!now.equals(last)) System.out.println("car: " + (last = now));
        return now.contains(text);
    }

    /** The driver taps the action or row of that title. */
    private void tap(String title) {
        Template shown = template();
        for (Map.Entry<String, Object> item : items(shown)) {
            if (title.equals(item.getKey())) {
                OnDoneCallback done = new OnDoneCallback() {};
                if (item.getValue() instanceof Action) ((Action) item.getValue()).getOnClickDelegate().sendClick(done);
                else ((Row) item.getValue()).getOnClickDelegate().sendClick(done);
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " on the car's screen: " + describe(shown));
    }

    private static List<Map.Entry<String, Object>> items(Template t) {
        List<Action> actions = new ArrayList<>();
        ItemList list = null;
        ActionStrip strip = null;
        if (t instanceof MessageTemplate) actions.addAll(((MessageTemplate) t).getActions());
        if (t instanceof PaneTemplate) actions.addAll(((PaneTemplate) t).getPane().getActions());
        if (t instanceof ListTemplate) {
            list = ((ListTemplate) t).getSingleList();
            strip = ((ListTemplate) t).getActionStrip();
        }
        if (t instanceof SearchTemplate) list = ((SearchTemplate) t).getItemList();
        if (t instanceof PlaceListMapTemplate) list = ((PlaceListMapTemplate) t).getItemList();
        if (strip != null) actions.addAll(strip.getActions());
        List<Map.Entry<String, Object>> out = new ArrayList<>();
        for (Action a : actions) out.add(Map.entry(a.getTitle() == null ? "" : a.getTitle().toString(), a));
        if (list != null) for (Object item : list.getItems()) if (item instanceof Row) out.add(Map.entry(((Row) item).getTitle().toString(), item));
        return out;
    }

    /** The screen as text: its message, then each action and row with the row's texts. */
    private static String describe(Template t) {
        StringBuilder b = new StringBuilder(t.getClass().getSimpleName());
        if (t instanceof MessageTemplate) b.append(' ').append(((MessageTemplate) t).getMessage());
        for (Map.Entry<String, Object> item : items(t)) {
            b.append(" [").append(item.getKey());
            if (item.getValue() instanceof Row) for (Object text : ((Row) item.getValue()).getTexts()) b.append(" | ").append(text);
            b.append(']');
        }
        return b.toString();
    }
}
