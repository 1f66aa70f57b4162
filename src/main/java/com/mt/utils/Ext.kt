/*
 * Collects app-wide extension helpers: resource and display lookups, number and price formatting,
 * clipboard and browser actions, a countdown flow, and small view utilities. Most helpers reach
 * Android resources through appContext, which pulls the Context from the Koin global container, so
 * Koin must be started before any of them run. Several user-visible strings and markers come from
 * com.google.firebase.OooO0O0_2.OooOOO0 rather than literals. Double.format does the number
 * formatting for flowAutoShow and both toPriceShow overloads.
 */
package com.mt.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.RawRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import coil.ImageLoader
import coil.decode.SvgDecoder

import com.mt.R
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ViewEmptyBinding

import java.text.NumberFormat

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.core.context.GlobalContext

fun getString(resId: Int) = appContext().resources.getString(resId)

fun Int.getColor() = ContextCompat.getColor(appContext(), this)

/**
 * Returns the configured unlimited text when the receiver equals the config's unlimited value,
 * falling back to R.string.unlimited when that text is null, and otherwise the plain string form.
 * A null receiver with no config also matches, since null == null, so it yields the unlimited
 * string rather than "null".
 */
fun Long?.matchTrafficUnlimited(): String {
    val trafficUnlimited = ConfigHelper.getMtConfig()?.trafficUnlimited
    return if (this == trafficUnlimited?.value) {
        trafficUnlimited?.text ?: appContext().getString(R.string.unlimited)
    } else {
        "$this"
    }
}

/**
 * Cuts the receiver at the first occurrence of the marker from OooOOO0; a null receiver or one
 * without the marker comes back unchanged.
 */
fun String?.getBeforeAtSymbol(): String? {
    val containsMarker = this?.contains(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: false
    return if (containsMarker) {
        this?.substringBefore(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    } else {
        this
    }
}

fun String.isEmail(): Boolean {
    return contains(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) &&
        contains(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
}

// Scales the value down by powers of 1024 and formats it with at most two decimals.
fun Double.flowAutoShow(): String {
    // Worked example: 1536.0 is at least KB but below MB, so it becomes 1536 / 1024 = 1.5 and
    // prints as "1.5". Because of abs, negative values are scaled the same way.
    val KB = 1024L
    val MB = KB * 1024L
    val GB = MB * KB
    val TB = GB * KB
    val PB = KB * TB
    return when {
        abs(this) >= PB.toDouble() -> (this / PB.toDouble()).format(decMax = 2)
        abs(this) >= TB.toDouble() -> (this / TB.toDouble()).format(decMax = 2)
        abs(this) >= GB.toDouble() -> (this / GB.toDouble()).format(decMax = 2)
        abs(this) >= MB.toDouble() -> (this / MB.toDouble()).format(decMax = 2)
        abs(this) >= KB.toDouble() -> (this / KB.toDouble()).format(decMax = 2)
        else -> this.format(decMax = 2)
    }
}

/**
 * Serializes the receiver with toJson and tags it with the media type parsed from the OooOOO0
 * string. If that string does not parse, toMediaTypeOrNull gives null and the body carries no
 * content type.
 */
val Any.asRequestBody: RequestBody
    get() {
        val string = toJson()
        val mediaType = com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        return string.toRequestBody(mediaType)
    }

/**
 * Throws IllegalStateException if Koin has not been started.
 */
fun appContext() = GlobalContext.get().get<Context>(Context::class)

/**
 * A null or empty receiver shows an error toast and leaves the clipboard alone. Otherwise the text
 * is both the clip label and its content, and any exception from the clipboard service becomes the
 * error toast.
 */
fun String?.copyToClipboard() {
    if (this.isNullOrEmpty()) {
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastError()
        return
    }
    try {
        val clipboard = appContext().getSystemService(
            com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
        ) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(this, this))
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastSuccess()
    } catch (e: Exception) {
        com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastError()
    }
}

/**
 * Each call builds a new ImageLoader with SVG decoding added.
 */
fun Context.svgLoader() = ImageLoader.Builder(this)
    .components {
        add(SvgDecoder.Factory())

    }
    .build()

fun getDisplayMetrics(): DisplayMetrics {
    return appContext().resources.displayMetrics
}

/**
 * Rounds to nearest by adding 0.5 before truncating: at density 2.625, 10.dp is 26.25 + 0.5 =
 * 26.75, giving 26.
 */
val Int.dp: Int
    get() = (this * getDisplayMetrics().density + 0.5f).toInt()

fun returnUnitFromCountdownStart(): Any = Unit

/**
 * Counts down from the receiver to 0, emitting on Dispatchers.Default and running callbacks on the
 * scope's dispatcher. For 3 it emits 3, 2, 1, 0 one second apart with no delay after 0, and
 * onFinish fires with the 0 tick. A negative receiver gives an empty range, so onStart runs but
 * neither onTick nor onFinish. The Job from launchIn is the handle for cancelling.
 */
fun Int.startCountdownCoroutines(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    onTick: (Int) -> Unit = {},
    onStart: () -> Unit = {},
    onFinish: () -> Unit = {}
) = flow {
    val startTime = this@startCountdownCoroutines
    for (t in startTime downTo 0) {
        emit(t)
        if (t > 0) delay(1000)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        onStart()
    }
    .onEach {
        onTick(it)
        if (it == 0) {
            onFinish()
        }
    }.launchIn(scope)

/**
 * Inflates the empty-state layout without a parent. A blank msg makes the text INVISIBLE, which
 * keeps its space, and in that case click is never attached.
 */
fun Context.inflateStateView(@RawRes lottieRaw: Int, msg: String = "", click: () -> Unit = {}): View {
    val inflate = ViewEmptyBinding.inflate(LayoutInflater.from(this), null, false)
    inflate.apply {
        lottieView.setAnimation(lottieRaw)
        if (msg.isBlank()) {
            textView.invisible()
        } else {
            textView.visible()
            textView.text = msg
            textView.setOnClickListener {
                click()
            }
        }
    }
    return inflate.root
}

/**
 * Each of these returns the view itself so calls can be chained.
 */
fun View.gone() = this.apply { visibility = View.GONE }

fun View.invisible() = this.apply { visibility = View.INVISIBLE }

fun View.visible() = this.apply { visibility = View.VISIBLE }

/**
 * Null arguments keep the default-locale NumberFormat settings. Grouping is off, so 1234567.5 with
 * decMax = 2 prints as "1234567.5" without separators, while the decimal mark still follows the
 * locale.
 */
fun Double.format(
    intMin: Int? = null,
    intMax: Int? = null,
    decMin: Int? = null,
    decMax: Int? = null
): String {
    val nf = NumberFormat.getNumberInstance()
    intMin?.let { nf.minimumIntegerDigits = it }
    intMax?.let { nf.maximumIntegerDigits = it }
    decMin?.let { nf.minimumFractionDigits = it }
    decMax?.let { nf.maximumFractionDigits = it }
    nf.isGroupingUsed = false
    return nf.format(this)
}

/**
 * Treats the value as hundredths: 1999 becomes 19.99 and prints with exactly two decimals. Null
 * returns the OooOOO0 string.
 */
fun Int?.toPriceShow(): String {
    return this?.let { (it.toDouble() / 100).format(decMin = 2, decMax = 2) }
        ?: com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
}

/**
 * Same hundredths rule as the Int overload, so 250.0 prints as "2.50".
 */
fun Double?.toPriceShow(): String {
    if (this == null) return com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    return (this / 100).format(decMin = 2, decMax = 2)
}

/**
 * A null or blank url does nothing. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the
 * activity, and failures such as no app handling the intent are printed and swallowed.
 */
fun Context.openInBrowser(url: String?) {
    url?.takeIf { it.isBlank() == false }?.let {
        Uri.parse(it)?.let { uri ->
            try {
                val intent = Intent(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Copies the text into a SpannableString and lays a restyled URLSpan over each existing link's
 * range. The new span keeps the link's URL but draws it without underline in active_blue. Links
 * must already be in the text when this runs.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val url = urlSpan.url
        val span = object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = R.color.active_blue.getColor()
            }
        }
        spannable.setSpan(
            span,
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            0
        )
    }
    text = spannable
}

/**
 * Builds a themed popup with one entry per pair, in list order. A click runs that pair's action
 * and returns true to mark the click handled.
 */
fun View.showDynamicPopup(items: List<Pair<String, () -> Unit>>) {
    PopupMenu(ContextThemeWrapper(context, R.style.CustomPopupMenu), this).apply {
        items.forEachIndexed { index, pair ->
            menu.add(0, index, index, pair.first)
        }
        // Item ids are the indexes into items.
        setOnMenuItemClickListener { menuItem ->
            items[menuItem.itemId].second()
            true
        }
    }.show()
}
