/*
 * Translation request body: a list of text items that Gson serializes as a bare JSON array.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.microsoft

class MsTranslateRequest : ArrayList<MsTranslateRequestItem>()
