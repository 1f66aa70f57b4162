/*
 * Runs calls against Remote.clash and Remote.profile on Dispatchers.IO, then resumes the caller on
 * its own context.
 */
package com.mt.utils

import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.service.model.FetchStatus
import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.mt.remote.Remote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withClash(block: suspend IClashManager.() -> T): T =
    withContext(Dispatchers.IO) { Remote.clash.block() }

suspend fun <T> withProfile(block: suspend IProfileManager.() -> T): T =
    withContext(Dispatchers.IO) { Remote.profile.block() }

/**
 * The status callback only logs, so progress 3 of max 10 logs "Processing 3/10". The block runs on
 * the caller's context.
 */
suspend fun <T> withProcessing(block: suspend (status: suspend (FetchStatus) -> Unit) -> T): T =
    block { Log.d("Processing ${it.progress}/${it.max}") }
