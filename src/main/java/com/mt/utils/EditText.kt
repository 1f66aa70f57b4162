/*
 * Extension helpers for Android input fields: hiding the soft keyboard, reacting to focus, tinting
 * a ShadowLayout while a nested EditText has focus, and checking for empty text. onFocusItem
 * searches the layout with findNestedEditTexts, applies the normal colors at once, then gives each
 * match a focus listener that switches the fill and an optional label's text color.
 * validateNotEmpty goes through showError, which sets or clears the error and, when setting one,
 * focuses the field and puts the cursor at the end.
 */
package com.mt.utils

import android.app.Activity
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.firebase.OooO0O0_2
import com.lihang.ShadowLayout
import com.mt.R

/**
 * Depth-limited search where root is depth 0 and each child one deeper; nodes past maxDepth are
 * skipped. With maxDepth 1 the root's direct children are found but not grandchildren. A matched
 * EditText is not searched further.
 */
private fun findNestedEditTexts(
    root: View, maxDepth: Int, currentDepth: Int = 0
): List<EditText> {
    val editTexts = mutableListOf<EditText>()
    if (currentDepth > maxDepth) {
        return editTexts
    }
    when (root) {
        is EditText -> editTexts.add(root)
        is ViewGroup -> {
            for (i in 0 until root.childCount) {
                editTexts.addAll(
                    findNestedEditTexts(
                        root.getChildAt(i), maxDepth, currentDepth + 1
                    )
                )
            }
        }
    }
    return editTexts
}

fun Activity.hideSoftInput() {
    val inputManager: InputMethodManager = getSystemService(
        OooO0O0_2.OooOOO0(
            byteArrayOf(),
            byteArrayOf()
        )
    ) as InputMethodManager

    val currentFocusedView = this.currentFocus
    // Does nothing unless a view has focus, the manager is active and that view has a window
    // token.
    if (currentFocusedView != null) {
        if (inputManager.isActive) {
            val windowToken: IBinder? = currentFocusedView.windowToken
            if (windowToken != null) {
                inputManager.hideSoftInputFromWindow(
                    windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}

fun EditText.onFocus(focus: (focus: Boolean) -> Unit) {
    // Replaces any focus listener already set on this field.
    setOnFocusChangeListener { _, hasFocus -> focus(hasFocus) }
}

fun ShadowLayout.onFocusItem(
    @ColorRes normalColorRes: Int = R.color.transparent,
    @ColorRes focusedColorRes: Int = R.color.active_blue,
    recursiveDepth: Int = 1,
    focusView: TextView? = null,
    @ColorRes normalTextColorRes: Int = R.color.unimportant_light,
    @ColorRes focusedTextColorRes: Int = R.color.text_light
) {
    val normalColor = ContextCompat.getColor(context, normalColorRes)
    val focusedColor = ContextCompat.getColor(context, focusedColorRes)

    val normalTextColor = ContextCompat.getColor(context, normalTextColorRes)
    val focusedTextColor = ContextCompat.getColor(context, focusedTextColorRes)

    // Background color of the layout; in selector mode 2 the drawn color is kept while selected
    if (isDashLine()) {
        // Thrown before any color is changed, so a dash-line layout keeps its state.
        throw RuntimeException("shapeMode为MODE_DASHLINE,不允许设置此属性")
    }
    fillColor = normalColor
    // In shapeMode 2 a selected layout keeps drawing its current color; only fillColor takes the
    // new value.
    if (shapeMode == 2) {
        if (!isSelected) {
            currentColor = fillColor
        }
    } else {
        currentColor = normalColor
    }
    postInvalidate()

    // Each listener replaces the EditText's existing one, so a later onFocus call on the same
    // field drops this tinting.
    for (editText in findNestedEditTexts(this, recursiveDepth)) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            val backgroundColor = if (hasFocus) focusedColor else normalColor
            // Checked again here, so a dash-line layout also throws on every focus change.
            if (isDashLine()) {
                throw RuntimeException("shapeMode为MODE_DASHLINE,不允许设置此属性")
            }
            fillColor = backgroundColor
            if (shapeMode == 2) {
                if (!isSelected) {
                    currentColor = fillColor
                }
            } else {
                currentColor = backgroundColor
            }
            postInvalidate()
            focusView?.setTextColor(if (hasFocus) focusedTextColor else normalTextColor)
        }
    }
}

fun EditText.validateNotEmpty(errorMessage: String): Boolean {
    // Only an empty string fails; whitespace-only text passes.
    val isValid = editableText.toString().isNotEmpty()
    if (!isValid) {
        showError(errorMessage)
    } else {
        showError(null)
    }
    return isValid
}

fun EditText.showError(errorMessage: String?) {
    // Passing null clears the error without moving focus.
    error = errorMessage
    if (errorMessage != null) {
        requestFocus()
        textFocusEnd()
    }
}

fun EditText.textFocusEnd() {
    // Places the cursor after the last character, e.g. text of length 5 gives selection 5.
    setSelection(editableText.toString().length)
}
