/*
 * Drives the auto-match card on a live ride screen, showing whether the logged-in user's
 * auto-confirm preference is on and a status line about invitations the system sent and
 * participants who auto-confirmed. reload decides whether the card is visible, then
 * findViewsAutomach wires the switch and card, and startAutoMatch either shows counts at once or
 * starts a refresh timer every 3 seconds, plus a 10-second timeout timer when the switch was not
 * the trigger. The two Timer fields are shared state: updateAutoMatchUi(false) cancels both, and
 * updateInviteInfo cancels the refresh timer once it has something to show. A per-ride "last
 * displayed" invitation time kept in shared preferences lets startAutoMatch report only
 * invitations newer than those already shown.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ActivityTimerTask;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.ListRunnable;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBinding;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;

public class CarpoolLiveRideAutoMatchView extends QuickRideBindingBaseView implements RideInvitationUpdateListener {
    public static final String logTag = RideViewParentFragment.class.getName();
    public final CarpoolLiveRideAutoMatchProgressLayoutBinding layoutBinding;
    /**
     * queueInvite adds an invite only when contains finds no equal one already here, so the same
     * invite is queued at most once.
     */
    public final LinkedBlockingQueue<RideInvite> pendingInvites = new LinkedBlockingQueue<>();
    /**
     * Reset from the "FromRideCreation" intent extra on every startAutoMatch call.
     */
    public boolean fromRideCreation = false;
    /**
     * Refreshed from MatchedUsersCache in updateInviteInfo whenever that cache exists; otherwise
     * the previous list is kept and searched.
     */
    public List matchedUsers;
    /**
     * Polls via AutoMatchRefreshTask; startAutoMatch replaces it, and updateAutoMatchUi(false) or
     * updateInviteInfo cancel it and set it to null.
     */
    public Timer refreshTimer;
    public Timer timeoutTimer;

    public CarpoolLiveRideAutoMatchView(CarpoolLiveRideAutoMatchProgressLayoutBinding layoutBinding){
        this.layoutBinding = layoutBinding;

    }

    /**
     * Two modes. With an invite, it names the invited matched user; without one, it totals the
     * system-sent invitations and auto-confirmed participants for the current ride. When both
     * totals are zero, the text and timer are changed only if stopIfNoMatches is true; otherwise
     * polling goes on. Any non-zero total shows the counts and stops the refresh timer, so the
     * first useful result ends polling.
     */
    public static void updateInviteInfo(CarpoolLiveRideAutoMatchView view, RideInvite invite, boolean stopIfNoMatches) {
        CarpoolLiveRideAutoMatchProgressLayoutBinding layoutBinding = view.layoutBinding;
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        MatchedUser matchedUser = null;
        if (invite != null) {
            MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();
            if (matchedUsersCache != null) {
                view.matchedUsers = matchedUsersCache.getActiveFilteredMatchedUser();
            }
            // The invited user is the other party of the invite
            long invitedUserId = "Rider".equalsIgnoreCase(invite.getRideType()) ? invite.getPassengerId() : invite.getRiderId();
            List users = view.matchedUsers;
            if (!(users == null || users.isEmpty())) {
                // Iterates over a copy, so the loop reads a snapshot of the list; elements are
                // cast to MatchedUser as they are read.
                for (MatchedUser candidate : new ArrayList<MatchedUser>(users)) {
                    if (candidate.getUserid() == invitedUserId) {
                        matchedUser = candidate;
                        break;
                    }
                }
            }
            // Gender "M" in any case gets "Mr."; every other value, null included, gets "Ms.";
            // e.g. gender "m" and name "ravi kumar" gives "Mr." plus the title-cased name.
            if (matchedUser != null) {
                if ("M".equalsIgnoreCase(matchedUser.getGender())) {
                    layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.successfully_invited_matches, "Mr." + StringUtil.toTitleCase(matchedUser.getName())));
                } else {
                    layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.successfully_invited_matches, "Ms." + StringUtil.toTitleCase(matchedUser.getName())));
                }
            } else {
                layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.successfully_invited_matches, "a rider"));
            }
        } else {
            // Counts all system-sent invitations for the current ride, passing null as the time.
            int invitedCount = RideInviteCache.getInstance(activity).getInvitationSentBySystemForRideAfterTheTime(layoutBinding.getViewmodel().getCurrentRide().getRideType(), layoutBinding.getViewmodel().getCurrentRide().getId(), null).size();
            int autoConfirmedPassengers = view.countAutoConfirmedParticipants();
            // E.g. 0 invited and 0 confirmed with stopIfNoMatches false leaves the text and the
            // running timer untouched, so the next tick can try again.
            if (invitedCount <= 0 && autoConfirmedPassengers <= 0) {
                if (stopIfNoMatches) {
                    layoutBinding.autoInviteInfo.setText(R.string.no_automatches_text);
                    layoutBinding.autoInviteInfo.clearAnimation();
                    if (view.refreshTimer != null) {
                        view.refreshTimer.cancel();
                        view.refreshTimer = null;
                    }
                }
            } else {
                view.showInviteCounts(autoConfirmedPassengers, invitedCount);
                if (view.refreshTimer != null) {
                    view.refreshTimer.cancel();
                    view.refreshTimer = null;
                }
            }
        }
    }


    /**
     * Returns 0 at once for passenger rides. For a rider ride it reads the cached RideDetailInfo
     * by the rider ride's id and counts participants, other than the ride owner, whose
     * autoConfirmRides is "Rider" or "Both" in any case. E.g. the owner, A with "both", B with
     * "Passenger" and C with null gives 1.
     */
    public final int countAutoConfirmedParticipants() {
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        int autoConfirmedPassengers = 0;
        if(layoutBinding.getViewmodel().isPassengerRide())
            return autoConfirmedPassengers;

        // Any Throwable in here, such as from a null rider ride, is logged, and the count reached
        // so far is returned instead of failing the caller.
        try {
            Ride riderRide = layoutBinding.getViewmodel().getRiderRide();
            if (ridesCache != null) {
                RideDetailInfo rideDetailInfo = ridesCache.getRideDetailInfoIfExist(riderRide.getId());
                if (rideDetailInfo != null && rideDetailInfo.getRideParticipants() != null) {
                    for (RideParticipant rideParticipant : rideDetailInfo.getRideParticipants()) {
                        if (rideParticipant.getUserId() == riderRide.getUserId()) {
                            //Skipping owner of ride
                            continue;
                        } else if (rideParticipant.getAutoConfirmRides() != null) {
                            if ("Rider".equalsIgnoreCase(rideParticipant.getAutoConfirmRides()) ||
                                    "Both".equalsIgnoreCase(rideParticipant.getAutoConfirmRides())) {
                                autoConfirmedPassengers++;
                            }
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            Log.e(logTag, "Failed to get Number Of Passengers Joined For Ride", ex);
        }
        return autoConfirmedPassengers;
    }

    /**
     * The switch state is set before the listener is attached, so setting it does not trigger
     * startAutoMatch. Only a toggle to on restarts auto match. startAutoMatch then decides from
     * the stored preference.
     */
    public void findViewsAutomach() {

        // The UI is set from the stored preference before the listener is attached, so the card's
        // look matches the preference on every reload.
        updateAutoMatchUi(isAutoMatchEnabled());
        layoutBinding.toggleSwitchEnabled.setChecked(isAutoMatchEnabled());
        layoutBinding.toggleSwitchEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateAutoMatchUi(isChecked);
            // Only turning the switch on restarts matching; turning it off relies on
            // updateAutoMatchUi(false) above to cancel both timers.
            if (isChecked) {
                startAutoMatch(true);
            }
        });
        // Tapping the card passes false, which outside ride creation takes the one-shot display
        // path rather than starting the timer.
        layoutBinding.autoMatchRl.setOnClickListener(v-> startAutoMatch(false));
    }

    public final void startAutoMatch(boolean toggleButtonClicked) {
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        // The pulse animation is posted to start 1000 ms later on the info view, whichever branch
        // runs below.
        layoutBinding.autoInviteInfo.postDelayed(() ->
                layoutBinding.autoInviteInfo.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.ride_create_auto_match)),1000);
        fromRideCreation = activity.getIntent().getBooleanExtra("FromRideCreation", false);
        boolean isAutoMatchEnabled = isAutoMatchEnabled();

        if (isAutoMatchEnabled) {
            // One-element arrays are handed to AutoMatchRefreshTask, so a value changed through
            // them is seen by both this method and the task; lastTime starts as the stored time or
            // null.
            Date[] lastTime = new Date[1];
            lastTime[0] = getLastDisplayedTime();
            boolean[] findingMatches = new boolean[]{false};

            // Neither ride creation nor the switch: report once from the cache with no timer.
            // Otherwise the else branch polls.
            if (!activity.getIntent().getBooleanExtra("FromRideCreation", false) && !toggleButtonClicked) {
                AppCompatActivity activityNew = ((QuickRideFragment) layoutBinding.getFragment()).activity;
                List<RideInvite> rideInvites = RideInviteCache.getInstance(activityNew).getInvitationSentBySystemForRideAfterTheTime(layoutBinding.getViewmodel().getCurrentRide().getRideType(), layoutBinding.getViewmodel().getCurrentRide().getId(), lastTime[0]);
                // New invitations since the last displayed time are recorded as displayed and
                // shown as a count with a plural suffix; e.g. 3 invitations pass 3 and "s", and 1
                // passes 1 and "".
                if (!rideInvites.isEmpty()) {
                    updateLastDisplayedTime(rideInvites);
                    if (rideInvites.size() > 1)
                        layoutBinding.autoInviteInfo.setText(activityNew.getResources().getString(R.string.successfully_invited_new_matches, rideInvites.size(), "s"));
                    else
                        layoutBinding.autoInviteInfo.setText(activityNew.getResources().getString(R.string.successfully_invited_new_matches, rideInvites.size(), ""));
                } else {
                    // With nothing new, falls back to the totals for the ride; with none at all it
                    // shows the no-matches text and stops the animation.
                    int invitedCount = RideInviteCache.getInstance(activityNew).getInvitationSentBySystemForRideAfterTheTime(layoutBinding.getViewmodel().getCurrentRide().getRideType(), layoutBinding.getViewmodel().getCurrentRide().getId(), null).size();
                    int autoConfirmedPassengers = countAutoConfirmedParticipants();
                    if (invitedCount > 0 || autoConfirmedPassengers > 0) {
                        showInviteCounts(autoConfirmedPassengers, invitedCount);
                    } else {
                        layoutBinding.autoInviteInfo.setText(R.string.no_automatches_text);
                        layoutBinding.autoInviteInfo.clearAnimation();
                    }
                }

            } else {
                // Clearing the extra makes later calls from the same activity take the one-shot
                // path unless the switch triggers them.
                activity.getIntent().putExtra("FromRideCreation", false);
                // Any earlier refresh timer is cancelled so only one task polls; the field is
                // replaced just below.
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                }
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer = null;
                }
                refreshTimer = new Timer();
                // From the switch, the first refresh runs at once; otherwise after 3000 ms. Either
                // way, it repeats every 3000 ms.
                long initialDelayTime = (toggleButtonClicked) ? 0 : 3000;
                refreshTimer.scheduleAtFixedRate(new AutoMatchRefreshTask(CarpoolLiveRideAutoMatchView.this, activity, findingMatches, toggleButtonClicked, lastTime), initialDelayTime, 3000);
                // The timeout timer fires once after 10000 ms and is set only when the switch was
                // not the trigger.
                if (!toggleButtonClicked) {
                    timeoutTimer = new Timer();
                    timeoutTimer.schedule(new ActivityTimerTask(CarpoolLiveRideAutoMatchView.this, activity, 3), 10000);
                }
            }
        } else {
            // The extra is cleared even when auto-match is off, so ride creation is handled at
            // most once.
            activity.getIntent().putExtra("FromRideCreation", false);
        }
    }

    /**
     * False when the logged-in user has no stored ride preferences.
     */
    public final boolean isAutoMatchEnabled() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(((QuickRideFragment) layoutBinding.getFragment()).activity);
        RidePreferences ridePreferences = userDataCache.getLoggedInUserRidePreferences();
        return (ridePreferences != null && ridePreferences.getAutoConfirmEnabled());
    }

    /**
     * Stored times are kept in a map keyed by the ride id as a string; returns null when the map
     * is null, empty or lacks this ride, otherwise the parsed stored value.
     */
    public final Date getLastDisplayedTime() {
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        Map<String, String> lastDisplayedTime = SharedPreferencesHelper.getLastAutoMatchDisplayedTime(activity);
        if (lastDisplayedTime == null || lastDisplayedTime.isEmpty() || !lastDisplayedTime.containsKey(String.valueOf(layoutBinding.getViewmodel().getCurrentRide().getId())))
            return null;
        return DateUtils.getDateFromStoragingDBFormatString(lastDisplayedTime.get(String.valueOf(layoutBinding.getViewmodel().getCurrentRide().getId())));
    }

    /**
     * Hands the statuses to ListRunnable through runOnUiThread, so that work runs on the UI thread
     * whatever thread calls this.
     */
    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> rideInviteStatuses) {
        ((QuickRideFragment) layoutBinding.getFragment()).activity.runOnUiThread(new ListRunnable(this, rideInviteStatuses, 16));
    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {
        //ignore
    }

    /**
     * Turning off also cancels and clears both timers, which is what stops polling when the switch
     * goes off.
     */
    public final void updateAutoMatchUi(boolean enabled) {
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        if (enabled) {
            layoutBinding.automatchProgressText.setText(layoutBinding.getRoot().getResources().getString(R.string.auto_match_in_progress));
            layoutBinding.autoMatchEnabledLayout.setBackgroundResource(R.drawable.primary_green_start_end_gradient);
            layoutBinding.ivAutoMatch.setImageResource(R.drawable.ic_group_auto_match_green);
        } else {
            layoutBinding.automatchProgressText.setText(R.string.enable_auto_match);
            layoutBinding.autoInviteInfo.setText(R.string.auto_match_improve_text);
            layoutBinding.autoMatchEnabledLayout.setBackgroundResource(R.drawable.auto_match_off_gradient);
            layoutBinding.ivAutoMatch.setImageResource(R.drawable.ic_group_auto_match);
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
        }
    }

    /**
     * put is called on an unbounded LinkedBlockingQueue, so it does not wait for space; the catch
     * exists because put declares InterruptedException. A newly queued invite's time is then
     * stored as this ride's last displayed time.
     */
    public final void queueInvite(RideInvite invite) {
        try {
            if (!pendingInvites.contains(invite)) {
                pendingInvites.put(invite);
                ArrayList<RideInvite> rideInvites = new ArrayList();
                rideInvites.add(invite);
                updateLastDisplayedTime(rideInvites);
            }
        } catch (InterruptedException e) {
            Log.e(logTag, "Failed to get next invite", e);
        }
    }

    @Override
    public void reload() {
        // Rider rides hide the card when frozen or with no seats left; passenger rides hide it
        // unless requested; every other case shows the card, rewires it and starts matching with
        // false.
        if (layoutBinding.getViewmodel().isRiderRide()) {
            Ride riderRide = layoutBinding.getViewmodel().getRiderRide();
            if (riderRide.getFreezeRide() || riderRide.getAvailableSeats() <= 0) {
                layoutBinding.getRoot().setVisibility(View.GONE);
            } else {
                layoutBinding.getRoot().setVisibility(View.VISIBLE);
                findViewsAutomach();
                startAutoMatch(false);
            }
        } else if (layoutBinding.getViewmodel().isPassengerRide() && !layoutBinding.getViewmodel().isPassengerRideRequested()) {
            layoutBinding.getRoot().setVisibility(View.GONE);
        } else {
            layoutBinding.getRoot().setVisibility(View.VISIBLE);
            findViewsAutomach();
            startAutoMatch(false);
        }
    }

    /**
     * Stores the latest invitation time among the given invites for the current ride; an empty
     * list writes nothing. E.g. times 10:00, 10:05 and 09:50 store 10:05.
     */
    public final void updateLastDisplayedTime(List<RideInvite> rideInvites) {
        if (rideInvites.isEmpty())
            return;
        Date latestInterval = null;
        for (RideInvite rideInvite : rideInvites) {
            // A null time is passed over while no time has been found yet, because the next
            // invite's time then replaces it.
            if (latestInterval == null)
                latestInterval = rideInvite.getInvitationTime();
            if (latestInterval != null && latestInterval.before(rideInvite.getInvitationTime()))
                latestInterval = rideInvite.getInvitationTime();
        }
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        SharedPreferencesHelper.updateLastAutoMatchDisplayedTime(activity, layoutBinding.getViewmodel().getCurrentRide().getId(), latestInterval);
    }

    /**
     * Both counts positive always use the plural suffix; otherwise the non-zero count picks the
     * message and gets "s" only above 1. E.g. confirmed 2 and invited 0 shows the confirmed
     * message with 2 and "s"; confirmed 0 and invited 1 shows the invited message with 1 and "".
     */
    public final void showInviteCounts(int confirmed, int invited) {
        AppCompatActivity activity = ((QuickRideFragment) layoutBinding.getFragment()).activity;
        if (confirmed > 0 && invited > 0) {
            layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.invited_confirmed_matches, confirmed, invited, "s"));
        } else if (confirmed <= 0) {
            if (invited > 1)
                layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.invited_matches, invited, "s"));
            else
                layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.invited_matches, invited, ""));
        } else {
            if (confirmed > 1)
                layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.confirmed_matches, confirmed, "s"));
            else
                layoutBinding.autoInviteInfo.setText(activity.getResources().getString(R.string.confirmed_matches, confirmed, ""));
        }
    }

}
