/*
 * Same three methods as ResponseCallback, used by APIRequest only for getBeginnerAPIResponse.
 */
package com.branorex.english.translate.language.word.dictionary.api;

public interface ResponseCallback2 {
    void ResponseFailCallBack(Object message);

    void ResponseSuccessCallBack(Object body);

    /**
     * Never reached from APIRequest, whose typed body always binds to the Object overload.
     */
    void ResponseSuccessCallBack(String response);

}
