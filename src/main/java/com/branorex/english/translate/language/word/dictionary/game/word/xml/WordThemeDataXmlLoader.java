package com.branorex.english.translate.language.word.dictionary.game.word.xml;

import android.content.Context;
import android.util.Xml;

import com.branorex.english.translate.language.word.dictionary.game.word.model.GameTheme;
import com.branorex.english.translate.language.word.dictionary.game.word.model.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the local word data of word search and hangman (assets/game_words.xml): themes, each with
 * its words, as &lt;theme name="…"&gt;&lt;word&gt;…&lt;/word&gt;…&lt;/theme&gt;. Words come in upper case; a word's
 * gameThemeId is its theme's name.
 */
public class WordThemeDataXmlLoader {

    private static final String FILE_NAME = "game_words.xml";

    private List<GameTheme> gameThemes = new ArrayList<>();
    private List<Word> words = new ArrayList<>();

    public WordThemeDataXmlLoader(Context context) {
        try (InputStream input = context.getAssets().open(FILE_NAME)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            GameTheme theme = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("theme".equals(parser.getName())) {
                    theme = new GameTheme(gameThemes.size() + 1, parser.getAttributeValue(null, "name"));
                    gameThemes.add(theme);
                } else if ("word".equals(parser.getName()) && theme != null) {
                    String string = parser.nextText().trim().toUpperCase(Locale.ROOT);
                    words.add(new Word(words.size() + 1, theme.getName(), string));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<GameTheme> getGameThemes() {
        return gameThemes;
    }

    public List<Word> getWords() {
        return words;
    }

    public void release() {
        gameThemes = new ArrayList<>();
        words = new ArrayList<>();
    }
}
