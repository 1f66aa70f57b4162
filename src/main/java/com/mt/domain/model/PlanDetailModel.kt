/*
 * Pairs a PlanBean with a price-and-action display flag, a symbol string and a nullable list of
 * feature rows.
 */
package com.mt.domain.model

import com.google.firebase.OooO0O0_2
import com.mt.domain.bean.PlanBean

class PlanDetailModel {
    var item: PlanBean? = null
    var showPriceAndAction: Boolean = true
    var symbol: String = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    var features: List<Feature>? = null

    class Feature {
        var feature: String? = null
        /**
         * Nullable, so a row can leave support unset.
         */
        var support: Boolean? = null
    }
}
