/*
 * Renamed and plain-function wrappers over other helpers, plus a lenient parser for plan feature
 * lists.
 */
package com.mt.utils

import android.content.Intent
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mt.domain.model.PlanDetailModel

fun Int.getString() = getString(this)

fun getColor(resId: Int) = resId.getColor()

val Int.color: Int @JvmName("colorOf") get() = getColor()

fun getDp(value: Int) = value.dp

/**
 * Lowercases the code into an asset SVG name, so "JP" maps to jp.svg.
 */
fun String.icon() = "file:///android_asset/flags/${lowercase()}.svg"

fun EditText.notify(errorMessage: String) = validateNotEmpty(errorMessage)

fun EditText.verify(errorMessage: String) = validateNotEmpty(errorMessage)

fun Intent.getEmail() = email

fun Intent.getBalance() = balance

/**
 * Null becomes an empty string, for which Gson returns null, giving an empty list. Malformed JSON
 * is caught and also gives an empty list.
 */
fun String?.safeParseFeatureBeanList(): List<PlanDetailModel.Feature> = try {
    Gson().fromJson(this ?: "", object : TypeToken<List<PlanDetailModel.Feature>>() {}) ?: emptyList()
} catch (e: Exception) {
    emptyList()
}
