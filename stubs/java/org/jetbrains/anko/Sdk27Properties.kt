// Stand-in for the textColor property of org.jetbrains.anko:anko-sdk27 (not served here).
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
