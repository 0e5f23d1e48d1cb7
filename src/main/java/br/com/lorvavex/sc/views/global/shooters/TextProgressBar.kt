package br.com.lorvavex.sc.views.global.shooters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that draws a text over its middle (the release percentage).
 */
class TextProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var text = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textAlign = Paint.Align.CENTER; textSize = 14 * resources.displayMetrics.scaledDensity }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(text, width / 2f, (height - paint.ascent() - paint.descent()) / 2, paint)
    }
}
