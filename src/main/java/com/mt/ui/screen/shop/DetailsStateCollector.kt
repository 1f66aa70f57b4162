/*
 * Maps each DetailsUiState onto the activity: errors open a dialog offering back or retry, success
 * renders the order, and loading toggles the activity's loading dialog.
 */
package com.mt.ui.screen.shop

import com.mt.R
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.OrderIntent
import com.mt.ui.state.DetailsUiState

class DetailsStateCollector(private val activity: OrderDetailsActivity) {
  fun collect(state: DetailsUiState) {
    when (state) {
      is DetailsUiState.Error -> TipsDialog(activity).show {
        it.title(activity.getString(R.string.failed_query_order))
        it.content(state.msg)
        it.negative(activity.getString(R.string.back)) {
          activity.finish()
        }
        it.positive(activity.getString(R.string.retry)) {
          // Retry sends a new Details intent to query the order again.
          activity.mViewModel.sendUiIntent(OrderIntent.Details())
        }
      }

      is DetailsUiState.INIT -> {}
      is DetailsUiState.Success -> {
        activity.loadOrderUi(state.configBean, state.bean)
      }
      is DetailsUiState.Loading -> {
        // The same dialog is opened by show true and closed by show false.
        if (state.show) {
          activity.loadingDialog.show()
        } else {
          activity.loadingDialog.dismiss()

        }
      }
    }
  }
}
