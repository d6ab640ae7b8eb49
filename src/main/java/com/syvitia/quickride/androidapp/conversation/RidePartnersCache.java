/*
 * Keeps the session user's ride partners as Contact objects in a map keyed by contact id and
 * mirrors writes into a persistence helper. A single static instance is made by createNewInstance.
 * resumeBasicUserSession reloads the map from storage, starts a contact retrieval when the
 * shared-preferences flag says none has happened, and sends expired partners for update.
 * newUserSession and reInitializeUserSession set that flag. Additions go through
 * saveNewRidePartner, which filters ids and chooses insert or update from the in-memory map.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.myrides.RideServicesClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserContactsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;

public class RidePartnersCache {

    /**
     * Null until createNewInstance runs and again after clearing; addSingleUserBasicInfoToCache
     * does nothing while it is null.
     */
    public static RidePartnersCache instance = null;

    /**
     * Keys are decimal id strings, e.g. user 42 is stored under "42", which is why getRidePartner
     * converts its long argument with String.valueOf.
     */
    public Map<String ,Contact> contacts = new HashMap<>();
    public Context context;

    public final RidePartnersCachePersistenceHelper persistenceHelper;
    public RidePartnersCache(Context context){
        this.context = context;
        persistenceHelper = new RidePartnersCachePersistenceHelper(context);
    }

    /**
     * Drops only the in-memory state and the static reference; persisted rows stay unless
     * removeRidePartnersCache clears them first.
     */
    public static synchronized void clearLocalMemoryOnSessionInitializationFailure(){
        if(instance != null){
            instance.contacts = null;
            instance.context = null;
            instance = null;
        }
    }
    public static Contact createContactForUser(UserBasicInfo userBasicInfo){
        return new Contact(ViewUtils.getCurrentUserId(),
                String.valueOf(userBasicInfo.getUserId()),userBasicInfo.getName(),userBasicInfo.getGender(),
                "RIDE_PARTNER",userBasicInfo.getImageURI(),userBasicInfo.getCallSupport(),userBasicInfo.getEnableChatAndCall(),userBasicInfo.getContactNo());
    }

    /**
     * Saves the user as a ride partner of the session user; a null status keeps "RIDE_PARTNER".
     * Nothing is saved while no cache instance exists.
     */
    public static void addSingleUserBasicInfoToCache(UserBasicInfo userBasicInfo, String contactStatus){
        if (userBasicInfo == null || instance == null)
            return;
        Contact contact = createContactForUser(userBasicInfo);
        if (contactStatus != null)
            contact.setContactStatus(contactStatus);
        instance.saveNewRidePartner(contact);
    }

    public static synchronized RidePartnersCache createNewInstance(Context context){
        instance = new RidePartnersCache(context);
        return instance;
    }
    /**
     * Falls back to a default ClientConfiguration when no configuration cache exists yet.
     */
    public static int getThresholdDaysForRidePartnersExpiry(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfiguration = configurationCache == null?new ClientConfiguration():configurationCache.getClientConfiguration();
        return clientConfiguration.getThresholdDaysForRidePartnersExpiry();
    }
    /**
     * Until the retrieval flag is set, a new UserContactsRetrievalRetrofit is given the receiver;
     * otherwise the receiver gets a copy of the cached contacts at once. A null receiver means
     * nothing happens.
     */
    public void getAllRidePartners(RidePartnersGettingReceiver ridePartnersGettingReceiver){

        List<Contact> contactList = new ArrayList<>(contacts.values());
        if(ridePartnersGettingReceiver != null) {
            if (! SharedPreferencesHelper.getUserContactRetrieval(context)) {
                new UserContactsRetrievalRetrofit(context,ridePartnersGettingReceiver);
            } else {
                ridePartnersGettingReceiver.receiveRidePartners(contactList);
            }
        }

    }

    public Contact getRidePartner(long contactId){
        String contactIdAsString = String.valueOf(contactId);
        Contact contact = contacts.get(contactIdAsString);
        // Only partners whose status is "RIDE_COMPLETED_RIDE_PARTNER" in any letter case are
        // returned; one saved with the default "RIDE_PARTNER" status yields null.
        if(contact!=null && "RIDE_COMPLETED_RIDE_PARTNER".equalsIgnoreCase(contact.getContactStatus())){
            return contact;
        }
        return null;
    }

    public synchronized void newUserSession(Context context){
        // Only sets the retrieval flag, so later getAllRidePartners calls answer from the
        // in-memory map without starting a retrieval.
        SharedPreferencesHelper.updateUserContactRetrieval(context,true);
    }

    public synchronized void reInitializeUserSession(Context context){
        // Contacts are fetched and saved before the flag is set, so the flag becomes true only
        // after the save loop completes without throwing.
        List<Contact> contacts = RideServicesClient.getCoTravellers(SessionManager.getInstance().getUserId());
        saveOrUpdateRidePartners(contacts);
        SharedPreferencesHelper.updateUserContactRetrieval(context,true);
    }

    public void receiveRidePartners(List<Contact> contactList,RidePartnersGettingReceiver ridePartnersGettingReceiver){
        saveOrUpdateRidePartners(contactList);
        if(ridePartnersGettingReceiver != null)
            ridePartnersGettingReceiver.receiveRidePartners(contactList);
    }

    public void removeRidePartner(String contactId){
        persistenceHelper.removeRidePartner(contactId);
        contacts.remove(contactId);

    }
    public synchronized void removeRidePartnersCache(){
        // Works on the static instance, not necessarily this object: it clears the persisted rows
        // first, then the memory.
        if(RidePartnersCache.instance != null){
            RidePartnersCache.instance.persistenceHelper.clearSqlLiteRidePartnerData();
        }
        RidePartnersCache.clearLocalMemoryOnSessionInitializationFailure();
    }

    public synchronized void resumeBasicUserSession(Context context){
        contacts = persistenceHelper.getAllRidePartnerContacts();

        if(!SharedPreferencesHelper.getUserContactRetrieval(context)){
            new UserContactsRetrievalRetrofit(context,null);
        }
        // The cutoff is now minus the configured days, in ms; with 30 days, partners the helper
        // reports as expired for a cutoff 30 days back are sent to
        // UpdateExpiredUserContactRetrofit.
        long thresHoldTime = DateUtils.subtractDays(new Date(),getThresholdDaysForRidePartnersExpiry()).getTime();
        List<String> expiredRidePartners = persistenceHelper.getExpiredRidePartners(thresHoldTime);
        if(expiredRidePartners.size()>0){
            new UpdateExpiredUserContactRetrofit(expiredRidePartners);
        }
    }

    public void saveNewRidePartner(Contact contact){

        // Rejects ids that are not plain digits (e.g. "-5" or "abc"), id 0 and the logged-in
        // user's own id, so such contacts are neither stored nor cached.
        if(! StringUtils.isNumeric(contact.getContactId()))
            return;
        if(Long.parseLong(contact.getContactId()) == 0)
            return;
        if(Long.parseLong(contact.getContactId()) == UserDataCache.getLoggedInUserUserId())
            return;

        // Insert or update is chosen from the in-memory map, not from storage; the new object then
        // replaces any cached one.
        Contact contactPresent = contacts.get(contact.getContactId());
        if(contactPresent!=null){
            persistenceHelper.updateRidePartner(contact);
        }else {
            persistenceHelper.saveRidePartner(contact);
        }
        contacts.put(contact.getContactId(),contact);
    }

    public void saveOrUpdateRidePartners(List<Contact> contactsList) {
        for (Contact contact : contactsList) {
            saveNewRidePartner(contact);
        }
    }

    public void updateRidePartnerWithNewDate(String contactId){
        // Sets the update time on the cached object itself, then re-saves it, which takes the
        // update path since the contact is present.
        Contact contact = contacts.get(contactId);
        if (contact != null) {
            contact.setUpdateTime(new Date());
            saveNewRidePartner(contact);
        }
    }

    public static RidePartnersCache getSingleInstance(){
        return instance;
    }

    public List<Contact> getAllRidePartners(){
        return new ArrayList<>(contacts.values());
    }
}
