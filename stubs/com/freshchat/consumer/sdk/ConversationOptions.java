// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), a cloud service.
// Sending a message broadcasts the SDK event "com.freshchat.consumer.sdk.FreshchatEvents"
// (FCEventMessageSent) through LocalBroadcastManager, as the real SDK does; the rest is logged.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {
    private List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags = new ArrayList<>(tags);
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
