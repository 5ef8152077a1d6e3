// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), a cloud service.
// Sending a message broadcasts the SDK event "com.freshchat.consumer.sdk.FreshchatEvents"
// (FCEventMessageSent) through LocalBroadcastManager, as the real SDK does; the rest is logged.
package com.freshchat.consumer.sdk;

public class Event {
    private final EventName eventName;

    Event(EventName eventName) {
        this.eventName = eventName;
    }

    public EventName getEventName() {
        return eventName;
    }

    public enum EventName {
        /**
         * The only event name here; the SDK defines many more.
         */
        FCEventMessageSent
    }
}
