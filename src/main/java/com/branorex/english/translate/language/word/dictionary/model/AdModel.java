package com.branorex.english.translate.language.word.dictionary.model;

import java.io.Serializable;

/**
 * One house ad of the legacy screens' ad lists (GlobalData).
 */
public class AdModel implements Serializable {
}
