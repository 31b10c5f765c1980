package com.branorex.english.translate.language.word.dictionary.spellChecker;

/**
 * The text the older API's spell_check is asked about.
 */
public class SpellCheckerRequest {
    String spell;

    public String getSpell() {
        return spell;
    }
}
