/*
 * Fetches a file over HTTP into a directory and prunes that directory. downloadFile runs on the IO
 * dispatcher and streams the body to targetDir/filename, then calls success. Any exception goes to
 * error, and done is always invoked, both on the Main dispatcher.
 */
package com.mt.domain.http.utils

import com.github.kr328.clash.common.log.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

/**
 * Non-recursive; results of delete are ignored, so entries that fail to delete stay silently.
 */
fun File.deleteOtherFiles(excludeFileName: String) {
    if (isDirectory) {
        // List all files in the directory
        listFiles()?.forEach { file ->
            // Check if the file is not the one to keep
            if (file.name != excludeFileName) {
                // Delete the other files
                file.delete()
            }
        }
    }
}

suspend fun OkHttpClient.downloadFile(
    url: String,
    targetDir: File,
    filename: String,
    success: suspend (file: File) -> Unit,
    error: (e: Exception) -> Unit,
    done:  () -> Unit = {}
): Unit = withContext(Dispatchers.IO) {
    try {
        Log.d("download file config.yml: $url")

        val request = Request.Builder().url(url).build()
        val response = newCall(request).execute()
        // The throw lands in the catch below, so error receives this IOException.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }

        if (!targetDir.exists()) targetDir.mkdirs()

        val file = File(targetDir, filename)
        // An existing file of the same name is overwritten.
        response.body!!.use { responseBody ->
            file.sink().buffer().use { sink ->
                sink.writeAll(responseBody.source())
            }
        }

        // success still runs on IO; an exception it throws is also passed to error.
        success(file)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            error(e)
        }
    } finally {
        withContext(Dispatchers.Main) {
            done()
        }
    }
}
