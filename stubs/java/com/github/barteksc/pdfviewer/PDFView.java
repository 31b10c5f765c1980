// Stand-in for com.github.barteksc.pdfviewer.PDFView (com.github.mhiew:android-pdf-viewer, whose
// pdfium renderer is an Android-only native library that the JVM can't load). Pages are rendered by
// Apache PDFBox (org.apache.pdfbox:pdfbox) and shown one at a time, fitted to the view; a vertical
// fling turns the page, a tap goes to the onTap listener. Load results reach the listeners on the
// main thread after load() returns, as with the real view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

public class PDFView extends View {
    public interface OnLoadCompleteListener { void loadComplete(int nbPages); }
    public interface OnPageChangeListener { void onPageChanged(int page, int pageCount); }
    public interface OnPageScrollListener { void onPageScrolled(int page, float positionOffset); }
    public interface OnErrorListener { void onError(Throwable t); }
    public interface OnTapListener { boolean onTap(MotionEvent e); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestures;
    private Configurator configurator;
    private PDDocument document;
    private int page;
    private Bitmap pageBitmap;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return configurator != null && configurator.onTap != null && configurator.onTap.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (document == null || Math.abs(velocityY) < Math.abs(velocityX)) return false;
                showPage(page + (velocityY < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromAsset(String name) {
        return new Configurator(() -> getContext().getAssets().open(name));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new java.io.FileInputStream(file));
    }

    public int getCurrentPage() {
        return page;
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    private void showPage(int newPage) {
        if (newPage < 0 || newPage >= getPageCount() || newPage == page) return;
        page = newPage;
        pageBitmap = null;
        invalidate();
        if (configurator.onPageChange != null) configurator.onPageChange.onPageChanged(page, getPageCount());
        if (configurator.onPageScroll != null) configurator.onPageScroll.onPageScrolled(page, 0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        pageBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document == null || getWidth() == 0 || getHeight() == 0) return;
        if (pageBitmap == null) {
            try {
                pageBitmap = render();
            } catch (Exception e) {
                return;
            }
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f, 0f, null);
    }

    /** The current page at the scale that fits it to the view (by the configured fit policy). */
    private Bitmap render() throws Exception {
        PDRectangle box = document.getPage(page).getCropBox();
        float scaleW = getWidth() / box.getWidth(), scaleH = getHeight() / box.getHeight();
        float scale = configurator.fitPolicy == FitPolicy.WIDTH ? scaleW
                : configurator.fitPolicy == FitPolicy.HEIGHT ? scaleH : Math.min(scaleW, scaleH);
        BufferedImage image = new PDFRenderer(document).renderImage(page, scale);
        int w = image.getWidth(), h = image.getHeight();
        return Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeDocument();
    }

    private void closeDocument() {
        try {
            if (document != null) document.close();
        } catch (Exception ignored) {
        }
        document = null;
        pageBitmap = null;
    }

    interface Source {
        InputStream open() throws Exception;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;
        private OnTapListener onTap;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy fitPolicy) {
            this.fitPolicy = fitPolicy;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScroll = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public void load() {
            closeDocument();
            configurator = this;
            try (InputStream in = source.open()) {
                document = PDDocument.load(in);
                page = Math.max(0, Math.min(defaultPage, document.getNumberOfPages() - 1));
                int pages = document.getNumberOfPages();
                invalidate();
                handler.post(() -> {
                    if (onLoad != null) onLoad.loadComplete(pages);
                    if (onPageChange != null) onPageChange.onPageChanged(page, pages);
                });
            } catch (Exception e) {
                closeDocument();
                handler.post(() -> {
                    if (onError != null) onError.onError(e);
                });
            }
        }
    }
}
