/*
 * Builds a UserViewModel through Koin when invoked, so an instance can be passed around as a lazy
 * factory. The view model lives in the activity's ViewModelStore, so it survives configuration
 * changes.
 */
package com.mt.ui.screen.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.mt.ui.vm.UserViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ChangePwdViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UserViewModel {
    override fun invoke(): UserViewModel {
        val store = activity.viewModelStore
        // Caller-supplied extras take precedence; otherwise the activity's default extras are
        // used, which carry its intent extras.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // A null key lets the store key the instance by its class.
        return resolveViewModel(UserViewModel::class, store, null, extras, qualifier, scope, parameters)
    }

}
