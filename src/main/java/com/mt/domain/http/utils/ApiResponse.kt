/*
 * Holds the JSON shape that Gson fills: a message, generic data, a numeric type, and per-field
 * error lists named after the JSON keys.
 */
package com.mt.domain.http.utils

class ApiResponse<T> {
    val message: String? = null
    val data: T? = null
    var errors: Errors? = null
    val type: Int? = null

    class Errors {
        val email: List<String>? = null
        val old_password: List<String>? = null
        val new_password: List<String>? = null
        val password: List<String>? = null
        val transfer_amount: List<String>? = null
    }
}
