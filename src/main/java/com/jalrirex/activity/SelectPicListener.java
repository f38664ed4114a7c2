/*
 * Click handler for the avatar picture popup. Either button dismisses the popup and makes sure the
 * image directory exists. It then starts an activity for a result, and the request code tells
 * UserInfoActivity which source is returning.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.jalrirex.config.AppConstants;
import com.lorlefen.app.R;
import com.ocean.util.FileTool;

import java.io.File;

/**
 * 修改头像弹层：拍照(请求1，照片存为temp_head.jpg)或从相册选(请求2)，之后由onActivityResult裁剪上传
 */
class SelectPicListener implements View.OnClickListener {
    final UserInfoActivity activity;

    SelectPicListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.local_img_btn) { // 相册
            activity.selectPicPopup.dismiss();
            FileTool.createDirPrefixx(AppConstants.imgPath);
            Intent i = new Intent(Intent.ACTION_PICK, null);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(i, activity.ALBUM_REQUEST);
        } else if (v.getId() == R.id.photo_btn) {// 拍照
            activity.selectPicPopup.dismiss();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            FileTool.createDirPrefixx(AppConstants.imgPath);
            // The previous photo and crop are deleted first, so any file found under these names
            // later comes from this capture.
            FileTool.delFile(AppConstants.imgPath + "temp_head.jpg");
            FileTool.delFile(AppConstants.imgPath + "temp_head_crop.jpg");// 移除裁剪图片
            // Uri.fromFile gives a file URI, and the camera app writes the full-size photo there
            // as temp_head.jpg inside imgPath.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConstants.imgPath, "temp_head.jpg")));
            activity.startActivityForResult(intent, activity.CAMERA_REQUEST);
        }
    }
}
