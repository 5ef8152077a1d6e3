/*
 * Drives Home's Commands tab under Robolectric against the app's own Room database and
 * remote-config values. home() stores a voice, runs the main looper, launches Home and waits for
 * the background inserts of the device language's 24 commands. The helpers find rows by text, open
 * categories and wait for fragments, and read BaseFragment's speech engine by reflection. Room is
 * read on the io scheduler and blocked on, so the tests check both the screens and the stored
 * rows.
 */
package ai.metaverse.voiceassistant.features.command

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailFragment
import ai.metaverse.voiceassistant.features.command.favorite.CommandFavoriteFragment
import ai.metaverse.voiceassistant.features.command.uiv2.CommandV2Fragment
import ai.metaverse.voiceassistant.features.directstore3.DirectStoreActivity3
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.rating.RatingPopup
import android.content.Context
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Home's Commands tab: the commands from remote config, the categories, speaking and favourites. */
@RunWith(RobolectricTestRunner::class)
class CommandsTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    /**
     * These are getters rather than stored values, so each use takes the current application and
     * the database instance that the screens also write to.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)
    private val dao get() = AlexaDatabase.getInstance(app).getBuildInCommandDao()

    @After
    fun tearDown() = AppRunner.reset()

    private fun home(): HomeActivity {
        // commit is synchronous, so the voice is stored before Home starts.
        prefs.edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        shadowOf(Looper.getMainLooper()).idle() // the remote config is applied (during the splash in the app)
        val home = AppRunner.launch(HomeActivity::class.java)
        // the commands of the device's language are written to Room one by one in the background: wait for the start file's 24
        AppRunner.idleUntil { prefs.getString("PREF_LAST_LANGUAGE", "") == Locale.getDefault().language && all().size >= 24 }
        return home
    }

    /**
     * showing returns null while no fragment of the type is visible, which suits polling. shown
     * takes the first fragment of its type and fails if that fragment is not visible.
     */
    private inline fun <reified T : BaseFragment<*>> HomeActivity.showing(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isVisible }
    private inline fun <reified T> HomeActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first().also { assertTrue((it as BaseFragment<*>).isVisible) }

    /**
     * Only the laid-out children are returned, so rows outside the visible list are absent.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun row(rv: RecyclerView, text: String) =
        rows(rv).firstOrNull { AppRunner.texts(it).contains(text) } ?: throw AssertionError("$text not in ${rows(rv).map { AppRunner.texts(it) }}")
    /** The row at [position], scrolled into view: Room's order is the background inserts' order, and a long first command can push the second below the list's edge. */
    private fun shownRow(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        AppRunner.idle(100)
        // The holder is null if the row is still not laid out after the scroll, and the !! turns
        // that into a failure.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun command(row: View) = row.findViewById<TextView>(R.id.tvCommand)!!.text.toString()
    /**
     * Room rejects queries on the main thread unless allowed, and the test runs on it. The query
     * is therefore moved to io, and blockingGet waits for it.
     */
    private fun all() = dao.getAllCommand().subscribeOn(Schedulers.io()).blockingGet()!!
    /**
     * Returns the command texts, not the ids, so the results can be compared with what the rows
     * show.
     */
    private fun favourites() = dao.getFavoriteCommand().subscribeOn(Schedulers.io()).blockingGet()!!.map { it.commandContent }
    private fun title(home: HomeActivity) = home.findViewById<TextView>(R.id.tvHeaderLeft)!!.text.toString()

    /** Taps [category] and runs the app until [shows] holds: the category's commands are read from Room in the background. */
    private fun open(home: HomeActivity, category: String, shows: () -> Boolean) {
        // The category grid is CommandV2Fragment's list, and the category row is found by its
        // label.
        row(home.supportFragmentManager.fragments.filterIsInstance<CommandV2Fragment>().first().viewbinding!!.rvCommand, category).performClick()
        AppRunner.idleUntil(condition = shows)
    }

    private fun openBasic(home: HomeActivity) =
        open(home, "Basic") { home.showing<CommandDetailFragment>()?.viewbinding?.rvCommand?.findViewById<View>(R.id.tvCommand) != null }

    private fun back(home: HomeActivity) {
        home.findViewById<View>(R.id.ivLeft)!!.performClick()
        AppRunner.idle(500)
    }

    private fun tts(fragment: BaseFragment<*>) =
        BaseFragment::class.java.getDeclaredField("textToSpeech").apply { isAccessible = true }.get(fragment) as TextToSpeech

    private fun spoken(fragment: BaseFragment<*>): List<String> = shadowOf(tts(fragment)).spokenTextList

    private fun isIcon(view: View, res: Int) =
        (view as ImageView).drawable.constantState == ContextCompat.getDrawable(view.context, res)!!.constantState

    @Test
    fun homeLoadsTheCommandsFromRemoteConfig() {
        home()
        val all = all()
        assertEquals(24, all.size)
        // Five of the 24 stored commands have the type basic. The Basic screen lists the same
        // five.
        assertEquals(5, all.count { it.commandType == "basic" })
        assertTrue(all.any { it.commandContent == "What time is it?" })
    }

    @Test
    fun aLanguageSwitchReplacesTheCommands() {
        home()
        // Start with English, so the German check can prove the old rows were removed and not only
        // added to.
        assertTrue(all().any { it.commandContent == "Tell me a joke" })
        val before = Locale.getDefault()
        // home() waits for PREF_LAST_LANGUAGE to match the default locale, so switching the locale
        // makes it wait for the German load. The finally block restores the locale even if the
        // test fails.
        Locale.setDefault(Locale.GERMAN)
        try {
            home()
        } finally {
            Locale.setDefault(before)
        }
        val all = all()
        // Still 24, so the switch replaced the commands rather than appending to them.
        assertEquals(24, all.size)
        assertTrue(all.any { it.commandContent == "Erzähl mir einen Witz" })
        assertFalse(all.any { it.commandContent == "Tell me a joke" })
    }

    @Test
    fun categoriesGridOpensACategory() {
        val home = home()
        val commands = home.shown<CommandV2Fragment>()
        val rv = commands.viewbinding!!.rvCommand
        assertEquals(26, rv.adapter!!.itemCount)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Favorite", "Basic", "Music"), rows(rv).take(3).flatMap { AppRunner.texts(it) })

        // Alarms only needs the detail fragment to show. The header then takes the category's
        // name.
        open(home, "Alarms") { home.showing<CommandDetailFragment>() != null }
        home.shown<CommandDetailFragment>()
        assertEquals("Alarms", title(home))
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp") // wide enough for a short row to be narrower than the list
    fun aCommandIsSpokenThenTheRatingPopupShowsOnce() {
        val home = home()
        openBasic(home)
        val detail = home.shown<CommandDetailFragment>()
        val rv = detail.viewbinding!!.rvCommand
        assertEquals(5, rv.adapter!!.itemCount)
        // Tapping anywhere on a row speaks it. The spoken text is the voice name, three dots and
        // the row's command.
        rows(rv)[0].performClick()
        AppRunner.idle(300)
        assertEquals(listOf("Alexa... ${command(rows(rv)[0])}"), spoken(detail))
        // A width above zero shows that the command text was laid out rather than collapsed.
        assertTrue(rows(rv)[0].findViewById<View>(R.id.tvCommand)!!.width > 0)
        // a row fills the list's width
        assertEquals(rv.width - rv.paddingLeft - rv.paddingRight, rv.layoutManager!!.getDecoratedMeasuredWidth(rows(rv)[0]))
        // After the first spoken command, the rating popup is a child of the detail fragment under
        // the tag CommandDetailFragment.
        val popup = detail.childFragmentManager.findFragmentByTag("CommandDetailFragment") as RatingPopup
        assertTrue(popup.isAdded)
        popup.dismiss()
        AppRunner.idle(300)

        val second = shownRow(rv, 1)
        second.findViewById<View>(R.id.ivAudio)!!.performClick()
        AppRunner.idle(300)
        assertEquals("Alexa... ${command(second)}", spoken(detail).last())
        // The audio icon also speaks, and no popup returns after the dismissal, so it shows only
        // once.
        assertNull(detail.childFragmentManager.findFragmentByTag("CommandDetailFragment"))

        // the speech engine goes with the fragment's view
        val tts = tts(detail)
        // commitNow removes the fragment synchronously, so its view is destroyed before the
        // shutdown check.
        home.supportFragmentManager.beginTransaction().remove(detail).commitNow()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun aCategoryWithoutCommandsSaysSo() {
        val home = home()
        // This category has no commands in the stored data, so the list holds a single message
        // row.
        open(home, "Local & Traffic") { home.showing<CommandDetailFragment>() != null }
        val rv = home.shown<CommandDetailFragment>().viewbinding!!.rvCommand
        assertEquals(listOf("No commands in this category yet."), rows(rv).flatMap { AppRunner.texts(it) })
    }

    @Test
    fun spentFreeUsesOpenTheStoreWithoutTrial() {
        val home = home()
        // Set once Home is up, so only the taps that follow see premium_trial false. AppRunner's
        // reset puts the value back after the test.
        RemoteConfigValues.PREMIUM_TRIAL.second = false
        openBasic(home)
        val detail = home.shown<CommandDetailFragment>()
        val rv = detail.viewbinding!!.rvCommand
        rows(rv)[0].performClick()
        AppRunner.idle(300)
        assertEquals(1, spoken(detail).size)
        // The first tap is free: it speaks once and starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)

        // basic has one free use
        shownRow(rv, 1).performClick()
        AppRunner.idle(300)
        assertEquals(1, spoken(detail).size)
        // The second tap speaks nothing more and opens DirectStoreActivity3 instead.
        assertEquals(DirectStoreActivity3::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHeartMarksAFavouriteAndFavoritesListsIt() {
        val home = home()
        openBasic(home)
        val first = rows(home.shown<CommandDetailFragment>().viewbinding!!.rvCommand)[0]
        val text = command(first)
        val heart = first.findViewById<View>(R.id.ivFavorite)!!
        assertTrue(isIcon(heart, R.drawable.ic_favorite_off))
        heart.performClick()
        // The favourite is written to Room in the background. The test waits until Room lists
        // exactly this command.
        AppRunner.idleUntil { favourites() == listOf(text) }
        assertTrue(isIcon(heart, R.drawable.ic_heart_blue))
        assertEquals(listOf(text), favourites())

        back(home)
        // The Favorite list loads asynchronously, so the test waits until a row carries the
        // command's text.
        open(home, "Favorite") { home.showing<CommandFavoriteFragment>()?.viewbinding?.rvCommand?.let { rv -> rows(rv).any { AppRunner.texts(it).contains(text) } } == true }
        val favorites = home.shown<CommandFavoriteFragment>()
        assertEquals("Favorite", title(home))
        val row = row(favorites.viewbinding!!.rvCommand, text)
        row.performClick()
        AppRunner.idle(300)
        assertEquals(listOf("Alexa... $text"), spoken(favorites))

        // off again: gone from Room, and from the list after a reload
        row.findViewById<View>(R.id.ivFavorite)!!.performClick()
        AppRunner.idleUntil { favourites().isEmpty() }
        assertTrue(favourites().isEmpty())
        back(home)
        // The condition reads the earlier favorites instance, so reopening must show that same
        // fragment with its empty layout.
        open(home, "Favorite") { favorites.viewbinding!!.noFavoriteLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, favorites.viewbinding!!.noFavoriteLayout.visibility)
        assertEquals(View.GONE, favorites.viewbinding!!.rvCommand.visibility)
    }
}
