package com.torvenex.tacobell.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * An image file as a request body that reports upload progress on the main thread.
 */
public class ProgressRequestBodyImage extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File mFile;
    private final UploadCallbacks mListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, long mTotal);

        void onError();

        void onFinish();

        void uploadStart();
    }

    public ProgressRequestBodyImage(File file, UploadCallbacks listener) {
        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        handler.post(mListener::uploadStart);
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                final int percentage = fileLength > 0 ? (int) (100 * uploaded / fileLength) : 100;
                handler.post(() -> mListener.onProgressUpdate(percentage, fileLength));
            }
        } catch (IOException e) {
            handler.post(mListener::onError);
            throw e;
        }
        handler.post(mListener::onFinish);
    }
}
