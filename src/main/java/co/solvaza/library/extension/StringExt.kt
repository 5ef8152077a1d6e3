package co.solvaza.library.extension

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Parses JSON object text. Text that is not a JSON object throws, for the caller to catch.
 */
fun String.toJsonObject(): JsonObject = JsonParser.parseString(this).asJsonObject
