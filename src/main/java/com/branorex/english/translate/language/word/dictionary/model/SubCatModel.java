package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

/**
 * One app of an app-center category (CategoryModel.sub_category). Serializable like its category.
 */
public class SubCatModel implements Serializable {
    public String id;
    public String app_id;
    public String position;
    public String name;
    public String icon;
    public String star;
    public String installed_range;
    public String app_link;
    public String banner_image;
    public String banner;

    public void setId(String id) {
        this.id = id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setInstalled_range(String installed_range) {
        this.installed_range = installed_range;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
