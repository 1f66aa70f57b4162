/*
 * Counts presses fed through a channel and calls a callback once enough arrive within a time
 * window. recordPress queues a press, start runs one collector in the owner's lifecycle scope that
 * opens a round on a first press and waits for the rest under a timeout, and stop cancels it.
 */
package com.mt.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 通用多击识别工具类
 * 在 timeoutMs 内记录到 requiredPressCount 次按下后触发 onTrigger
 *
 * 使用方式：
 * 1. 用 LifecycleOwner 初始化，调用 start 开始监听
 * 2. 每次按下时调用 recordPress，不再需要时调用 stop
 */
class MultiPressHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val requiredPressCount: Int = 2,
    private val timeoutMs: Long = 2000L
) {

    private var job: Job? = null
    // 每次按下只被一个接收方取走，已计入的按下不会再开启新的一轮
    private val pressFlow = Channel<Unit>(requiredPressCount)

    fun recordPress() {
        // Sending from a new coroutine lets the caller return even when the buffer of
        // requiredPressCount presses is full.
        lifecycleOwner.lifecycleScope.launch {
            pressFlow.send(Unit)
        }
    }

    fun start(
        onPress: (Int) -> Unit = {},
        onTrigger: () -> Unit
    ) {
        job = lifecycleOwner.lifecycleScope.launch {
            pressFlow
                .receiveAsFlow()
                .collect {
                    val events = mutableListOf<Unit>()
                    events.add(Unit)

                    // Reports how many presses are still needed, for example 1 after the first of
                    // 2.
                    onPress(requiredPressCount - events.size)

                    // On timeout the presses taken so far are dropped. With 2 presses and 2000 ms,
                    // a second press after 2 s opens a new round instead.
                    withTimeoutOrNull(timeoutMs) {
                        repeat(requiredPressCount - 1) {
                            events.add(pressFlow.receive())
                            onPress(requiredPressCount - events.size)
                        }
                    }

                    if (events.size >= requiredPressCount) onTrigger()
                }
        }
    }

    fun stop() {
        // The channel stays open, so presses recorded after this wait in its buffer for the next
        // start.
        job?.cancel()
    }
}
