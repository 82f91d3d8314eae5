// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.userinfo): caches of user, group and group-member
// info, kept for the signed-in user (another user's sign-in starts them empty). A miss asks the app's
// provider once; the provider answers at once or later through refresh*Cache, which tells the observers
// (the kit's screens and the call screen).
package io.rong.imkit.userinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    public interface UserInfoProvider { UserInfo getUserInfo(String userId); }

    public interface GroupInfoProvider { Group getGroupInfo(String groupId); }

    public interface GroupUserInfoProvider { GroupUserInfo getGroupUserInfo(String groupId, String userId); }

    public interface UserDataObserver {
        default void onUserUpdate(UserInfo info) {
        }

        default void onGroupUpdate(Group group) {
        }

        default void onGroupUserInfoUpdate(GroupUserInfo info) {
        }
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private final List<UserDataObserver> observers = new ArrayList<>();
    private UserInfoProvider userInfoProvider;
    private GroupInfoProvider groupInfoProvider;
    private GroupUserInfoProvider groupUserInfoProvider;
    private String owner;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    /**
     * isCacheUserInfo is ignored in this stub, which always keeps whatever the provider returns in
     * its in-memory map; in IMKit the flag decides whether the kit caches the provided user info.
     */
    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) { userInfoProvider = provider; }

    /**
     * isCacheGroupInfo is ignored here in the same way; in IMKit it decides whether the kit caches
     * the provided group info.
     */
    public void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) { groupInfoProvider = provider; }

    /**
     * isCacheGroupUserInfo is ignored here in the same way; in IMKit it decides whether the kit
     * caches the provided group member info.
     */
    public void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    /** Called by the client when [userId] signs in: another user's caches are not this one's. */
    public void onConnected(String userId) {
        if (userId.equals(owner)) return;
        owner = userId;
        users.clear();
        groups.clear();
        groupUsers.clear();
        asked.clear();
    }

    public void addUserDataObserver(UserDataObserver observer) { observers.add(observer); }

    public void removeUserDataObserver(UserDataObserver observer) { observers.remove(observer); }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null && asked.add("u:" + userId)) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) refreshUserInfoCache(info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null && asked.add("g:" + groupId)) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) refreshGroupInfoCache(group);
        }
        return group;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        String key = groupId + "/" + userId;
        GroupUserInfo info = groupUsers.get(key);
        if (info == null && groupUserInfoProvider != null && asked.add("gu:" + key)) {
            info = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
            if (info != null) refreshGroupUserInfoCache(info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        users.put(info.getUserId(), info);
        for (UserDataObserver observer : new ArrayList<>(observers)) observer.onUserUpdate(info);
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
        for (UserDataObserver observer : new ArrayList<>(observers)) observer.onGroupUpdate(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        for (UserDataObserver observer : new ArrayList<>(observers)) observer.onGroupUserInfoUpdate(info);
    }
}
