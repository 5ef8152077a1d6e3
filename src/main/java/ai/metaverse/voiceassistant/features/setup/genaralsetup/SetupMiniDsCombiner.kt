package ai.metaverse.voiceassistant.features.setup.genaralsetup

import co.solvaza.library.objects.SkuInfo

// Pairs the flag with the mini store product when combining the two flows.
internal suspend fun combineMiniDsPair(
    flag: Boolean?,
    info: SkuInfo?
): Pair<Boolean?, SkuInfo?> = flag to info
