package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

/**
 * One house ad of the legacy screens' ad lists (GlobalData).
 */
public class AdModel implements Serializable {
    public String app_link;
    public String thumb_image;
    public String full_thumb_image;
    public String package_name;
    public String name;
    public String full_img;

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getFull_thumb_image() {
        return full_thumb_image;
    }

    public void setFull_thumb_image(String full_thumb_image) {
        this.full_thumb_image = full_thumb_image;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFull_img(String full_img) {
        this.full_img = full_img;
    }
}
