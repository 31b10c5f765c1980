package com.branorex.english.translate.language.word.dictionary.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.english.translate.language.word.dictionary.common.GlobalData;
import com.branorex.english.translate.language.word.dictionary.model.AdModel;

import java.io.File;

/**
 * The start screen's full-screen house ad: picture GlobalData.AD_index, saved on the device or
 * downloaded; a tap opens the app's store page, Back closes it.
 */
public class FullScreenAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);

        Bitmap bitmap = null;
        String packageName = null;
        int index = GlobalData.AD_index;
        if (index < GlobalData.al_ad_full_image_from_storage.size()) {
            File file = GlobalData.al_ad_full_image_from_storage.get(index);
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            packageName = file.getName().substring(0, file.getName().lastIndexOf('.')).replace("_", ".");
        } else if (index < GlobalData.al_ad_full_image_from_api.size()) {
            AdModel ad = GlobalData.al_ad_full_image_from_api.get(index);
            byte[] bytes = Base64.decode(ad.full_img, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            packageName = ad.getPackage_name();
        }
        if (bitmap == null) {
            finish();
            return;
        }
        image.setImageBitmap(bitmap);
        final String store = "market://details?id=" + packageName;
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
    }
}
