/*
 * Groups six per-feature user states into one immutable IUiState value, so any single section can
 * be swapped out through copy.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class UserState(
    val subUiState: SubUiState,
    val infoUiState: InfoUiState,
    val statUiState: StatUiState,
    val trafficLogUiState: TrafficLogUiState,
    val userUpdateUiState: UserUpdateUiState,
    val changePwdUiState: ChangePwdUiState,
) : IUiState
