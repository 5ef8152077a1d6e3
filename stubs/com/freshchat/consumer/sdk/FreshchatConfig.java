// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), a cloud service.
// Sending a message broadcasts the SDK event "com.freshchat.consumer.sdk.FreshchatEvents"
// (FCEventMessageSent) through LocalBroadcastManager, as the real SDK does; the rest is logged.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private String domain;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getDomain() {
        return domain;
    }
}
