/*
 * Registers the app's Koin dependencies: repositories as shared single instances and view models
 * as factories whose constructor arguments are looked up by type, combined into one module list.
 */
package com.mt.di

import com.mt.domain.repository.ApiRepository
import com.mt.domain.repository.ControlRepository
import com.mt.ui.vm.BootViewModel
import com.mt.ui.vm.ConfigViewModel
import com.mt.ui.vm.InviteViewModel
import com.mt.ui.vm.NoticeViewModel
import com.mt.ui.vm.OrderViewModel
import com.mt.ui.vm.ShopViewModel
import com.mt.ui.vm.SignViewModel
import com.mt.ui.vm.TicketViewModel
import com.mt.ui.vm.UserViewModel
import org.koin.dsl.module

/**
 * 仓库模块
 */
val repModule = module {
    // single keeps one instance per Koin container, so every view model gets the same
    // repositories.
    single { ControlRepository() }
    single { ApiRepository() }
}

/**
 * 模型模块
 */
val vmModule = module {

    // Each lookup builds a new view model; each get() is filled by its parameter's type, and an
    // unregistered type fails when resolved.
    factory { BootViewModel(get(), get()) }
    factory { ConfigViewModel(get()) }
    factory { SignViewModel(get()) }
    factory { UserViewModel(get()) }
    factory { NoticeViewModel(get()) }
    factory { ShopViewModel(get()) }
    factory { OrderViewModel(get()) }
    factory { TicketViewModel(get()) }
    factory { InviteViewModel(get()) }
}

/**
 * 模块定义
 */
val appModule = listOf(repModule, vmModule)
