package com.mt.ui.screen.shop

import androidx.lifecycle.Observer

// Adapts a Kotlin function to a LiveData Observer, comparing equal by the wrapped function.
internal class PlanDetailSheetObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>
                && other is kotlin.jvm.internal.FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
