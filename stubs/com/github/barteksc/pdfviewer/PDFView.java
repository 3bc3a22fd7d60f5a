/*
 * Stand-in for the PDF viewer's PDFView (a renderer: the viewer is not served, and the fork that is
 * renders only through native code built for devices). It opens the document through Apache PDFBox
 * to learn its page count, keeps the current page and reports loading and page changes as the
 * viewer does. It does not draw the pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int currentPage;
    private int pageCount;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Shows the page, kept within the document; listeners hear of it when the page changes. */
    public void jumpTo(int page, boolean withAnimation) {
        // withAnimation is ignored and the jump is instant, whereas the real view can scroll to
        // the page with an animation.
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target != currentPage) {
            showPage(target);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void showPage(int page) {
        currentPage = page;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    public class Configurator {
        private final String assetName;
        private String password;
        private int defaultPage;
        /**
         * These rendering and gesture flags are only stored and never read here, unlike the real
         * viewer, which lays out and renders pages by them.
         */
        private boolean annotationRendering;
        private boolean doubletap;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private boolean pageFling;
        private boolean antialiasing;
        private OnPageChangeListener pageChangeListener;
        private OnLoadCompleteListener loadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator enableDoubletap(boolean doubletap) {
            this.doubletap = doubletap;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener loadCompleteListener) {
            this.loadCompleteListener = loadCompleteListener;
            return this;
        }

        /** Opens the document, reports its page count, then shows the default page. */
        public void load() {
            // Reads the page count on the calling thread, so the listeners have already run when
            // load returns. The real viewer decodes the document in the background and reports
            // later.
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = PDDocument.load(in, password)) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            onPageChangeListener = pageChangeListener;
            if (loadCompleteListener != null) {
                loadCompleteListener.loadComplete(pageCount);
            }
            showPage(Math.max(0, Math.min(defaultPage, pageCount - 1)));
        }
    }
}
