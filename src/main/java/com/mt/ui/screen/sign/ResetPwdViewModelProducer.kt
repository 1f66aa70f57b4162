package com.mt.ui.screen.sign

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ResetPwdViewModelProducer(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : Function0<com.mt.ui.vm.SignViewModel> {
    override fun invoke(): com.mt.ui.vm.SignViewModel {
        return resolveViewModel(
            com.mt.ui.vm.SignViewModel::class, thisViewModel.viewModelStore, null, extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras, qualifier, thisViewModel.getKoinScope(), parameters,
        )
    }
}
