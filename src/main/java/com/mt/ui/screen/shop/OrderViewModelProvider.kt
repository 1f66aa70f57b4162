/*
 * Resolves the activity's OrderViewModel through Koin when invoked, looking it up in the
 * activity's ViewModelStore with the activity's Koin scope, an optional qualifier and optional
 * parameters.
 */
package com.mt.ui.screen.shop

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.mt.ui.vm.OrderViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class OrderViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> OrderViewModel {
    override fun invoke(): OrderViewModel {
        return resolveViewModel(
            vmClass = OrderViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
