/*
 * Lists the user's confirmed groups as chat rows, newest conversation first, in one tab of the
 * community screen. getAdapterData copies the confirmed groups from UserDataCache into userGroups.
 * prepareAdapterData turns them into a create-group row followed by one row per group, ordered by
 * the last message time from UserGroupChatCache. handleContacts then shows either the list or the
 * no-groups layout. All rows live in the base class's shared list, so onCreateView creates the
 * adapter before the data steps run.
 */
package com.syvitia.quickride.androidapp.groupchat.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.databinding.MyCommunityLayoutBinding;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.SwitchClickListener2;

public class AllGroupChatFragment extends ContactsChatBaseFragment{

    /**
     * Raw list of UserGroup objects whose current-user status is CONFIRMED. It stays null until a
     * non-empty group list is read, and keeps its old content when a later read finds none.
     */
    public ArrayList userGroups = null;
    public static final int DEFAULT_INDEX = 0;

    public MyCommunityLayoutBinding binding;

    @Override
    public void getAdapterData() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if(userDataCache == null) return;
        // The status match ignores case. The data receiver is notified whenever the cache returned
        // at least one group, even if none of them is confirmed.
        List<UserGroup> userGroupOfUser =userDataCache.getUserGroupOfUser();
        if(CollectionUtils.isNotEmpty(userGroupOfUser)) {
            userGroups = new ArrayList();
            for (UserGroup userGroup : userGroupOfUser) {
                if("CONFIRMED".equalsIgnoreCase(userGroup.getCurrentUserStatus())){
                    userGroups.add(userGroup);
                }
            }
            updateReceiveData();
        }
    }

    @Override
    public void handleContacts() {
        // When any group exists, the create-group row comes first, so more than one row means at
        // least one group row. Example: the create row plus two groups gives 3, which shows the
        // list. A size of 1 (the create row alone, when every group was left out) or 0 shows the
        // no-groups layout.
        if (CollectionUtils.size(personalChatAndGroupInfos) > 1) {
            binding.recentContactList.setVisibility(View.VISIBLE);
            binding.noGroupsLayout.setVisibility(View.GONE);
        } else {
            binding.noGroupsLayout.setVisibility(View.VISIBLE);
            binding.recentContactList.setVisibility(View.GONE);
        }
        binding.noGroupsLayout.setOnClickListener(new SwitchClickListener2(this, 18));
        binding.noContactListLayt.setVisibility(View.GONE);
        binding.startChatLyt.setVisibility(View.GONE);
        binding.contactListLayt.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = (AppCompatActivity) getActivity();
        // A kept binding is returned as is, without reading groups again, so the rows from the
        // first creation stay until something else rebuilds them.
        if (binding != null) {
            return binding.getRoot();
        } else {
            binding =  MyCommunityLayoutBinding.inflate(inflater);
        }
        createAdapter(binding.recentContactList);
        initializeDataReceiver();
        getAdapterData();
        prepareAdapterData();
        handleContacts();
        return binding.getRoot();
    }

    @Override
    public void prepareAdapterData() {
        personalChatAndGroupInfos.clear();
        // Reverse key order puts larger keys first, so the latest message time comes first, e.g.
        // 1700 before 1500. Groups with the same key are all kept, in the order they were added.
        TreeMap<Long, List<Object>> sortedGroupWithLatestMsgDate = new TreeMap<>(Collections.reverseOrder());
        if (CollectionUtils.isNotEmpty(userGroups)) {
                // row for creating a new group
                personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo("", 5));
            for (Object userGroup : userGroups) {
                UserGroup group = (UserGroup) userGroup;
                GroupConversationMessage lastMessage = UserGroupChatCache.getInstance().getLastMessageOfGroup(group.getId());
                // A group with no last message is kept only if the user's status is not PENDING
                // and it has at least one member. It is keyed by its id instead of a message time,
                // so it sorts among the message times by that number.
                if (lastMessage == null) {
                    if (!"PENDING".equalsIgnoreCase(group.getCurrentUserStatus()) && UserGroupCompleteInfoFragment.getMemberCountInAGroup(group) > 0)
                        addGroupForKey(sortedGroupWithLatestMsgDate, group.getId(), group);
                    continue;
                }
                addGroupForKey(sortedGroupWithLatestMsgDate, lastMessage.getTime(), group);
            }
        }

        // Walks keys from largest to smallest, and each key's groups in insertion order, appending
        // one row per group after the create-group row.
        for (Map.Entry<Long, List<Object>> entry : sortedGroupWithLatestMsgDate.entrySet()) {
            for (Object sortedGroup : entry.getValue()) {
                personalChatAndGroupInfos.add(new PersonalChatAndGroupInfo(sortedGroup, 2));
            }
        }
        globalChatRecyclerAdapter.updateAdapterData(personalChatAndGroupInfos);
    }

    /**
     * Appends the group to the key's list, creating the list on first use, so equal keys keep
     * every group instead of one replacing another as a plain put would.
     */
    private static void addGroupForKey(TreeMap<Long, List<Object>> map, long key, Object group) {
        List<Object> groups = map.get(key);
        if (groups == null) {
            groups = new ArrayList<>();
            map.put(key, groups);
        }
        groups.add(group);
    }
}
