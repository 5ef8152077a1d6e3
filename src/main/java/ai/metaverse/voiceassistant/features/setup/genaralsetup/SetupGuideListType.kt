package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.model.SetupGuide

import com.google.gson.reflect.TypeToken

// Gson type token for a list of setup guides.
class SetupGuideListType : TypeToken<List<SetupGuide>>()
