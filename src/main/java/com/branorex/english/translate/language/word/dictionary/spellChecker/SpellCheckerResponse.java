/*
 * Gson wrapper for a spell-check reply. It holds the response code and message as strings, plus
 * the nested data object parsed as SpellCheckerDataResponse.
 */
package com.branorex.english.translate.language.word.dictionary.spellChecker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpellCheckerResponse {
    @Expose
    @SerializedName("ResponseCode")
    String ResponseCode;

    @Expose
    @SerializedName("ResponseMessage")
    String ResponseMessage;

    @Expose
    @SerializedName("data")
    SpellCheckerDataResponse data;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public SpellCheckerDataResponse getData() {
        return data;
    }

    public void setData(SpellCheckerDataResponse data) {
        this.data = data;
    }

    /**
     * Embeds the toString of data, or the text null when data is absent.
     */
    @Override
    public String toString() {
        return "SpellCheckerResponse{" +
                "ResponseCode='" + ResponseCode + '\'' +
                ", ResponseMessage='" + ResponseMessage + '\'' +
                ", data=" + data +
                '}';
    }
}
