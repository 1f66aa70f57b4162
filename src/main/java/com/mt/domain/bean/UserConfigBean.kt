/*
 * Holds per-user settings: the Telegram discussion link, the withdrawal methods, whether
 * withdrawal is closed, and how currency is displayed.
 */
package com.mt.domain.bean

data class UserConfigBean(
    val is_telegram: Int?,
    val telegram_discuss_link: String?,
    val withdraw_methods: List<String>?,
    val withdraw_close: Int?,
    val currency: String?,
    val currency_symbol: String?
)
