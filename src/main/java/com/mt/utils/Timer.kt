package com.mt.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 启动一个定时器（协程版），在 Lifecycle 处于 STARTED 状态时执行
 * @param intervalMillis 间隔时间（毫秒），默认 1000ms（1秒）
 * @param onTick 每次执行的操作（挂起函数），参数为当前时间戳
 * @return 协程任务的 Job，可通过 cancel() 手动停止（一般不需要手动管理）
 */
fun LifecycleOwner.launchPeriodicTimer(
    intervalMillis: Long = 1000L,
    onTick: suspend (Long) -> Unit
): Job {
    return lifecycleScope.launch {
        // 只有当生命周期处于 STARTED 时才执行，退到后台自动停止
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 创建定时器流（按间隔触发）
            tickerFlow(intervalMillis).collect {
                onTick(it)
            }
        }
    }
}

/**
 * 创建一个周期性触发的流（类似定时器）
 * @param intervalMillis 间隔时间（毫秒）
 */
fun tickerFlow(intervalMillis: Long = 1000L): Flow<Long> = flow {
    var startTime = System.currentTimeMillis()
    while (true) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - startTime
        // 计算下一个触发时间（确保不累积误差）
        val delayTime = intervalMillis - (elapsed % intervalMillis)
        if (delayTime in 1..intervalMillis) {
            delay(delayTime)
        }
        startTime = System.currentTimeMillis()
        emit(startTime) // 发射当前时间戳
    }
}
