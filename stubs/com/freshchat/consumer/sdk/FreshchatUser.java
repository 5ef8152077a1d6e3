// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), a cloud service.
// Sending a message broadcasts the SDK event "com.freshchat.consumer.sdk.FreshchatEvents"
// (FCEventMessageSent) through LocalBroadcastManager, as the real SDK does; the rest is logged.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String lastName;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }
}
