/*
 * WebView value callback that shows the received value as a Uri in a short toast; the value must
 * be a Uri or null, or the cast throws.
 */
package com.jalrirex.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

class UploadValueCallback implements ValueCallback {
    final WebInnerOpenActivity activity;

    UploadValueCallback(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    public void showUri(Uri uri) {
        Toast.makeText(activity.context, "uri==" + uri, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveValue(Object o) {
        showUri((Uri) o);
    }
}
