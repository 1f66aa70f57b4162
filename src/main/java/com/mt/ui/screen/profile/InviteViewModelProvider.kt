/*
 * When invoked, resolves the activity's InviteViewModel from Koin, using the activity's scope,
 * store and creation extras. This lets the view model be requested lazily, only when first needed.
 */
package com.mt.ui.screen.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.mt.ui.vm.InviteViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class InviteViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> InviteViewModel {
    override fun invoke(): InviteViewModel {
        val store = activity.viewModelStore
        // Falls back to the activity's default creation extras when no producer is given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Passing qualifier and parameters through lets Koin choose among several InviteViewModel
        // definitions.
        return resolveViewModel(InviteViewModel::class, store, null, extras, qualifier, scope, parameters)
    }

}
