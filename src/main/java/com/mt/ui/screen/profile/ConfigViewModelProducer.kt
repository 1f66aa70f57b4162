/*
 * Supplies a ConfigViewModel for an activity through Koin. Each call asks resolveViewModel for the
 * model kept in the activity's ViewModelStore. The lookup uses the activity's Koin scope and
 * passes the optional qualifier and parameters through unchanged.
 */
package com.mt.ui.screen.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.mt.ui.vm.ConfigViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ConfigViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ConfigViewModel {
    override fun invoke(): ConfigViewModel {
        // The extras producer runs on each call when it is given. A null producer falls back to
        // the activity's default creation extras.
        return resolveViewModel(
            vmClass = ConfigViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
