/*
 * One selectable payment cycle with price, amount, cycle and key.
 */
package com.mt.domain.model

class PayCycleModel(var price: Double = 0.00, var amount: String = "", var cycle: String = "", var cycleKey: String = "",var checked: Boolean = false)
