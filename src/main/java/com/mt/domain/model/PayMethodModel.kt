/*
 * Payment method entry: nullable id, name, payment, icon and selection flag.
 */
package com.mt.domain.model

class PayMethodModel {
    var id: Int? = null
    var name: String? = null
    var payment: String? = null
    var icon: String? = null
    var checked: Boolean = false
}
