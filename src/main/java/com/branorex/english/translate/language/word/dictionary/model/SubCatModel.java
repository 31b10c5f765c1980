package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

/**
 * One app of an app-center category (CategoryModel.sub_category). Serializable like its category.
 */
public class SubCatModel implements Serializable {
}
