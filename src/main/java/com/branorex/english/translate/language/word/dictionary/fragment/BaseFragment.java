package com.branorex.english.translate.language.word.dictionary.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the older Java fragments.
 */
public class BaseFragment extends Fragment {
}
