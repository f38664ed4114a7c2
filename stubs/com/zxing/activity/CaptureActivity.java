// Stand-in for the barcode scanner screen (com.zxing.activity.CaptureActivity). There is no camera
// to scan with: the screen takes the code's text as typed or pasted, and returns it as the scanner
// does, RESULT_OK with the extra "result" (String). Back returns RESULT_CANCELED.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorlefen.app.R;

/**
 * 扫描二维码
 */
public class CaptureActivity extends Activity {
    private EditText resultEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        resultEdit = (EditText) findViewById(R.id.capture_result_et);
        findViewById(R.id.capture_done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(resultEdit.getText().toString().trim());
            }
        });
    }

    /**
     * 返回扫描结果；内容为空时不返回
     */
    private void handleResult(String text) {
        if (TextUtils.isEmpty(text)) {
            resultEdit.setError(getString(R.string.capture_empty));
            return;
        }
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", text);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
