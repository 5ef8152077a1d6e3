// Stand-in for the Google trial-translate server (GET translate_a/t?client=dict-chrome-ex&sl=..&tl=..&q=..,
// answered with a JSON array of strings): a small HTTP server on 127.0.0.1 that translates into English
// word by word from the word list words.tsv beside this file (read from <user.dir>/stubs/stubs/translate/),
// keeping the words it does not know. The app's Retrofit base URL is pointed at it with the system
// property "translate.base.url".
package stubs.translate

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object TranslateServer {
    private var server: HttpServer? = null

    /** Starts the server on the given port (0 = a free one) and returns its base URL, ending in "/". */
    fun start(port: Int = 0): String {
        val words = loadWords(File(System.getProperty("user.dir"), "stubs/stubs/translate/words.tsv"))
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/translate_a/t") { exchange ->
            val params = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                val name = it.substringBefore("=")
                val value = it.substringAfter("=", "")
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            val translated = translate(words, params["sl"] ?: "", params["tl"] ?: "", params["q"] ?: "")
            val body = Gson().toJson(listOf(translated)).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        httpServer.start()
        server = httpServer
        return "http://127.0.0.1:${httpServer.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Lines "language<TAB>word<TAB>English"; '#' starts a comment line. */
    private fun loadWords(file: File): Map<String, Map<String, String>> =
        file.readLines(Charsets.UTF_8)
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.split("\t") }
            .groupBy({ it[0] }, { it[1].lowercase() to it[2] })
            .mapValues { it.value.toMap() }

    private fun translate(words: Map<String, Map<String, String>>, from: String, to: String, text: String): String {
        // A target other than "en", or a source language with no entries in the word list (such as
        // "auto"), gives the text back unchanged, where the real service would detect the language
        // or translate it.
        val list = if (to == "en") words[from] else null
        if (list == null) return text
        val result = Regex("\\p{L}+").replace(text) { list[it.value.lowercase()] ?: it.value }
        // A text that starts with a capital letter keeps it.
        return if (text.firstOrNull()?.isUpperCase() == true) result.replaceFirstChar { it.uppercase() } else result
    }
}
