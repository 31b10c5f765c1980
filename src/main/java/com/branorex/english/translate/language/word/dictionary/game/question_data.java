package com.branorex.english.translate.language.word.dictionary.game;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of a question of the older word and sentence games; is_right is "1" for the right one.
 */
public class question_data {
    @SerializedName("answer")
    String answer;

    @SerializedName("is_right")
    String is_right;

    public String getAnswer() {
        return answer;
    }

    public String getIs_right() {
        return is_right;
    }
}
