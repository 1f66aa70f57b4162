/*
 * Resolves SignViewModel through Koin each time it is invoked, using the activity's ViewModelStore
 * and Koin scope. Repeated calls on the same activity therefore return the instance already held
 * in that store. Extras come from extrasProducer, or from the activity's defaults when it is
 * absent or returns null.
 */
package com.mt.ui.screen.sign

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.mt.ui.vm.SignViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ResetPwdViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> SignViewModel {
    override fun invoke(): SignViewModel {
        return resolveViewModel(
            SignViewModel::class, activity.viewModelStore, null, extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier, activity.getKoinScope(), parameters,
        )
    }
}
