/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress. Content type and length
 * come from the wrapped body. writeTo sends the wrapped body through a CountingSink that keeps a
 * running byte total and, after each chunk, passes that total, the full length, fileTag and IDUrl
 * to the listener.
 */
package com.tellavik.suncar.utils.http.files;

import com.tellavik.suncar.utils.http.listener.OnHttpUploadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody extends RequestBody {


    protected RequestBody mRequestBody;
    protected OnHttpUploadListener listener;

    protected int fileTag;
    protected int  IDUrl;

    public UploadFileRequestBody(RequestBody requestBody, OnHttpUploadListener listener ,   int fileTag , int IDUrl ) {
        this.mRequestBody = requestBody;
        this.listener = listener;
        this.fileTag = fileTag;
        this.IDUrl = IDUrl;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() {
        // OkHttp treats -1 as an unknown length, which is also what an IOException from the
        // wrapped body turns into here.
        try {
            return mRequestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    protected CountingSink countingSink;

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counter per write means a repeated writeTo reports progress from zero again.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        mRequestBody.writeTo(bufferedSink);
        // Without this flush, bytes still in the buffer would not reach the counting sink or the
        // network before writeTo returns.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are counted only after the delegate accepts them, so progress never runs ahead
            // of what was passed on.
            super.write(source, byteCount);

            bytesWritten += byteCount;
            if (listener != null) {
                // contentLength() is asked again for each chunk, so the total comes from the
                // wrapped body and may be -1 when unknown.
                listener.onUploadProgress(bytesWritten, contentLength(),fileTag,IDUrl);
            }
        }
    }
}
