package com.torvenex.tacobell.support.pdfViewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the pages of a PDF one under the other, each drawn by Android's PdfRenderer to the
 * view's width as it scrolls into sight.
 */
public class PDFView extends ListView {
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    private final BaseAdapter pages = new BaseAdapter() {
        @Override
        public int getCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView pageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            pageView.setAdjustViewBounds(true);
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            PdfRenderer.Page page = renderer.openPage(position);
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pageView.setImageBitmap(bitmap);
            return pageView;
        }
    };

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(pages);
    }

    /**
     * Shows the PDF in the given file.
     */
    public void fromFile(File file) throws IOException {
        close();
        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(descriptor);
        pages.notifyDataSetChanged();
    }

    /**
     * Shows the PDF read from the stream (e.g. a download). PdfRenderer needs a seekable file, so
     * the stream is first copied into the cache directory.
     */
    public void fromStream(InputStream stream) throws IOException {
        close();
        File file = new File(getContext().getCacheDir(), "pdfview.pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        fromFile(file);
    }

    private void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
        pages.notifyDataSetChanged();
    }
}
