/*
 * Lists the user's ride partners as chat rows in one tab of the community screen. Partners come
 * from RidePartnersCache through an asynchronous receiver. Each delivery is stored in
 * allRidePartners, turned into rows by prepareAdapterData and pushed to the adapter.
 * handleContacts, called from onCreateView, then picks which layouts are visible. Rows go into the
 * base class's personalChatAndGroupInfos list, which is the same list the adapter was built with,
 * so createAdapter must run before any rebuild.
 */
package com.syvitia.quickride.androidapp.groupchat.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.MyCommunityLayoutBinding;
import com.syvitia.quickride.domain.model.Contact;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MappingFunction;

public class AllContactsChatFragment extends ContactsChatBaseFragment {

    public MyCommunityLayoutBinding binding;

    public List<Contact> allRidePartners;

    /**
     * Creates the cache on first use and resumes its session only for that new instance. If
     * creation still leaves no instance, no request is made and the current rows stay. A
     * successful delivery replaces allRidePartners, rebuilds the rows and notifies dataReceiver. A
     * failed one changes nothing.
     */
    public void getAllRidePartnersContact() {
        if(RidePartnersCache.getSingleInstance() == null){
            RidePartnersCache.createNewInstance(QuickRideApplication.getInstance().getApplicationContext());
            if (RidePartnersCache.getSingleInstance() == null) return;
            RidePartnersCache.getSingleInstance().resumeBasicUserSession(QuickRideApplication.getInstance().getApplicationContext());
        }
        RidePartnersCache.getSingleInstance().getAllRidePartners(new RidePartnersGettingReceiver() {
            @Override
            public void receiveRidePartners(List<Contact> partners) {
                allRidePartners = partners;
                prepareAdapterData();
                updateReceiveData();
            }

            @Override
            public void receiveRidePartnersFailed(Throwable error) {

            }
        });
    }

    @Override
    public void getAdapterData() {
        getAllRidePartnersContact();
    }

    /**
     * Chooses visible layouts from the built rows. Any row shows only the list. No rows and no
     * partners shows the empty-contacts layout beside the list. When neither holds, visibility is
     * left unchanged. The adapter is refreshed in every case.
     */
    @Override
    public void handleContacts() {
        if (CollectionUtils.isNotEmpty(personalChatAndGroupInfos)) {
            binding.noContactListLayt.setVisibility(View.GONE);
            binding.startChatLyt.setVisibility(View.GONE);
            binding.contactListLayt.setVisibility(View.GONE);
            binding.recentContactList.setVisibility(View.VISIBLE);
        } else if(CollectionUtils.isEmpty(allRidePartners)){
            binding.noContactListLayt.setVisibility(View.VISIBLE);
            binding.startChatLyt.setVisibility(View.GONE);
            binding.recentContactList.setVisibility(View.VISIBLE);
        }
        globalChatRecyclerAdapter.updateAdapterData(personalChatAndGroupInfos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // A binding kept from an earlier view means the adapter and data receiver already exist,
        // so only the data is requested again and the rows rebuilt. prepareAdapterData then uses
        // whatever allRidePartners holds at that moment, which is the earlier list if the cache
        // replies later.
        if (binding != null) {
            getAdapterData();
            prepareAdapterData();
            handleContacts();
            return binding.getRoot();
        } else {
            binding = MyCommunityLayoutBinding.inflate(inflater);
        }
        // On first creation the adapter must exist before getAdapterData, since a delivery
        // rebuilds the rows and calls the adapter.
        createAdapter(binding.recentContactList);
        initializeDataReceiver();
        getAdapterData();
        prepareAdapterData();
        handleContacts();
        return binding.getRoot();
    }


    @Override
    public void prepareAdapterData() {
        // Rows are rebuilt from scratch each time; clearing first keeps repeated deliveries from
        // duplicating rows.
        personalChatAndGroupInfos.clear();
        if(CollectionUtils.isNotEmpty(allRidePartners)){
            List<Contact> partners = new ArrayList<>();
            List<Contact> otherPartner = new ArrayList<>();
            // Splits partners by UserDataCache's favourite flag. A contact id that is not a number
            // makes Long.parseLong throw NumberFormatException, which ends the rebuild after the
            // list was already cleared.
            for(Contact partner: allRidePartners){
                if(UserDataCache.getCacheInstance().isFavouritePartner(Long.parseLong(partner.getContactId()))){
                    partners.add(partner);
                }else {
                    otherPartner.add(partner);
                }
            }
            // Each group is sorted by the key that MappingFunction(0) extracts, with null keys
            // last. Example: two favourites and three others give seven rows: the favourites
            // header, two favourites, the other header, then three others. A group with no
            // contacts gets no header.
            if(CollectionUtils.isNotEmpty(partners)){
                partners = (List<Contact>) partners.stream()
                        .sorted(Comparator.comparing(new MappingFunction(0), Comparator.nullsLast(Comparator.naturalOrder())))
                        .collect(Collectors.toList());
                // header row for favourite partners, followed by contact rows
                personalChatAndGroupInfos.add(0, new PersonalChatAndGroupInfo("", 8));
                for(Contact contact:  partners){
                    personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo(contact, 4));
                }
            }
            if(CollectionUtils.isNotEmpty(otherPartner)){
                otherPartner = (List<Contact>) otherPartner.stream()
                        .sorted(Comparator.comparing(new MappingFunction(0), Comparator.nullsLast(Comparator.naturalOrder())))
                        .collect(Collectors.toList());
                // header row for the other partners, followed by contact rows
                personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo("", 9));

                for(Contact contact:  otherPartner){
                    personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo(contact, 4));
                }
            }
        }
        // With no partners the cleared, empty list is pushed, so the adapter shows nothing.
        globalChatRecyclerAdapter.updateAdapterData(personalChatAndGroupInfos);
    }
}
