/*
 * Collects a subject and a message for a new ticket and submits them through the shared
 * TicketViewModel. The toolbar action runs submitTicket, which checks both fields and then sends a
 * New intent. Two flows drive the screen. Load intents show an error toast, show or hide the
 * loading dialog, or redirect to login. The ticket-new UI state shows a success toast and closes
 * the screen.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.databinding.ActivityTicketNewBinding
import com.mt.domain.request.TicketNewRequest
import com.mt.ui.intent.TicketIntent
import com.mt.ui.state.TicketNewUiState
import com.mt.ui.state.TicketState
import com.mt.ui.vm.TicketViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.notify
import com.mt.utils.onFocusItem
import com.mt.utils.toastError
import com.mt.utils.toastSuccess
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketNewActivity :
    BaseActivity<ActivityTicketNewBinding, Any>(::inflateBinding) {

    override suspend fun main() {
        applyStatus()
        // The toolbar action submits the ticket
        applyToolbar { submitTicket() }
        binding.layoutSubject.onFocusItem(focusView = binding.subjectFocusView)
        binding.layoutMessage.onFocusItem(focusView = binding.messageFocusView)

        mViewModel.collectLoadIntentFlow(this) { intent ->
            when (intent) {
                is LoadUiIntent.Error -> {
                    // Errors with show set to false, or with a null msg, produce no toast.
                    if (intent.show) {
                        intent.msg?.let { it.toastError() }
                    }
                }
                is LoadUiIntent.Loading -> {
                    if (intent.show) {
                        loadingDialog.show(intent.text)
                    } else {
                        loadingDialog.dismiss()
                    }
                }
                is LoadUiIntent.ToLogin -> ActivityManager.toLogin(this@TicketNewActivity)
            }
        }
        // extractUiState narrows the TicketState to its ticketNewUiState slice, so this collector
        // sees only this screen's state. INIT does nothing.
        mViewModel.collectUiStateFlow(this, ::extractUiState) { state ->
            when (state) {
                is TicketNewUiState.INIT -> Unit
                is TicketNewUiState.Success -> {
                    getString(R.string.submission_successful).toastSuccess()
                    finish()
                }
            }
        }
    }

    /**
     * Resolved lazily through Koin, so it is only created when first used inside main or
     * submitTicket.
     */
    private val mViewModel by viewModel<TicketViewModel>()

    companion object {
        @JvmStatic
        fun inflateBinding(layoutInflater: LayoutInflater) =
            ActivityTicketNewBinding.inflate(layoutInflater)

        @JvmStatic
        fun extractUiState(state: TicketState) = state.ticketNewUiState

        // The fields are checked in order, subject first. If notify returns false for the subject,
        // the message is not checked and nothing is sent. Both texts are read when the action
        // fires.
        private fun TicketNewActivity.submitTicket() {
            if (binding.etSubject.notify(getString(R.string.input_ticket_subject_tips))) {
                if (binding.etMessage.notify(getString(R.string.input_ticket_message_tips))) {
                    mViewModel.sendUiIntent(TicketIntent.New(TicketNewRequest().apply {
                        subject = binding.etSubject.editableText.toString()
                        message = binding.etMessage.editableText.toString()
                    }))
                }
            }
        }
    }
}
