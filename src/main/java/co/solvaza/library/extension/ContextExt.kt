/*
 * Small Context helpers for leaving the app: a browser chooser for a URL, a short toast, and a
 * mail composer for a support address.
 */
package co.solvaza.library.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens the url in a browser picked from a chooser titled with title.
 */
fun openUrlBrowser(context: Context, url: String, title: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as the
    // application.
    context.startActivity(
        Intent.createChooser(browserIntent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun showToast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens a mail app addressed to email. Throws ActivityNotFoundException when there is none.
 */
fun Activity.startMailSupport(email: String) {
    // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mail.
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}
