/*
 * Carries a question-bank request's type plus limit and offset, with getters and setters for each
 * field and a toString that prints all three quoted.
 */
package com.branorex.english.translate.language.word.dictionary.request;

public class QuestionBankRequest
{
    public  String type;
    /**
     * Limit and offset are stored as text, so nothing here checks that they are numbers or in
     * range, and null passes through unchanged.
     */
    public String limit;
    public String offset;

    public String getLimit() {
        return limit;
    }

    public String getOffset() {
        return offset;
    }

    public String getType() {
        return type;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "QuestionBankRequest{" +
                "type='" + type + '\'' +
                ", limit='" + limit + '\'' +
                ", offset='" + offset + '\'' +
                '}';
    }
}
