package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer is not served by
 * Maven Central): renders every page of the file with android.graphics.pdf.PdfRenderer into an image
 * row, one under the other (side by side with swipeHorizontal). Taps on links are not detected.
 */
public class PDFView extends LinearLayout {

    private static final String TAG = "PDFView";

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private LinkHandler linkHandler;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator linkHandler(LinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        public void load() {
            removeAllViews();
            setOrientation(swipeHorizontal ? HORIZONTAL : VERTICAL);
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                for (int index = 0; index < renderer.getPageCount(); index++) {
                    try (PdfRenderer.Page page = renderer.openPage(index)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView pageView = new ImageView(getContext());
                        pageView.setAdjustViewBounds(true);
                        pageView.setImageBitmap(bitmap);
                        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot open " + file, e);
            }
        }
    }
}
