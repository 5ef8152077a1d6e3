// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), a cloud service.
// Sending a message broadcasts the SDK event "com.freshchat.consumer.sdk.FreshchatEvents"
// (FCEventMessageSent) through LocalBroadcastManager, as the real SDK does; the rest is logged.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class Freshchat {
    public static final String FRESHCHAT_EVENTS = "com.freshchat.consumer.sdk.FreshchatEvents";
    static final String EXTRA_EVENT_NAME = "event_name";
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
        Log.i(TAG, "init (stand-in), domain " + config.getDomain());
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        Log.i(TAG, "user: " + user.getFirstName() + " " + user.getLastName());
        return this;
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Log.i(TAG, "message [" + message.getTag() + "]: " + message.getMessage());
        Intent event = new Intent(FRESHCHAT_EVENTS);
        event.putExtra(EXTRA_EVENT_NAME, Event.EventName.FCEventMessageSent.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(event);
    }

    /**
     * Only logs; the SDK opens its conversation screen.
     */
    public static void showConversations(Context context, ConversationOptions options) {
        Log.i(TAG, "conversations (stand-in): " + options.getFilteredViewTitle()
                + " " + options.getTags());
    }

    /** The SDK event a FreshchatEvents broadcast carries, or null for other bundles. */
    public static Event getEventFromBundle(Bundle bundle) {
        if (bundle == null || bundle.getString(EXTRA_EVENT_NAME) == null) {
            return null;
        }
        try {
            return new Event(Event.EventName.valueOf(bundle.getString(EXTRA_EVENT_NAME)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
