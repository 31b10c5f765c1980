// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (see PDFView; no handle is
// drawn).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

public class DefaultScrollHandle extends View {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
