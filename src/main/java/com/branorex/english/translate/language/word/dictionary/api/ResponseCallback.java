package com.branorex.english.translate.language.word.dictionary.api;

/**
 * At most one method per request; none if building the call failed.
 */
public interface ResponseCallback {
    void ResponseFailCallBack(Object obj);
    void ResponseSuccessCallBack(Object obj);
    void ResponseSuccessCallBack(String response);

}
