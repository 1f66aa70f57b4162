/*
 * A SAX handler that turns matching XML elements into android.graphics.Path objects and collects
 * them by name. For each element whose lowercased tag equals a constant from OooO0O0_2.OooOOO0,
 * startElement creates a Path, reads one attribute as path data, and parsePathData turns it into
 * moveTo, lineTo, cubicTo and close calls. The Path is stored under the value kept in currentId,
 * or currentClass when that is null. endElement only clears the per-element fields. getPaths is
 * meant to be read once the SAX parse has finished.
 */
package com.mt.ui.components

import android.graphics.Path
import com.google.firebase.OooO0O0_2
import java.util.Locale
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class RobustSvgHandler : DefaultHandler() {
    /**
     * Keyed by id-or-class value; a second element with the same key replaces the earlier Path.
     */
    private val pathMap = mutableMapOf<String, Path>()
    private var currentPath: Path? = null
    private var currentId: String? = null
    private var currentClass: String? = null

    /**
     * Returns the backing map itself, so entries added by later parsing show up in it.
     */
    fun getPaths(): Map<String, Path> = pathMap

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        // Lowercasing with Locale.US makes the tag match case-insensitive without locale-specific
        // letter rules; a null qName skips the element.
        val tag = qName?.lowercase(Locale.US) ?: return
        if (tag == OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) {
            currentPath = Path()
            currentId = attributes?.getValue(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            currentClass = attributes?.getValue(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            
            // If both attributes are missing, the path is still parsed but never stored.
            val key = currentId ?: currentClass

            attributes?.getValue(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))?.let { d ->
                try {
                    parsePathData(d, currentPath!!)
                    // The map entry is written only after parsing returns, so a parse that throws
                    // leaves no entry for this key.
                    key?.let { pathMap[it] = currentPath!! }
                } catch (e: Exception) {
                    // Ignore malformed paths
                }
            }
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        // All three fields are overwritten at the next matching start tag, so clearing here just
        // drops references between elements.
        if (qName == OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) {
            currentPath = null
            currentId = null
            currentClass = null
        }
    }

    private fun parsePathData(data: String, path: Path) {
        // Normalises the data with a chain of regex replacements, then splits on a space or a
        // second separator and drops blank pieces, leaving one command letter or one number per
        // token.
        val tokens = data
            .replace(Regex(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())), OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .replace(Regex(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())), " ")
            .replace(Regex(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())), OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .replace(Regex(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())), OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .replace(Regex(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())), OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .trim()
            .split(" ", OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .filter { it.isNotBlank() }

        // lastX/lastY track the current point; startX/startY hold the start of the current subpath
        // so Z can return to it.
        var i = 0
        var lastX = 0f
        var lastY = 0f
        var startX = 0f
        var startY = 0f
        var currentCommand = ' '
        var isRelative = false

        while (i < tokens.size) {
            val token = tokens[i]
            // Any single-letter token switches the command; a lowercase letter marks its
            // coordinates as relative to the current point.
            if (token.length == 1 && token[0].isLetter()) {
                currentCommand = token[0].uppercaseChar()
                isRelative = token[0].isLowerCase()
                i++
                continue
            }

            when (currentCommand) {
                'M' -> { // Move
                    // Two tokens are always consumed here; if either fails to parse, nothing is
                    // drawn but both are skipped. Too few tokens ends all parsing.
                    if (i + 1 < tokens.size) {
                        val x = parseFloat(tokens[i++])
                        val y = parseFloat(tokens[i++])
                        if (x != null && y != null) {
                            if (isRelative) {
                                lastX += x
                                lastY += y
                                path.rMoveTo(x, y)
                            } else {
                                lastX = x
                                lastY = y
                                path.moveTo(x, y)
                            }
                            startX = lastX
                            startY = lastY
                            // Later pairs become line-to, keeping the relative flag: "m 10 10 20
                            // 0" gives rMoveTo(10,10) then rLineTo(20,0), ending at (30,10).
                            currentCommand = 'L' // Subsequent coords are line-to
                        }
                    } else {
                        return
                    }
                }
                'L' -> { // Line
                    if (i + 1 < tokens.size) {
                        val x = parseFloat(tokens[i++])
                        val y = parseFloat(tokens[i++])
                        if (x != null && y != null) {
                            if (isRelative) {
                                lastX += x
                                lastY += y
                                path.rLineTo(x, y)
                            } else {
                                lastX = x
                                lastY = y
                                path.lineTo(x, y)
                            }
                        }
                    } else {
                        return
                    }
                }
                'H' -> { // Horizontal
                    // Absolute H reuses lastY so the line stays horizontal; relative H needs no y
                    // at all.
                    if (i < tokens.size) {
                        val x = parseFloat(tokens[i++])
                        if (x != null) {
                            if (isRelative) {
                                lastX += x
                                path.rLineTo(x, 0f)
                            } else {
                                lastX = x
                                path.lineTo(x, lastY)
                            }
                        }
                    }
                }
                'V' -> { // Vertical
                    if (i < tokens.size) {
                        val y = parseFloat(tokens[i++])
                        if (y != null) {
                            if (isRelative) {
                                lastY += y
                                path.rLineTo(0f, y)
                            } else {
                                lastY = y
                                path.lineTo(lastX, y)
                            }
                        }
                    }
                }
                'C' -> { // Cubic curve
                    // Six tokens must remain: with 10 tokens, i = 4 is allowed (4 + 5 = 9), but i
                    // = 5 stops parsing.
                    if (i + 5 >= tokens.size) return
                    // Stops at the first unparsable coordinate, skipping only the tokens read so far
                    val x1 = parseFloat(tokens[i++]) ?: continue
                    val y1 = parseFloat(tokens[i++]) ?: continue
                    val x2 = parseFloat(tokens[i++]) ?: continue
                    val y2 = parseFloat(tokens[i++]) ?: continue
                    val x = parseFloat(tokens[i++]) ?: continue
                    val y = parseFloat(tokens[i++]) ?: continue
                    if (isRelative) {
                        path.rCubicTo(x1, y1, x2, y2, x, y)
                        // Only the endpoint moves the current point; the control points do not
                        // affect lastX/lastY.
                        lastX += x
                        lastY += y
                    } else {
                        path.cubicTo(x1, y1, x2, y2, x, y)
                        lastX = x
                        lastY = y
                    }
                }
                'Z' -> {
                    // Runs for each non-letter token read while Z is the current command; that
                    // token is consumed so the loop keeps advancing.
                    path.close()
                    lastX = startX
                    lastY = startY
                    i++
                }
                else -> { // Unsupported commands are treated as line-to
                    // Also covers numbers that appear before any command letter, since
                    // currentCommand starts as a blank character.
                    if (i + 1 < tokens.size) {
                        val x = parseFloat(tokens[i++])
                        val y = parseFloat(tokens[i++])
                        if (x != null && y != null) {
                            if (isRelative) {
                                lastX += x
                                lastY += y
                                path.rLineTo(x, y)
                            } else {
                                lastX = x
                                lastY = y
                                path.lineTo(x, y)
                            }
                        }
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Returns null for empty or unparsable input so callers can skip a coordinate instead of
     * failing. Two prefix cases rewrite the text before toFloat: one puts "0" in front, the other
     * replaces the first character with "-0".
     */
    private fun parseFloat(value: String): Float? {
        if (value.isEmpty()) return null
        return try {
            when {
                value.startsWith(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) -> ("0" + value).toFloat()
                value.startsWith(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) -> ("-0" + value.substring(1)).toFloat()
                else -> value.toFloat()
            }
        } catch (e: NumberFormatException) {
            null
        }
    }
}
