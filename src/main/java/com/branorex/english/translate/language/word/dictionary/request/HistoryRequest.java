package com.branorex.english.translate.language.word.dictionary.request;

/**
 * Holds limit and offset as strings, so callers format the numbers themselves.
 */
public class HistoryRequest {
    public String limit;
    public String offset;

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
