/*
 * Loads an SVG raw resource, turns its paths into country shapes, and draws the map as copies side
 * by side that drift left so it appears to loop forever. load() reads the text on the IO
 * dispatcher and then parses it on the main thread, filling countryPaths and the map bounds.
 * requestLayout() then reruns onMeasure, which derives scaleFactor from the available height, and
 * onDraw uses it to place the copies. Scrolling is a self-reposting Runnable on the main-looper
 * Handler that lowers scrollOffset each frame while isScrolling stays true. The highlighted code
 * picks the paint per path.
 */
package com.mt.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mt.R
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xml.sax.InputSource

class InfiniteScrollWorldMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // ===== DATA =====

    private val countryPaths = mutableListOf<CountryPath>()

    // ===== PAINTS =====

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.black)
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.active_blue)
    }

    // ===== STATE =====

    private var mapWidth = 0f
    private var mapHeight = 0f

    private var minX = 0f
    private var minY = 0f

    /**
     * Written only in onMeasure; converts SVG units to pixels for both axes, so the map keeps its
     * aspect ratio.
     */
    private var scaleFactor = 1f

    private var highlightedCountryCode: String? = null

    /**
     * Only ever decreases while scrolling; onDraw reduces it modulo the tile width, so it never
     * needs resetting to loop.
     */
    private var scrollOffset = 0f
    private var scrollSpeed = 1.5f

    private var isScrolling: Boolean = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself about every 16 ms, so at the default speed of 1.5 the map moves roughly 94
     * pixels per second, less if frames run late.
     */
    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Clearing the flag ends the chain: the next queued run returns here without
            // reposting.
            if (!isScrolling) return

            scrollOffset -= scrollSpeed
            invalidate()

            handler.postDelayed(this, 16L)
        }
    }

    // Coroutine infra для загрузки SVG
    private var loadJob: Job? = null
    /**
     * Main dispatcher, so parsing and every write to the view state happen on the UI thread, the
     * same thread as onDraw and the scroll Runnable.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // Обязательно: View рисует сама на canvas (а не фоном).
        setWillNotDraw(false)
    }

    // ===== DATA CLASS =====

    data class CountryPath(
        val code: String,
        val path: Path
    )

    // ===================================================================
    // PUBLIC API
    // ===================================================================

    fun load(resId: Int = R.raw.world_map) {
        /**
         * Cancelling the previous job stops an older, slower load from overwriting the result of a
         * newer one.
         */
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            try {
                val svgString = withContext(Dispatchers.IO) {
                    context.resources.openRawResource(resId)
                        .bufferedReader()
                        .use { it.readText() }
                }
                parseSvg(svgString)
                // Needed because the measured height and scaleFactor depend on mapHeight, which
                // parsing has just changed.
                requestLayout()
                invalidate()
            } catch (e: Exception) {
            }
        }
    }

    fun startScroll() {
        // Without this guard a second call would start a second Runnable chain and double the
        // speed.
        if (isScrolling) return
        isScrolling = true
        // pauseScroll only clears the flag, so a post may still be queued; removing it first keeps
        // a single chain.
        handler.removeCallbacks(scrollRunnable)
        handler.post(scrollRunnable)
    }

    fun stopScroll() {
        isScrolling = false
        // Unlike pauseScroll, this also snaps the map back to its starting position.
        scrollOffset = 0f
        invalidate()
    }

    fun pauseScroll() {
        isScrolling = false
    }

    fun setScrollSpeed(speed: Float) {
        // Clamped from below, so 0 or -2 both become 0.5 and the map always keeps moving left.
        scrollSpeed = max(0.5f, speed)
    }

    fun highlightCountry(countryCode: String) {
        highlightedCountryCode = countryCode
        invalidate()
    }

    fun clearHighlight() {
        highlightedCountryCode = null
        invalidate()
    }

    // ===================================================================
    // LIFECYCLE
    // ===================================================================

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the queued scroll frame so the Handler holds no reference to this view, and clears
        // the flag so startScroll can restart later.
        handler.removeCallbacksAndMessages(null)
        isScrolling = false
        loadJob?.cancel()
    }

    // ===================================================================
    // SVG PARSING (StringReader + SAX)
    // ===================================================================

    private fun parseSvg(svg: String) {
        try {
            val factory = SAXParserFactory.newInstance()
            val parser = factory.newSAXParser()
            val handler = RobustSvgHandler()
            parser.parse(InputSource(StringReader(svg)), handler)

            // Cleared only after a successful parse; if parsing throws, the previously loaded
            // countries remain.
            countryPaths.clear()

            // Bounds cover every parsed path, including those that get no country code and are not
            // drawn.
            minX = Float.MAX_VALUE
            minY = Float.MAX_VALUE

            var maxX = Float.MIN_VALUE
            var maxY = Float.MIN_VALUE

            for ((id, path) in handler.getPaths()) {
                val bounds = RectF()
                path.computeBounds(bounds, true)

                minX = min(minX, bounds.left)
                maxX = max(maxX, bounds.right)
                minY = min(minY, bounds.top)
                maxY = max(maxY, bounds.bottom)

                val code = extractCountryCode(id)
                if (code != null) {
                    countryPaths.add(CountryPath(code, path))
                }
            }

            mapWidth = maxX - minX
            mapHeight = maxY - minY

        } catch (e: Exception) {
        }
    }

    private val countryCodeAliases = listOf<Regex>()

    private fun extractCountryCode(id: String?): String? {
        if (id == null) return null

        // The first pattern whose group 1 is exactly two characters wins; matches without a group
        // or with another length are skipped.
        for (regex in countryCodeAliases) {
            val m = regex.find(id) ?: continue
            val code = m.groupValues.getOrNull(1) ?: continue
            if (code.length == 2) return code
        }
        return null
    }

    // ===================================================================
    // DRAWING
    // ===================================================================

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (countryPaths.isEmpty()) return
        if (mapWidth <= 0f) return

        val scaledWidth = mapWidth * scaleFactor
        if (scaledWidth <= 0f) return

        // Two extra copies cover the partial tiles at both edges, e.g. width 1080 and scaledWidth
        // 500 give ceil(2.16) + 2 = 5.
        val repeat = ceil(width / scaledWidth).toInt() + 2

        // Kotlin's % keeps the sign of the dividend: offset -1200 with tile 500 gives -200,
        // shifted to 300, so tiles start at -200, 300 and 800, and the copies at 1300 and 1800 are
        // skipped.
        var currentX = scrollOffset % scaledWidth
        if (currentX < 0f) currentX += scaledWidth

        for (i in 0 until repeat) {
            val x = currentX + (i - 1) * scaledWidth
            if (x + scaledWidth <= 0f) continue
            if (x >= width) continue

            // Order matters: move to the tile, scale, then shift by the bounds so the map's
            // top-left corner sits at the tile origin.
            val save = canvas.save()
            canvas.translate(x, 0f)
            try {
                canvas.scale(scaleFactor, scaleFactor)
                canvas.translate(-minX, -minY)
                drawMap(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    private fun drawMap(canvas: Canvas) {
        for (country in countryPaths) {
            // Codes are never null, so a null highlight matches no country.
            val paint =
                if (country.code == highlightedCountryCode) highlightPaint
                else normalPaint

            canvas.drawPath(country.path, paint)
        }
    }

    // ===================================================================
    // MEASURE
    // ===================================================================

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Before any map is loaded, the spec sizes are taken as given.
        if (countryPaths.isEmpty() || mapHeight <= 0f) {
            setMeasuredDimension(widthSize, heightSize)
            return
        }

        // With EXACTLY or AT_MOST the map fills the offered height, e.g. 300 px for a mapHeight of
        // 600 gives scale 0.5; UNSPECIFIED keeps SVG units.
        val finalHeight: Int = if (heightMode != MeasureSpec.UNSPECIFIED) {
            scaleFactor = heightSize / mapHeight
            heightSize
        } else {
            scaleFactor = 1f
            (mapHeight * scaleFactor).toInt()
        }

        setMeasuredDimension(widthSize, finalHeight)
    }
}
