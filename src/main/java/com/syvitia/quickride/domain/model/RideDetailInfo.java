/*
 * Keeps a client-side snapshot of one shared ride: the rider's ride, the current user's ride, the
 * participant list and each participant's latest location, all found by user id. A fresh snapshot
 * is folded in through updateWithValuesFromNewRideDetailInfo. Status changes and location pushes
 * are applied piece by piece through the update methods, which look an entry up by user id and
 * then add, change or remove it. Most public methods synchronize on the instance, and the private
 * helpers they call reenter the same lock, so the lists and the rider's current point change under
 * one monitor.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.syvitia.quickride.domain.model.taxishare.TaxiShareRide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and a setter for each field; offlineData gets only the setter, because
 * its getter is suppressed below.
 */
@Getter
@Setter
public class RideDetailInfo extends QuickRideEntity
{
    private static final long serialVersionUID = 5950177082653230835L;

    /**
     * Stamped onto each location created by the coordinate overload of updateCurrentUserLocation;
     * merging a new snapshot leaves it unchanged.
     */
    private long riderRideId;
    private Ride currentUserRide;
    private RiderRide riderRide;
    private RoutePathData riderRideRoutePathData;
    /**
     * Latest point of the rider's ride. Location updates move it only while the rider's ride is
     * Started, and each merged snapshot overwrites it, including with null.
     */
    private LatLng rideCurrentLocation;
    private Date rideLocationUpdateTime;
    /**
     * Both lists start empty so lookups find no match rather than a null list; the null checks
     * below still cover a setter or merge that put null here.
     */
    private List<RideParticipant> rideParticipants = new ArrayList<>();
    private List<RideParticipantLocation> rideParticipantLocations = new ArrayList<>();
    /**
     * Suppressed so Lombok does not add isOfflineData; getOfflineData below is the only reader,
     * and the setter is still generated.
     */
    @Getter(AccessLevel.NONE)
    private boolean offlineData;
    private TaxiShareRide taxiShareRide = null;

    public RideDetailInfo(){
    }

    public RideDetailInfo(long riderRideId) {
        this.riderRideId = riderRideId;
    }

    public boolean getOfflineData() {
        return offlineData;
    }

    /**
     * Linear scan returning the first participant with this user id, or null when none matches or
     * the list is null; addNewParticipant replaces an entry rather than duplicating it.
     */
    public synchronized RideParticipant getRideParticipant(long userId)
    {
        if(rideParticipants == null)
            return null;

        for(RideParticipant participantRide : rideParticipants){
            if(participantRide.getUserId() == userId){
                return participantRide;
            }
        }

        return null;
    }

    /**
     * Same first-match lookup over locations, but it does not take the lock itself; the
     * synchronized callers below already hold it.
     */
    public RideParticipantLocation getRideParticipantLocation(long userId)
    {
        if(rideParticipantLocations == null)
            return null;

        for(RideParticipantLocation location : rideParticipantLocations){
            if(location.getUserId().equals(userId)){
                return location;
            }
        }

        return null;
    }

    /**
     * Retrieves Ride Participant information for this userId from the list of participants
     * @param userId UserId
     * @return Ride Participant if exists with this userId and in progress; else null
     */
    public synchronized RideParticipant getScheduledRideParticipant(long userId)
    {
        if(rideParticipants == null)
            return null;

        for(RideParticipant participant : rideParticipants){
            // A null status counts as not completed, since equalsIgnoreCase(null) is false; for
            // entries [user 7 Completed, user 7 Started], the second is returned.
            if(participant.getUserId() == userId && !"Completed".equalsIgnoreCase(participant.getStatus())){
                return participant;
            }
        }
        return null;
    }
    
    /**
     * Merges new values into the stored participant with the same user id; a user who is not
     * already listed is ignored rather than added.
     */
    public synchronized void refreshParticipantInfo(RideParticipant rideParticipant){
      RideParticipant participant = getRideParticipant(rideParticipant.getUserId());
      if(participant == null)
          return;
      participant.updateWithValuesFromNewRideParticipant(rideParticipant);
    }
    
    public synchronized void updateRideParticipantStatus(long participantId,String status)
    {
        // Cancelled and Requested both take the user out of the ride: the participant and their
        // location are dropped, and no status is stored.
        if("Cancelled".equalsIgnoreCase(status) ||
           "Requested".equalsIgnoreCase(status)) {
            removeParticipant(participantId);
            return;
        }
        RideParticipant rideParticipant = getRideParticipant(participantId);
        if(rideParticipant != null) {
            rideParticipant.setStatus(status);
            // Keeps the current user's own ride in step when the updated participant is that user.
            if(currentUserRide.getUserId() == participantId){
                currentUserRide.setStatus(status);
            }
        }
    }
    public synchronized void updateRiderRideStatus(String status){
        if(riderRide == null)
            return;
        riderRide.setStatus(status);
        // Routed through the participant update, so a rider status of Cancelled also removes the
        // rider's participant entry and location.
        updateRideParticipantStatus(riderRide.getUserId(),status);
    }

    /**
     * Merges passenger information present in RideInfo objects
     * @param newRideDetailInfo RideInfo which contains newly fetched ride related data
     */
    public synchronized void updateWithValuesFromNewRideDetailInfo(final RideDetailInfo newRideDetailInfo)
    {
        // The location and its time are taken as given, so a snapshot that has none clears them.
        this.rideLocationUpdateTime = newRideDetailInfo.rideLocationUpdateTime;
        this.rideCurrentLocation = newRideDetailInfo.rideCurrentLocation;
        // An existing rider ride is merged in place rather than replaced, so anyone already
        // holding that object sees the new values.
        if(riderRide == null) {
            this.riderRide = newRideDetailInfo.riderRide;
        }else {
            this.riderRide.updateWithValuesFromNewRide(newRideDetailInfo.riderRide);
        }
        // A missing current-user ride in the new snapshot leaves the stored one untouched.
        if(this.currentUserRide == null) {
            this.currentUserRide = newRideDetailInfo.currentUserRide;
        } else if(newRideDetailInfo.currentUserRide != null) {
            this.currentUserRide.updateWithValuesFromNewRide(newRideDetailInfo.currentUserRide);
        }

        // The lists are cleared and refilled in place so that references handed out earlier see
        // the new contents; a new list is adopted only when none exists, and then both snapshots
        // share it.
        if(this.rideParticipants != null) {
            this.rideParticipants.clear();
            this.rideParticipants.addAll(newRideDetailInfo.getRideParticipants());
        }else {
            this.rideParticipants = newRideDetailInfo.getRideParticipants();
        }

        if(this.rideParticipantLocations != null){
            this.rideParticipantLocations.clear();
            this.rideParticipantLocations.addAll(newRideDetailInfo.getRideParticipantLocations());
        }else {
            this.rideParticipantLocations = newRideDetailInfo.getRideParticipantLocations();
        }
        // The taxi share ride is simply replaced; riderRideId, the route path data and offlineData
        // are not merged.
        this.taxiShareRide = newRideDetailInfo.getTaxiShareRide();
    }

    /**
     * Replaces the single current point; no earlier points are kept.
     */
    private synchronized void addRiderPathLocation(LatLng riderPathLocation){
        rideCurrentLocation = riderPathLocation;
    }

    /**
     * Removing a participant also drops their location so the two lists stay aligned; nothing
     * happens for an unknown user.
     */
    private synchronized void removeParticipant(long userId){
        RideParticipant participant = getRideParticipant(userId);
        if(participant != null){
            rideParticipants.remove(participant);
            removeRideParticipantLocation(userId);
        }
    }

    /**
     * Stops at the first match, so only one location per user is removed; the location list must
     * be non-null here.
     */
    public synchronized void removeRideParticipantLocation(long participantId){
        Iterator<RideParticipantLocation> iterator = rideParticipantLocations.iterator();
        while(iterator.hasNext()){
            RideParticipantLocation location = iterator.next();
            if(location.getUserId() == participantId){
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Creates the list when a merge or setter has left it null; capacity 2 is only the initial
     * size.
     */
    private synchronized void addRideParticipantLocation(RideParticipantLocation participantLocation){
        if(rideParticipantLocations == null){
            rideParticipantLocations = new ArrayList<>(2);
        }
        rideParticipantLocations.add(participantLocation);
    }

    /**
     * Copies the position fields, both time forms and the ETA infos onto the stored object and
     * returns it, so the list keeps its original instance.
     */
    private RideParticipantLocation updateExistingLocation(RideParticipantLocation existingLocation,RideParticipantLocation participantLocation)
    {
        existingLocation.setLatitude(participantLocation.getLatitude());
        existingLocation.setLongitude(participantLocation.getLongitude());
        existingLocation.setBearing(participantLocation.getBearing());
        existingLocation.setLastUpdateTime(participantLocation.getLastUpdateTime());
        existingLocation.setLastUpdateTimeMillis(participantLocation.getLastUpdateTimeMillis());
        existingLocation.setSequenceNo(participantLocation.getSequenceNo());
        existingLocation.setParticipantETAInfos(participantLocation.getParticipantETAInfos());
        return existingLocation;
    }

    /**
     * Coordinate variant: sets the time but leaves lastUpdateTimeMillis and the ETA infos as they
     * were.
     */
    private RideParticipantLocation updateExistingLocation(RideParticipantLocation existingLocation,double latitude,double longitude,float bearing,Date lastUpdateTime,int sequenceNo)
    {
        existingLocation.setLatitude(latitude);
        existingLocation.setLongitude(longitude);
        existingLocation.setBearing(bearing);
        existingLocation.setLastUpdateTime(lastUpdateTime);
        existingLocation.setSequenceNo(sequenceNo);
        return existingLocation;
    }

    /**
     * Reads the rider ride's status first, so riderRide must be set. The rider's current point
     * moves only while that status is Started, then the location is added or updated by user id.
     */
    public synchronized RideParticipantLocation updateCurrentUserLocation(RideParticipantLocation participantLocation){
        if("Started".equalsIgnoreCase(riderRide.getStatus())){
            addRiderPathLocation(new LatLng(participantLocation.getLatitude(),participantLocation.getLongitude()));
        }
        RideParticipantLocation existingLocation = getRideParticipantLocation(participantLocation.getUserId());
        if(existingLocation == null){
            addRideParticipantLocation(participantLocation);
            return participantLocation;
        }else {
            return updateExistingLocation(existingLocation,participantLocation);
        }
    }

    public synchronized RideParticipantLocation updateCurrentUserLocation(double latitude,double longitude,float bearing,long userId,int sequenceNo){
        if("Started".equalsIgnoreCase(riderRide.getStatus())){
            addRiderPathLocation(new LatLng(latitude,longitude));
        }
        RideParticipantLocation existingLocation = getRideParticipantLocation(userId);
        if(existingLocation == null){
            // A new entry gets this ride's id, the current time and no ETA infos.
            RideParticipantLocation participantLocation = new RideParticipantLocation(riderRideId, userId, latitude, longitude, bearing, Calendar.getInstance().getTime(),sequenceNo,null);
            addRideParticipantLocation(participantLocation);
            return participantLocation;
        }else {
            // Existing entries are also stamped with the current time rather than a time from the
            // caller.
            return updateExistingLocation(existingLocation,latitude,longitude,bearing,Calendar.getInstance().getTime(),sequenceNo);
        }
    }

    /**
     * updates Ride participant location
     * @param participantLocation new participant location
     * @return ride participant location
     */
    public synchronized RideParticipantLocation updateRideParticipantLocation(RideParticipantLocation participantLocation)
    {
        // Same add-or-update as updateCurrentUserLocation, without moving the rider's current
        // point.
        RideParticipantLocation existingLocation = getRideParticipantLocation(participantLocation.getUserId());
        if(existingLocation == null){
            addRideParticipantLocation(participantLocation);
            return participantLocation;
        }else {
            return updateExistingLocation(existingLocation,participantLocation);
        }
    }
    
    public synchronized void addNewParticipant(RideParticipant newParticipant){
        if(rideParticipants == null)
            rideParticipants = new ArrayList<>();
        //To avoid duplicate entry of same participant
        removeParticipant(newParticipant.getUserId());
        // Runs after the removal above, which also drops the user's stored location, so a re-added
        // participant starts with no location.
        rideParticipants.add(newParticipant);
    }

    @Override
    public String toString() {
        // taxiShareRide is left out of this text.
        return "RideDetailInfo [riderRideId=" + riderRideId + ", currentUserRide=" + currentUserRide + ", riderRide=" + riderRide + ", riderRideRoutePathData=" + riderRideRoutePathData
                + ", rideCurrentLocation=" + rideCurrentLocation + ", rideLocationUpdateTime=" + rideLocationUpdateTime + ", rideParticipants=" + rideParticipants + ", rideParticipantLocations="
                + rideParticipantLocations + ", offlineData=" + offlineData + "]";
    }
}
