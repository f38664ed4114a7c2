/*
 * Serves the picture-source popup of BbsFragment: each recognised button closes the popup and
 * starts a system activity for a result, the gallery picker with request code 2 or the camera with
 * request code 1, so the fragment's result handling can tell the two apart by code.
 */
package com.jalrirex.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.jalrirex.config.AppConstants;
import com.lorlefen.app.R;
import com.ocean.util.FileTool;

import java.io.File;

/**
 * BBS图片选择点击监听器
 */
class BbsImagePickerClickListener implements View.OnClickListener {
    final BbsFragment fragment;

    BbsImagePickerClickListener(BbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.local_img_btn) {
            fragment.picPopup.dismiss();
            Intent getImageIntent = new Intent(Intent.ACTION_PICK, null);
            getImageIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // 请求码 2：相册选图
            fragment.startActivityForResult(getImageIntent, 2);
        } else if (v.getId() == R.id.photo_btn) {
            fragment.picPopup.dismiss();
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // Creates the image directory and deletes files from an earlier capture, so the camera
            // writes a fresh temp_head.jpg and no old crop is left behind.
            FileTool.createDirPrefixx(AppConstants.imgPath);
            FileTool.delFile(AppConstants.imgPath + "temp_head.jpg");
            FileTool.delFile(AppConstants.imgPath + "temp_head_crop.jpg");
            // EXTRA_OUTPUT makes the camera save the full image to this file rather than return a
            // thumbnail in the result intent.
            intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(AppConstants.imgPath,
                            "temp_head.jpg")));
            // 请求码 1：拍照
            fragment.startActivityForResult(intent, 1);
        }
    }
}
