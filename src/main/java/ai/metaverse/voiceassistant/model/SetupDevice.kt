/*
 * Pairs an icon and a title resource with an Amazon device type.
 */
package ai.metaverse.voiceassistant.model

import ai.metaverse.voiceassistant.base_lib.localevent.AmazonDeviceType

data class SetupDevice(val resIcon: Int, val title: Int, val deviceType: AmazonDeviceType)
