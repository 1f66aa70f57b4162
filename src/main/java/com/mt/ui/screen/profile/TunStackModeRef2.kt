/*
 * Exposes the tunStackMode string of a bound ServiceStore as a mutable property reference, so
 * generic property code can read and write the TUN stack mode.
 */
package com.mt.ui.screen.profile

import com.github.kr328.clash.service.store.ServiceStore
import com.google.firebase.OooO0O0_2
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TunStackModeRef2(boundReceiver: Any?) : MutablePropertyReference0Impl(
    boundReceiver,
    ServiceStore::class.java,
    OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
    OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
    0
) {
    override fun get(): Any? {
        return (receiver as ServiceStore).tunStackMode
    }

    /**
     * The setter casts the value to String, so any other type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ServiceStore).tunStackMode = value as String
    }
}
