/*
 * Holds one category record: an id, a name, an active flag kept as a string, and a list of
 * subcategory models, all of which can be saved through Java serialization.
 */
package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    public String id;
    public String name;
    public String is_active;
    /**
     * This starts as an empty list, so a new object returns a non-null list until the setter
     * replaces it, and that setter may pass in null.
     */
    public ArrayList<SubCatModel> sub_category = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_active() {
        return is_active;
    }

    public ArrayList<SubCatModel> getSub_category() {
        return sub_category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setSub_category(ArrayList<SubCatModel> sub_category) {
        this.sub_category = sub_category;
    }
}
