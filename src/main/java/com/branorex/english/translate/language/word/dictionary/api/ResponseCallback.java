/*
 * Listener through which APIRequest's fetch methods deliver parsed bodies or failure messages.
 */
package com.branorex.english.translate.language.word.dictionary.api;

public interface ResponseCallback {
    /**
     * Receives the Throwable's message, which can be null.
     */
    void ResponseFailCallBack(Object message);
    void ResponseSuccessCallBack(Object body);
    /**
     * No APIRequest method calls this overload; each passes a typed body that binds to the Object
     * version.
     */
    void ResponseSuccessCallBack(String response);

}
