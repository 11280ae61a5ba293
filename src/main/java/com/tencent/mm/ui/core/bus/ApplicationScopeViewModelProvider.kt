package com.tencent.mm.ui.core.bus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds view models for the whole process (the event bus [FlowBusCore] lives here), so every screen
 * gets the same instance.
 */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = store

    private val provider by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
    }

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return provider[modelClass]
    }
}
