// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroupManager). Groups are not kept
// here: a group chat is just a conversation whose id is the group id, so loading is a no-op.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }

    public void getJoinedGroupsFromServer() {
    }
}
