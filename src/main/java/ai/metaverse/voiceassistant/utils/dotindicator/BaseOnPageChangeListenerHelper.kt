/*
 * Base contract that receives a pager's position plus its fractional scroll offset.
 */
package ai.metaverse.voiceassistant.utils.dotindicator

abstract class BaseOnPageChangeListenerHelper {

    abstract fun onPageScrolled(position: Int, positionOffset: Float)
}
