/*
 * Entry point installed in the singleton component that the afternoon receiver's base class casts
 * to. Through it, the component fills the receiver's injected fields.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepeatNewsAfternoonAlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RepeatNewsAfternoonAlarmReceiver_GeneratedInjector {
  void injectRepeatNewsAfternoonAlarmReceiver(
      RepeatNewsAfternoonAlarmReceiver repeatNewsAfternoonAlarmReceiver);
}
