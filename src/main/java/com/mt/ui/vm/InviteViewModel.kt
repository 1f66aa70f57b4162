package com.mt.ui.vm

import com.mt.R
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.base.LoadUiIntent
import com.mt.domain.bean.CommissionBean
import com.mt.domain.bean.InviteBean
import com.mt.domain.bean.UserConfigBean
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.InviteIntent
import com.mt.ui.state.InviteFetchUiState
import com.mt.ui.state.InviteNewUiState
import com.mt.ui.state.InviteRecordUiState
import com.mt.ui.state.InviteState
import com.mt.ui.state.InviteTransferUiState
import com.mt.ui.state.InviteUserConfigUiState
import com.mt.ui.state.InviteWithdrawUiState
import com.mt.utils.getString

/**
 * Turns each InviteIntent into one repository call and folds the outcome into a single InviteState
 * with six separate sub-states, so a result for one request leaves the other five as they were.
 */
class InviteViewModel(private val api: ApiRepository) : BaseViewModel<InviteState, InviteIntent>() {

    /**
     * Every branch goes through requestWithFlow; Transfer, New and Withdraw pass showLoading and
     * showError as true, while Details, Fetch and UserConfig leave them at their defaults.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is InviteIntent.Details -> {
                // A failed record load is kept in the state as InviteRecordUiState.Error instead
                // of being sent as a load error.
                requestWithFlow(
                    request = { api.inviteDetails() },
                    onSuccess = { records -> sendUiState { withRecords(records) } },
                    onError = { err -> sendUiState { withRecordError(err) } },
                )
            }

            is InviteIntent.Transfer -> {
                // The repository answers with a Boolean, so false is not an error to
                // requestWithFlow; it is turned into a LoadUiIntent.Error with the transfer_failed
                // text, and the transfer sub-state is not changed.
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.transfer(intent.request) },
                    onSuccess = { ok -> if (ok) sendUiState { withTransferSuccess() } else sendLoadUiIntent(LoadUiIntent.Error(true, getString(R.string.transfer_failed))) },
                )
            }

            is InviteIntent.Fetch -> {
                // Whenever onComplete runs, it writes Done into the same field that onSuccess and
                // onError write, so the field holds whichever of them was written last.
                requestWithFlow(
                    request = { api.inviteFetch() },
                    onSuccess = { bean -> sendUiState { withFetchResult(bean) } },
                    onError = { err -> sendUiState { withFetchError(err) } },
                    onComplete = { sendUiState { withFetchDone() } },
                )
            }

            is InviteIntent.New -> {
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.inviteNew() },
                    onSuccess = { ok ->
                        if (ok) {
                            // Reload the invite data so the new code shows up
                            sendUiIntent(InviteIntent.Fetch())
                            // The Fetch is sent as a new intent before New is marked Success; its
                            // result comes back through the Fetch branch, not through this
                            // callback.
                            sendUiState { withNewSuccess() }
                        } else {
                            sendLoadUiIntent(LoadUiIntent.Error(true, getString(R.string.invite_code_new_failed)))
                        }
                    },
                )
            }

            is InviteIntent.Withdraw -> {
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.withdraw(intent.request) },
                    onSuccess = { ok -> if (ok) sendUiState { withWithdrawSuccess() } else sendLoadUiIntent(LoadUiIntent.Error(true, getString(R.string.withdraw_failed))) },
                )
            }

            is InviteIntent.UserConfig -> {
                // No onError is passed, so this branch itself never writes an error into
                // inviteUserConfigUiState.
                requestWithFlow(
                    request = { api.userConfig() },
                    onSuccess = { bean -> sendUiState { withUserConfig(bean) } },
                )
            }
        }
    }

    /**
     * Every sub-state starts at INIT, which lets the view tell a request that has not run yet
     * apart from Success, Error or Done.
     */
    override suspend fun initUiState(): InviteState {
        return InviteState(
            inviteUserConfigUiState = InviteUserConfigUiState.INIT,
            inviteFetchUiState = InviteFetchUiState.INIT,
            inviteNewUiState = InviteNewUiState.INIT,
            inviteRecordUiState = InviteRecordUiState.INIT,
            inviteTransferUiState = InviteTransferUiState.INIT,
            inviteWithdrawUiState = InviteWithdrawUiState.INIT
        )
    }

    /**
     * Each helper below is an extension on InviteState, called as the receiver inside sendUiState,
     * and returns a copy with one sub-state replaced.
     */
    private fun InviteState.withUserConfig(bean: UserConfigBean): InviteState {
        return copy(inviteUserConfigUiState = InviteUserConfigUiState.Success(bean))
    }

    private fun InviteState.withFetchResult(bean: InviteBean): InviteState {
        return copy(inviteFetchUiState = InviteFetchUiState.Success(bean))
    }

    private fun InviteState.withFetchError(error: String): InviteState {
        return copy(inviteFetchUiState = InviteFetchUiState.Error(error))
    }

    private fun InviteState.withFetchDone(): InviteState {
        return copy(inviteFetchUiState = InviteFetchUiState.Done)
    }

    private fun InviteState.withNewSuccess(): InviteState {
        return copy(inviteNewUiState = InviteNewUiState.Success)
    }

    /**
     * Unlike the other helpers, this one does not copy a field here; it hands the list and the
     * current state to InviteRecordReducer.reduceList and returns whatever that gives back.
     */
    private fun InviteState.withRecords(list: List<CommissionBean>): InviteState {
        return InviteRecordReducer.reduceList(list, this)
    }

    private fun InviteState.withRecordError(error: String): InviteState {
        return copy(inviteRecordUiState = InviteRecordUiState.Error(error))
    }

    /**
     * Transfer and withdraw only ever get Success from this class; a false answer is reported as a
     * load error instead.
     */
    private fun InviteState.withTransferSuccess(): InviteState {
        return copy(inviteTransferUiState = InviteTransferUiState.Success)
    }

    private fun InviteState.withWithdrawSuccess(): InviteState {
        return copy(inviteWithdrawUiState = InviteWithdrawUiState.Success)
    }
}
