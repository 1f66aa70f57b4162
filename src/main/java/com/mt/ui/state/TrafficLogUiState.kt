/*
 * States for a traffic log request; Success carries the loaded list and Error a message.
 */
package com.mt.ui.state

import com.mt.domain.bean.TrafficLogBean

sealed class TrafficLogUiState {
     /**
      * Initial state.
      */
     object INIT : TrafficLogUiState()

    // Success
    data class Success(val list: List<TrafficLogBean>) : TrafficLogUiState()

    // Error
    data class Error(val msg :String) : TrafficLogUiState()


    // done
    object Done : TrafficLogUiState()

}
