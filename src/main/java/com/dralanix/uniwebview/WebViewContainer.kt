package com.dralanix.uniwebview

import android.content.Context
import android.widget.FrameLayout

/**
 * The frame Unity places; the web view fills it as its first child.
 */
class WebViewContainer(context: Context) : FrameLayout(context)
