package com.syvitia.quickride.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (test scope) for the servers' favourite partners and user groups (a request to join is
 * sent to the group's admin as a notification, the answer to the member, a decline or a removal
 * with the group); its state sits beside the social area's.
 */
class SocialGroups {
    private static final String API = SocialArea.API;
    private final SocialArea social;
    private final Map<Long, List<FavouritePartner>> favourites = new ConcurrentHashMap<>();
    private final Map<Long, UserGroup> groups = new ConcurrentHashMap<>();
    private final List<UserGroupMember> members = new CopyOnWriteArrayList<>();

    SocialGroups(SocialArea social) {
        this.social = social;
    }

    List<Long> favouritePartnersOf(long userId) {
        List<Long> ids = new ArrayList<>();
        for (FavouritePartner f : favourites.getOrDefault(userId, List.of())) ids.add(f.getFavouritePartnerUserId());
        return ids;
    }

    void register(StandInServer s) {
        s.route("GET", API + "/QRFavouritePartner/new", r -> new ArrayList<>(favourites.getOrDefault(SocialArea.userOf(r), List.of())));
        s.route("POST", API + "/QRFavouritePartner/new", r -> {
            long userId = SocialArea.userOf(r);
            List<Long> ids = StandInServer.MAPPER.readValue(r.required("favouriteUserIds"), new TypeReference<List<Long>>() { });
            List<FavouritePartner> list = favourites.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
            List<FavouritePartner> added = new ArrayList<>();
            for (long id : ids) {
                if (id == userId || list.stream().anyMatch(f -> f.getFavouritePartnerUserId() == id)) continue;
                UserProfile profile = social.users.profile(id);
                FavouritePartner partner = new FavouritePartner();
                partner.setId(s.nextId());
                partner.setUserId(userId);
                partner.setFavouritePartnerUserId(id);
                partner.setName(profile.getUserName());
                partner.setGender(profile.getGender());
                partner.setImageUri(profile.getImageURI());
                list.add(partner);
                added.add(partner);
            }
            return added;
        });
        s.route("DELETE", API + "/QRFavouritePartner", r -> {
            long other = r.longParam("favouritePartnerUserId", r.longParam("favouriteUserId", 0));
            favourites.getOrDefault(SocialArea.userOf(r), new ArrayList<>()).removeIf(f -> f.getFavouritePartnerUserId() == other);
            return null;
        });

        s.route("POST", API + "/UserGroup", r -> {
            UserGroup group = r.as(UserGroup.class);
            if (group.getName() == null || group.getName().isBlank()) throw new ApiError(400, 1001, "Group name is required");
            for (UserGroup other : groups.values())
                if (other.getName().equalsIgnoreCase(group.getName())) throw new ApiError(400, 1143, "A group with this name exists");
            group.setId(s.nextId());
            group.setCreationTime(new Date());
            group.setCurrentUserType("ADMIN");
            group.setCurrentUserStatus("CONFIRMED");
            groups.put(group.getId(), group);
            members.add(member(group, group.getCreatorId(), "ADMIN", "CONFIRMED"));
            return group(group.getId());
        });
        s.route("PUT", API + "/UserGroup/update", r -> {
            UserGroup changed = r.as(UserGroup.class);
            UserGroup group = group(changed.getId());
            group.setName(changed.getName());
            group.setDescription(changed.getDescription());
            group.setType(changed.getType());
            group.setCategory(changed.getCategory());
            group.setAddress(changed.getAddress());
            group.setLatitude(changed.getLatitude());
            group.setLongitude(changed.getLongitude());
            if (changed.getImageURI() != null) group.setImageURI(changed.getImageURI());
            return group;
        });
        s.route("GET", API + "/UserGroup", r -> group(r.longParam("id")));
        s.route("GET", API + "/UserGroup/member/all", r -> {
            long id = r.longParam("id");
            List<UserGroupMember> list = new ArrayList<>();
            for (UserGroupMember m : members) if (m.getGroupId() == id) list.add(m);
            return list;
        });
        s.route("POST", API + "/UserGroup/member/request", r -> {
            UserGroup group = group(r.longParam("id"));
            long userId = r.longParam("phone");
            UserGroupMember member = find(group.getId(), userId);
            if (member == null) {
                member = member(group, userId, "MEMBER", "PENDING");
                members.add(member);
            }
            if ("PUBLIC".equalsIgnoreCase(group.getType())) {
                member.setStatus("CONFIRMED");
            } else {
                UserNotification request = notification("NOT_TYPE_USER_GROUP_JOIN_REQUEST_TO_ADMIN",
                        "Request to join " + group.getName(), member.getUserName() + " wants to join " + group.getName(), member);
                request.setSendFrom(userId);
                social.notify(group.getCreatorId(), request);
            }
            return member;
        });
        s.route("POST", API + "/UserGroup/member/add", r -> answer(r.longParam("id"), r.longParam("phone"), "CONFIRMED", caller(r)));
        s.route("POST", API + "/UserGroup/member/add_bulk/userId", r -> {
            // the admin adds users (their ids, comma-separated) as members: the group's members now
            for (String id : r.required("userIds").split(","))
                if (!id.isBlank()) answer(r.longParam("id"), Long.parseLong(id.trim()), "CONFIRMED", caller(r));
            return group(r.longParam("id")).getMembers();
        });
        s.route("POST", API + "/UserGroup/member/reject", r -> answer(r.longParam("id"), r.longParam("phone"), "REJECTED", caller(r)));
        s.route("DELETE", API + "/UserGroup/member", r -> {
            long id = r.longParam("id"), userId = r.longParam("phone"), by = caller(r);
            members.removeIf(m -> m.getGroupId() == id && m.getUserId() == userId);
            // a member removed by another (the admin) is told, with the group they are no longer in
            if (by != 0 && by != userId) {
                UserGroup group = group(id);
                UserNotification told = notification("NOT_TYPE_USER_GROUP_REMOVE", group.getName(), "You were removed from " + group.getName(), group);
                told.setSendFrom(by);
                social.notify(userId, told);
            }
            return null;
        });
    }

    /** Who answers: the signed-in caller, else the group's admin. */
    private long caller(Request r) {
        return social.server().area(AccountArea.class).callerId(r);
    }

    /** The member's answer, told to the member as sent by the one who answered. */
    private UserGroupMember answer(long groupId, long userId, String status, long by) throws Exception {
        UserGroup group = group(groupId);
        UserGroupMember member = find(groupId, userId);
        if (member == null) {
            member = member(group, userId, "MEMBER", status);
            members.add(member);
        }
        member.setStatus(status);
        if ("REJECTED".equals(status)) members.remove(member);
        // the member is answered with the group: joined (her phone keeps it) or declined (her phone drops it)
        boolean joined = "CONFIRMED".equals(status);
        UserNotification told = notification(joined ? "NOT_TYPE_USER_GROUP_JOIN" : "NOT_TYPE_USER_GROUP_REJECT", group.getName(),
                (joined ? "You joined " : "Your request was declined by ") + group.getName(), group(groupId));
        told.setSendFrom(by != 0 ? by : group.getCreatorId());
        social.notify(userId, told);
        return member;
    }

    /** The groups the user is a confirmed member of, each as that member sees it. */
    List<UserGroup> groupsOf(long userId) {
        List<UserGroup> list = new ArrayList<>();
        for (UserGroupMember m : members) {
            if (m.getUserId() != userId || !"CONFIRMED".equalsIgnoreCase(m.getStatus()) || !groups.containsKey(m.getGroupId())) continue;
            UserGroup mine = StandInServer.MAPPER.convertValue(group(m.getGroupId()), UserGroup.class);
            mine.setCurrentUserType(m.getType());
            mine.setCurrentUserStatus(m.getStatus());
            list.add(mine);
        }
        return list;
    }

    private UserGroup group(long id) {
        UserGroup group = groups.get(id);
        if (group == null) throw new ApiError(400, 1144, "No such group");
        // the group as the servers answer it: with its members now
        List<UserGroupMember> now = new ArrayList<>();
        for (UserGroupMember m : members) if (m.getGroupId() == id) now.add(m);
        group.setMembers(now);
        return group;
    }

    private UserGroupMember find(long groupId, long userId) {
        for (UserGroupMember m : members) if (m.getGroupId() == groupId && m.getUserId() == userId) return m;
        return null;
    }

    private UserGroupMember member(UserGroup group, long userId, String type, String status) {
        UserProfile profile = social.users.profile(userId);
        UserGroupMember member = new UserGroupMember();
        member.setId(social.server().nextId());
        member.setUserId(userId);
        member.setGroupId(group.getId());
        member.setGroupName(group.getName());
        member.setType(type);
        member.setStatus(status);
        member.setUserName(profile.getUserName());
        member.setGender(profile.getGender());
        member.setImageURI(profile.getImageURI());
        member.setVerificationStatus(profile.getVerificationstatus());
        return member;
    }

    private static UserNotification notification(String type, String title, String description, Object entity) throws Exception {
        UserNotification n = new UserNotification();
        n.setType(type);
        n.setTitle(title);
        n.setDescription(description);
        n.setMsgClassName(entity.getClass().getName());
        n.setMsgObjectJson(StandInServer.MAPPER.writeValueAsString(entity));
        n.setIsActionRequired(true);
        return n;
    }
}
