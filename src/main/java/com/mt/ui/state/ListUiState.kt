/*
 * Order-list states are INIT, Success with OrderBean items, Done with no data, or Error with a
 * message text.
 */
package com.mt.ui.state

import com.mt.domain.bean.OrderBean

sealed class ListUiState {
    object INIT : ListUiState()

    data class Success(
        val list: List<OrderBean>
    ) : ListUiState()

    object Done : ListUiState()

    data class Error(
        val msg: String
    ) : ListUiState()
}
