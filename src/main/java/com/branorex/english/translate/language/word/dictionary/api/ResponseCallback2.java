package com.branorex.english.translate.language.word.dictionary.api;

/**
 * Same contract as ResponseCallback; used by getBeginnerAPIResponse.
 */
public interface ResponseCallback2 {
    void ResponseFailCallBack(Object obj);

    void ResponseSuccessCallBack(Object obj);

    void ResponseSuccessCallBack(String response);

}
