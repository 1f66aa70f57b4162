// Stands in for the Clash common module's intent helper: an explicit intent for a component class.
package com.github.kr328.clash.common.util

import android.content.Intent
import com.github.kr328.clash.common.Global
import kotlin.reflect.KClass

val KClass<*>.intent: Intent
    get() = Intent(Global.application, java)
