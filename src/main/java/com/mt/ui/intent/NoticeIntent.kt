/*
 * A sealed IUiIntent with a single empty case, whose instances compare by identity.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent

sealed class NoticeIntent : IUiIntent {
    class Notice : NoticeIntent()
}
