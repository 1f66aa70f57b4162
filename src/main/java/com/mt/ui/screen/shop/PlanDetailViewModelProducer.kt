/*
 * Builds ShopViewModel on demand through Koin, so an instance of this class can act as a lazy
 * view-model producer. The ViewModelStore comes from whatever owner ownerProducer returns, while
 * the creation extras and Koin scope fall back to the fragment's own.
 */
package com.mt.ui.screen.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.mt.ui.vm.ShopViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class PlanDetailViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ShopViewModel {
    override fun invoke(): ShopViewModel {
        // The cast throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        return resolveViewModel(
            ShopViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters,
        )
    }
}
