/*
 * Sealed IUiIntent cases where Close, New and Reply each wrap their own request type and Msg
 * carries an Int id.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent
import com.mt.domain.request.TicketCloseRequest
import com.mt.domain.request.TicketNewRequest
import com.mt.domain.request.TicketReplyRequest

sealed class TicketIntent : IUiIntent {
    class Close(val request: TicketCloseRequest) : TicketIntent()
    /**
     * List is an empty plain class, so each instance is distinct under equality.
     */
    class List : TicketIntent()
    class New(val request: TicketNewRequest) : TicketIntent()
    class Reply(val request: TicketReplyRequest) : TicketIntent()
    class Msg(val id: Int) : TicketIntent()
}
