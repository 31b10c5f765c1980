/*
 * Callback that receives the URL of a clicked in-app message action.
 */
package com.branorex.english.translate.language.word.dictionary.utils;

public interface ActionClickListener {

    void onButtonClick(String url);


}
