/*
 * Thin wrapper over the Freshchat SDK. The constructor sets it up with the app id, key and domain,
 * and the other calls send a tagged message, update the user's name, or open conversations
 * filtered by tag.
 */
package co.solvaza.library.managers

import android.app.Application
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatMessage

/**
 * The support chat, through Freshchat. The SDK is set up with the app's keys when the manager is
 * created.
 */
class ChatManager(
    private val application: Application,
    appId: String,
    apiKey: String,
    domain: String,
) {

    init {
        // Runs at construction, before any method of the manager can be called, so later SDK calls
        // find it configured.
        Freshchat.getInstance(application).init(FreshchatConfig(appId, apiKey).setDomain(domain))
    }

    fun sendMessage(tag: String, message: String) {
        Freshchat.sendMessage(application, FreshchatMessage().setTag(tag).setMessage(message))
    }

    /**
     * The user's first and last name as the support team sees them.
     */
    fun updateProfile(firstName: String, lastName: String) {
        val freshchat = Freshchat.getInstance(application)
        // The SDK's current user object gets the new names and is then set back.
        freshchat.setUser(freshchat.user.setFirstName(firstName).setLastName(lastName))
    }

    /**
     * Opens the conversations filtered by tags, under title.
     */
    fun showConversations(title: String, tags: List<String>) {
        Freshchat.showConversations(application, ConversationOptions().filterByTags(tags, title))
    }
}
