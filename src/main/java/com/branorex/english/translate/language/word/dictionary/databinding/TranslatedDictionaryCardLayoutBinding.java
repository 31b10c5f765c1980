/*
 * Holds typed references to the views of the translated_dictionary_card_layout layout, a CardView
 * root with twelve required descendants. A caller gets an instance either from inflate, which
 * builds the layout and then calls bind, or from bind on a view that is already inflated. bind
 * looks up each id in a fixed order and throws on the first one it cannot find, so a returned
 * instance never holds a null field. Every field is final and is set once in the private
 * constructor.
 */
package com.branorex.english.translate.language.word.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.english.translate.language.word.dictionary.R;

public final class TranslatedDictionaryCardLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object that was passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardAntonymContent;

  @NonNull
  public final TextView cardDefinitionContent;

  @NonNull
  public final TextView cardExampleContent;

  @NonNull
  public final ConstraintLayout clCardLayout;

  @NonNull
  public final ConstraintLayout expandedLayout;

  @NonNull
  public final ImageView ivArrowExpandToggle;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayoutCompat llAntonyms;

  @NonNull
  public final LinearLayoutCompat llDefinition;

  @NonNull
  public final LinearLayoutCompat llExample;

  @NonNull
  public final TextView wordEnglish;

  @NonNull
  public final TextView wordHindi;

  /**
   * Private, so instances come only from bind, which finds every argument before construction.
   */
  private TranslatedDictionaryCardLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView cardAntonymContent, @NonNull TextView cardDefinitionContent,
      @NonNull TextView cardExampleContent, @NonNull ConstraintLayout clCardLayout,
      @NonNull ConstraintLayout expandedLayout, @NonNull ImageView ivArrowExpandToggle,
      @NonNull ImageView ivSpeaker, @NonNull LinearLayoutCompat llAntonyms,
      @NonNull LinearLayoutCompat llDefinition, @NonNull LinearLayoutCompat llExample,
      @NonNull TextView wordEnglish, @NonNull TextView wordHindi) {
    this.rootView = rootView;
    this.cardAntonymContent = cardAntonymContent;
    this.cardDefinitionContent = cardDefinitionContent;
    this.cardExampleContent = cardExampleContent;
    this.clCardLayout = clCardLayout;
    this.expandedLayout = expandedLayout;
    this.ivArrowExpandToggle = ivArrowExpandToggle;
    this.ivSpeaker = ivSpeaker;
    this.llAntonyms = llAntonyms;
    this.llDefinition = llDefinition;
    this.llExample = llExample;
    this.wordEnglish = wordEnglish;
    this.wordHindi = wordHindi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatedDictionaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatedDictionaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so parent only supplies
    // layout params and the call returns the card itself instead of the parent.
    View root = inflater.inflate(R.layout.translated_dictionary_card_layout, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatedDictionaryCardLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // The first null breaks out of this labeled block and later ids are not checked, so only the
    // first missing view in this order is reported. Example: if llDefinition and word_hindi were
    // both absent, the message would name only llDefinition.
    missingId: {
      id = R.id.cardAntonymContent;
      TextView cardAntonymContent = ViewBindings.findChildViewById(rootView, id);
      if (cardAntonymContent == null) {
        break missingId;
      }

      id = R.id.cardDefinitionContent;
      TextView cardDefinitionContent = ViewBindings.findChildViewById(rootView, id);
      if (cardDefinitionContent == null) {
        break missingId;
      }

      id = R.id.cardExampleContent;
      TextView cardExampleContent = ViewBindings.findChildViewById(rootView, id);
      if (cardExampleContent == null) {
        break missingId;
      }

      id = R.id.clCardLayout;
      ConstraintLayout clCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCardLayout == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      ConstraintLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand_toggle;
      ImageView ivArrowExpandToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpandToggle == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.llAntonyms;
      LinearLayoutCompat llAntonyms = ViewBindings.findChildViewById(rootView, id);
      if (llAntonyms == null) {
        break missingId;
      }

      id = R.id.llDefinition;
      LinearLayoutCompat llDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llDefinition == null) {
        break missingId;
      }

      id = R.id.llExample;
      LinearLayoutCompat llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.word_english;
      TextView wordEnglish = ViewBindings.findChildViewById(rootView, id);
      if (wordEnglish == null) {
        break missingId;
      }

      id = R.id.word_hindi;
      TextView wordHindi = ViewBindings.findChildViewById(rootView, id);
      if (wordHindi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView, even when all
      // twelve children were found.
      return new TranslatedDictionaryCardLayoutBinding((CardView) rootView, cardAntonymContent,
          cardDefinitionContent, cardExampleContent, clCardLayout, expandedLayout,
          ivArrowExpandToggle, ivSpeaker, llAntonyms, llDefinition, llExample, wordEnglish,
          wordHindi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
