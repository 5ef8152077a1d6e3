/*
 * Shows a fixed grid of twenty-five command categories, each with an icon, a title string resource
 * and a CommandType, and reports which one the user taps. The list is filled once in the init
 * block and does not change afterwards. onCreateViewHolder gives each holder the constructor
 * callback, and onBindViewHolder gives the holder the Command at its position. The holder's click
 * listener then passes the last bound Command to that callback. If no callback is given, taps do
 * nothing.
 */
package ai.metaverse.voiceassistant.features.command

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemCommandBinding
import ai.metaverse.voiceassistant.model.Command
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * itemSelectedListening defaults to null; holders are then created with a null callback, and the
 * safe invoke in the click handler makes every tap a no-op.
 */
class CommandAdapter(private val itemSelectedListening: ((Command) -> Unit)? = null) :
    RecyclerView.Adapter<CommandAdapter.CommandHolder>() {

    // list of Command data, built in the init block below.
    private val listOfCommand = mutableListOf<Command>()

    /**
     * The order of the add calls below sets the on-screen order: index 0 is favorite and index 24
     * is robot, so getItemCount returns 25.
     */
    init {
        val command1 = Command(R.drawable.ic_favorite, R.string.favorite, CommandType.FAVORITE)
        val command2 = Command(R.drawable.ic_basic, R.string.basic, CommandType.BASIC)
        val command3 = Command(R.drawable.ic_music, R.string.music, CommandType.MUSICS)
        val command4 = Command(R.drawable.ic_alarm, R.string.alarm, CommandType.ALARMS)
        val command5 = Command(R.drawable.ic_calendar, R.string.calendar, CommandType.CALENDAR)
        val command6 =
            Command(R.drawable.ic_local_and_trafific, R.string.local, CommandType.LOCAL_AND_TRAFFIC)
        val command7 = Command(R.drawable.ic_bluetooth, R.string.bluetooth, CommandType.BLUETOOTH)
        val command8 = Command(
            R.drawable.ic_call_and_message,
            R.string.call,
            CommandType.CALL_AND_MESSAGES
        )
        val command9 = Command(R.drawable.ic_show, R.string.show, CommandType.SHOW_COMMANDS)
        val command10 =
            Command(R.drawable.ic_noti, R.string.notification, CommandType.NOTIFICATIONS)
        val command11 = Command(R.drawable.ic_drink, R.string.holidays, CommandType.HOLIDAYS)
        val command12 = Command(R.drawable.ic_smart_home, R.string.smart_home, CommandType.SMART_HOME)
        val command13 = Command(R.drawable.ic_eq_control, R.string.eq_control, CommandType.EQ_CONTROL)
        val command14 = Command(R.drawable.ic_family, R.string.family, CommandType.FAMILY)
        val command15 = Command(R.drawable.ic_recipe, R.string.recipe, CommandType.RECIPE)
        val command16 = Command(R.drawable.ic_donation, R.string.donation, CommandType.DONATION)
        val command17 = Command(R.drawable.ic_shopping, R.string.shopping, CommandType.SHOPPING)
        val command18 = Command(R.drawable.ic_christmas, R.string.christmas, CommandType.CHRISTMAS)
        val command19 = Command(R.drawable.ic_echo_show, R.string.echo_show, CommandType.ECHO_SHOW)
        val command20 = Command(R.drawable.ic_fire_tv, R.string.remote, CommandType.REMOTE)
        val command21 = Command(R.drawable.ic_food, R.string.food, CommandType.FOOD)
        val command22 = Command(R.drawable.ic_settle, R.string.settle, CommandType.SETTLE)
        val command23 = Command(R.drawable.ic_skill, R.string.skills, CommandType.SKILLS)
        val command24 = Command(R.drawable.ic_ring, R.string.ring, CommandType.RING)
        val command25 = Command(R.drawable.ic_robot, R.string.robot, CommandType.ROBOT)

        listOfCommand.add(command1)
        listOfCommand.add(command2)
        listOfCommand.add(command3)
        listOfCommand.add(command4)
        listOfCommand.add(command5)
        listOfCommand.add(command6)
        listOfCommand.add(command7)
        listOfCommand.add(command8)
        listOfCommand.add(command9)
        listOfCommand.add(command10)
        listOfCommand.add(command11)
        listOfCommand.add(command12)
        listOfCommand.add(command13)
        listOfCommand.add(command14)
        listOfCommand.add(command15)
        listOfCommand.add(command16)
        listOfCommand.add(command17)
        listOfCommand.add(command18)
        listOfCommand.add(command19)
        listOfCommand.add(command20)
        listOfCommand.add(command21)
        listOfCommand.add(command22)
        listOfCommand.add(command23)
        listOfCommand.add(command24)
        listOfCommand.add(command25)

        // This runs during construction, before any RecyclerView has attached this adapter, so the
        // list is already complete when the adapter is first asked for its count.
        notifyDataSetChanged()
    }

    /**
     * The holder receives the callback as its own parameter, which onCreateViewHolder fills from
     * the adapter's constructor argument, so all holders report to the same listener.
     */
    inner class CommandHolder(
        private val binding: ItemCommandBinding,
        val itemSelectedListening: ((Command) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val viewContext = itemView.context

        /**
         * Stays null until bind runs. The click handler reads it at tap time, so a recycled holder
         * reports the Command it was last bound to, and a tap before any bind is ignored.
         */
        private var item: Command? = null

        init {
            // The listener is registered once per holder rather than in every bind. That is why
            // the tapped Command is read through item instead of being captured here.
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(cmd: Command) {
            this.item = cmd
            // title is a string resource id, resolved with the item view's context.
            binding.tvCommandName.text = viewContext.getString(cmd.title)

            binding.ivCommand.let {
                // The icon is a drawable resource id. It is loaded through Glide with the
                // application context rather than the view's, so the request follows the
                // application's lifecycle instead of the fragment's.
                Glide.with(App.applicationContext())
                    .load(cmd.resIcon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivCommand)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemCommandBinding.inflate(inflater, parent, false)
        return CommandHolder(binding, itemSelectedListening)
    }

    override fun getItemCount(): Int {
        return listOfCommand.size
    }

    override fun onBindViewHolder(holder: CommandHolder, position: Int) {
        // position runs from 0 to 24, matching the add order in init.
        holder.bind(listOfCommand[position])
    }
}
