// Stand-in for com.github.angads25:toggle (not served by any registry): a switch drawn as a
// rounded track in colorOn or colorOff with its label. A click calls the click listener first and
// then flips isOn, as the library does.
package com.github.angads25.toggle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LabeledSwitch(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var labelOn = "ON"
        set(value) { field = value; invalidate() }
    var labelOff = "OFF"
        set(value) { field = value; invalidate() }
    var colorOn = Color.GREEN
        set(value) { field = value; invalidate() }
    var colorOff = Color.GRAY
        set(value) { field = value; invalidate() }
    var isOn = false
        set(value) { field = value; invalidate() }

    private var listener: OnClickListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        super.setOnClickListener {
            listener?.onClick(this)
            isOn = !isOn
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val height = height.toFloat()
        paint.color = if (isOn) colorOn else colorOff
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height), height / 2, height / 2, paint)
        paint.color = if (isOn) colorOff else colorOn
        val thumbX = if (isOn) width - height / 2 else height / 2
        canvas.drawCircle(thumbX, height / 2, height / 2 - 4, paint)
        paint.color = Color.BLACK
        paint.textSize = height / 2
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(if (isOn) labelOn else labelOff, width / 2f, height * 0.65f, paint)
    }
}
