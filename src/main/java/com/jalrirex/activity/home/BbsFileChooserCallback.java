/*
 * Receives the value a WebView file chooser hands back, casts it to Uri in onReceiveValue and
 * shows it as a short toast through showUri.
 */
package com.jalrirex.activity.home;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

class BbsFileChooserCallback implements ValueCallback{
    final BbsFragment fragment;
    BbsFileChooserCallback(BbsFragment fragment) {
        this.fragment = fragment;
    }

    public void showUri(Uri uri){
        // A null uri still shows, as "uri==null", because string concatenation turns null into
        // text.
        Toast.makeText(fragment.context,"uri=="+uri,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onReceiveValue(Object value) {
        showUri((Uri)value);
    }
}
