package br.com.lorvavex.sc.views.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView used in layouts whose text the code sets.
 */
class TextViewWithTagBeginningText(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
