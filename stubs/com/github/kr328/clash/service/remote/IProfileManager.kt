// Stands in for the Clash service's profile manager: profiles kept under the app's files dir, downloaded with OkHttp.
package com.github.kr328.clash.service.remote

import android.content.Context
import com.github.kr328.clash.service.model.FetchStatus
import com.github.kr328.clash.service.model.Profile
import com.google.gson.Gson
import java.io.IOException
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request

class IProfileManager(context: Context) {
    private val dir = context.filesDir.resolve("profiles").apply { mkdirs() }
    private val index = dir.resolve("index.json")
    private val gson = Gson()
    private val client = OkHttpClient()

    fun file(uuid: UUID) = dir.resolve("$uuid.yaml")

    @Synchronized
    private fun load(): List<Profile> =
        if (index.exists()) gson.fromJson(index.readText(), Array<Profile>::class.java).toList() else emptyList()

    @Synchronized
    private fun edit(block: (List<Profile>) -> List<Profile>) = index.writeText(gson.toJson(block(load())))

    fun create(type: Profile.Type, name: String): UUID =
        UUID.randomUUID().also { uuid -> edit { it + Profile(uuid, name, type, "", 0, false) } }

    /**
     * The interval is only stored; nothing here refreshes the profile on that schedule as the
     * Clash service does.
     */
    fun patch(uuid: UUID, name: String, source: String, interval: Long) =
        edit { list -> list.map { if (it.uuid == uuid) it.copy(name = name, source = source, interval = interval) else it } }

    /**
     * The download is stored unchecked, where the Clash service validates it as a configuration
     * before accepting it.
     */
    fun commit(uuid: UUID, callback: ((FetchStatus) -> Unit)? = null) {
        val profile = load().first { it.uuid == uuid }
        val tmp = dir.resolve("$uuid.tmp")
        client.newCall(Request.Builder().url(profile.source).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body!!
            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var total = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        total += n
                        callback?.invoke(FetchStatus(total, body.contentLength()))
                    }
                }
            }
        }
        if (!tmp.renameTo(file(uuid))) throw IOException("cannot store profile $uuid")
    }

    fun update(uuid: UUID) = commit(uuid)

    fun delete(uuid: UUID) {
        edit { list -> list.filter { it.uuid != uuid } }
        file(uuid).delete()
    }

    fun queryAll(): List<Profile> = load()

    fun queryActive(): Profile? = load().find { it.active }

    fun setActive(profile: Profile) = edit { list -> list.map { it.copy(active = it.uuid == profile.uuid) } }
}
