/*
 * Two data-free cases under a sealed IUiIntent, so a `when` over them can be exhaustive.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent

sealed class BootIntent: IUiIntent {
    class Control : BootIntent()
    class MtConfig : BootIntent()
}
