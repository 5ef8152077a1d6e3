/*
 * A RecyclerView adapter that shows a fixed catalogue of 26 command categories, each pairing a
 * drawable, a title string resource and a CommandType. The list is built once in init, so adapter
 * position maps straight to catalogue order. onCreateViewHolder hands the adapter's optional click
 * callback to each holder. onBindViewHolder then gives each holder its command, so a click reports
 * whichever command the holder shows at that moment.
 */
package ai.metaverse.voiceassistant.features.command.uiv2

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemCommandV2Binding
import ai.metaverse.voiceassistant.model.Command

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CommandAdapterV2(
    private val itemSelectedListening: ((command: Command) -> Unit)? = null
) : RecyclerView.Adapter<CommandAdapterV2.CommandHolder>() {

    /**
     * Filled only in init and never changed afterwards, so its size and order stay fixed for the
     * adapter's lifetime.
     */
    private val listOfCommand: ArrayList<Command> = ArrayList()

    init {


        val cmdFavorite = Command(R.drawable.ic_favorite_v2, R.string.favorite, CommandType.FAVORITE)
        val cmdBasic = Command(R.drawable.ic_basic_v2, R.string.basic, CommandType.BASIC)
        val cmdMusic = Command(R.drawable.ic_music_v2, R.string.music, CommandType.MUSICS)
        val cmdAlarm = Command(R.drawable.ic_alarms_v2, R.string.alarm, CommandType.ALARMS)
        val cmdCalendar = Command(R.drawable.ic_calendar_v2, R.string.calendar, CommandType.CALENDAR)
        val cmdLocal = Command(R.drawable.ic_location_v2, R.string.local, CommandType.LOCAL_AND_TRAFFIC)
        val cmdBluetooth = Command(R.drawable.ic_bluetooth_v2, R.string.bluetooth, CommandType.BLUETOOTH)
        val cmdCall = Command(R.drawable.ic_call_message_v2, R.string.call, CommandType.CALL_AND_MESSAGES)
        val cmdShow = Command(R.drawable.ic_show_v2, R.string.show, CommandType.SHOW_COMMANDS)
        val cmdNotification = Command(R.drawable.ic_notifications_v2, R.string.notification, CommandType.NOTIFICATIONS)
        val cmdHoliday = Command(R.drawable.ic_holidays_v2, R.string.holidays, CommandType.HOLIDAYS)
        val cmdSmartHome = Command(R.drawable.ic_smart_home_v2, R.string.smart_home, CommandType.SMART_HOME)
        val cmdSpotify = Command(R.drawable.ic_spotify_v2, R.string.spotify, CommandType.SPOTIFY)
        val cmdEqControl = Command(R.drawable.ic_eq_control_v2, R.string.eq_control, CommandType.EQ_CONTROL)
        val cmdFamily = Command(R.drawable.ic_family_friend_v2, R.string.family, CommandType.FAMILY)
        val cmdRecipe = Command(R.drawable.ic_recipe_nutrition_v2, R.string.recipe, CommandType.RECIPE)
        val cmdDonation = Command(R.drawable.ic_donate_v2, R.string.donation, CommandType.DONATION)
        val cmdShopping = Command(R.drawable.ic_shopping_v2, R.string.shopping, CommandType.SHOPPING)
        val cmdChristmas = Command(R.drawable.ic_christmas_v2, R.string.christmas, CommandType.CHRISTMAS)
        val cmdEchoShow = Command(R.drawable.ic_echo_show_v2, R.string.echo_show, CommandType.ECHO_SHOW)
        val cmdRemoteTV = Command(R.drawable.ic_remote_tv_v2, R.string.remote, CommandType.REMOTE)
        val cmdFood = Command(R.drawable.ic_food_business_v2, R.string.food, CommandType.FOOD)
        val cmdSettleScore = Command(R.drawable.ic_settle_score_v2, R.string.settle, CommandType.SETTLE)
        val cmdSkills = Command(R.drawable.ic_skill_v2, R.string.skills, CommandType.SKILLS)
        val cmdRingTone = Command(R.drawable.ic_ring_v2, R.string.ring, CommandType.RING)
        val cmdRobot = Command(R.drawable.ic_irobot_v2, R.string.robot, CommandType.ROBOT)


        // The order of these adds is the on-screen order. Favorite comes first and Robot last, so
        // inserting a category here shifts the position of every command after it.
        listOfCommand.add(cmdFavorite)
        listOfCommand.add(cmdBasic)
        listOfCommand.add(cmdMusic)
        listOfCommand.add(cmdAlarm)
        listOfCommand.add(cmdCalendar)
        listOfCommand.add(cmdLocal)
        listOfCommand.add(cmdBluetooth)
        listOfCommand.add(cmdCall)
        listOfCommand.add(cmdShow)
        listOfCommand.add(cmdNotification)
        listOfCommand.add(cmdHoliday)
        listOfCommand.add(cmdSmartHome)
        listOfCommand.add(cmdSpotify)
        listOfCommand.add(cmdEqControl)
        listOfCommand.add(cmdFamily)
        listOfCommand.add(cmdRecipe)
        listOfCommand.add(cmdDonation)
        listOfCommand.add(cmdShopping)
        listOfCommand.add(cmdChristmas)
        listOfCommand.add(cmdEchoShow)
        listOfCommand.add(cmdRemoteTV)
        listOfCommand.add(cmdFood)
        listOfCommand.add(cmdSettleScore)
        listOfCommand.add(cmdSkills)
        listOfCommand.add(cmdRingTone)
        listOfCommand.add(cmdRobot)
        this.notifyDataSetChanged()
    }

    inner class CommandHolder(
        private val binding: ItemCommandV2Binding,
        val itemSelectedListening: ((command: Command) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a click before then does nothing. Because holders are
         * recycled, this is overwritten on every bind.
         */
        var item: Command? = null
        private val viewContext: Context = itemView.context
        init {
            // The listener reads item at click time, not when the listener is attached. That lets
            // a recycled holder report the command it currently displays.
            itemView.setOnSingleClickListener {
                item?.also { item ->
                    itemSelectedListening?.invoke(item)
                }
            }
        }

        fun bind(cmd: Command) {
            item = cmd
            // cmd.title is a string resource ID, resolved through the item view's context.
            binding.tvCommandName.setText(viewContext.getString(cmd.title))

            val viewIC = binding.ivCommand
            // The icon is loaded only when ivCommand is an ImageView. Otherwise the previous image
            // stays on a recycled view.
            if (viewIC is ImageView) {
                // Glide runs on the application context, so the request follows the application's
                // lifetime rather than the hosting screen's. cmd.resIcon is a drawable resource
                // ID.
                Glide
                    .with(App.applicationContext())
                    .load(cmd.resIcon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivCommand)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemCommandV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CommandHolder(
            binding =binding,
            itemSelectedListening =itemSelectedListening
        )
    }

    /**
     * Always 26, since the list is never changed after construction.
     */
    override fun getItemCount() = listOfCommand.size

    override fun onBindViewHolder(holder: CommandHolder, position: Int) {
        holder.bind(listOfCommand[position])
    }

    companion object {
        /**
         * Exposed for callers; nothing inside this adapter reads it.
         */
        val SPAN_COUNT = 3
    }


}
