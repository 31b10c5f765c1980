/*
 * Declares the app's Hilt component tree: one singleton root and seven child components, each
 * child attached to its parent by a builder module listed on that parent. The tree runs from
 * SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * component implements the injector interfaces of the Android classes it serves, plus the entry
 * points Hilt's managers use to fetch child builders. Bindings from a parent's modules are visible
 * in all of its descendants.
 */
package com.branorex.english.translate.language.word.dictionary;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.branorex.english.translate.language.word.dictionary.activity.NewPronunciationActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.activity.NewSplashActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.activity.SettingsActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.dictionary.activity.DictionaryTypeActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.courses.view.CoursesListActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.courses.viewmodel.CoursesViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.features.di.NetworkModule;
import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.features.longVideo.view.SeeAllLongVideoActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.home.utils.ShortVideoWorkManagerNotification_HiltModule;
import com.branorex.english.translate.language.word.dictionary.features.longVideo.viewmodel.LongVideoViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.features.news.utils.NewsWorkManagerNotification_HiltModule;
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsAfternoonAlarmReceiver_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.news.receiver.RepeatNewsEveningAlarmReceiver_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailReadMore_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.news.view.NewsDetailsActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.news.view.dialog.TabToTranslateBottomSheet_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.news.viewmodel.NewsViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeFragment_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.NewsDetailsFragment_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.OnScreenTranslateFragment_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.TextTranslatorFragment_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.newui.revenuecat.BaseRevenueCatActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.QuickTranslateLandingActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.viewmodel.QuickTranslatorViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.view.ShortVideoActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.features.shortVideo.viewmodel.ShortVideoViewModel_HiltModules;
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.spellChecker.NewSpellCheckerActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.utils.revenuecat.RevenueCatModule;
import com.branorex.english.translate.language.word.dictionary.vocabulary.activity.VocabularyCategoryActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.wordOfDay.WordOfDayDetailActivity_GeneratedInjector;
import com.branorex.english.translate.language.word.dictionary.wordSentence.activity.WordSentenceActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class LearnEnglishApplication_HiltComponents {
  /**
   * Only a holder for the nested component types; the private constructor keeps it from being
   * instantiated.
   */
  private LearnEnglishApplication_HiltComponents() {}

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed on SingletonC, so ActivityRetainedC is a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed on SingletonC, so services get their component straight from the root with no
   * activity-level parent.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, so each ViewModelC is created under the retained component and
   * can use the bindings of that component's modules.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on ActivityC, so ViewC hangs directly off an activity with no fragment in between.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityC, so each FragmentC is a child of its host activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on FragmentC, which makes ViewWithFragmentC the deepest level, able to reach fragment,
   * activity, retained and singleton bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          NewsWorkManagerNotification_HiltModule.class,
          ShortVideoWorkManagerNotification_HiltModule.class,
          RevenueCatModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LearnEnglishApplication_GeneratedInjector,
      RepeatNewsAfternoonAlarmReceiver_GeneratedInjector,
      RepeatNewsEveningAlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * There is one instance per activity, and ActivityScoped bindings are shared only within that
   * activity. Each *_GeneratedInjector parent supplies the inject method for one activity class,
   * so a newly injected activity must be added here. The DefaultViewModelFactories and creator
   * entry points give activities Hilt's view model factory. The fragment and view builder entry
   * points match the two builder modules in the list above.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements NewPronunciationActivity_GeneratedInjector,
      NewSplashActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      DictionaryTypeActivity_GeneratedInjector,
      CoursesListActivity_GeneratedInjector,
      SeeAllLongVideoActivity_GeneratedInjector,
      NewsDetailReadMore_GeneratedInjector,
      NewsDetailsActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      BaseRevenueCatActivity_GeneratedInjector,
      QuickTranslateLandingActivity_GeneratedInjector,
      ShortVideoActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      NewSpellCheckerActivity_GeneratedInjector,
      VocabularyCategoryActivity_GeneratedInjector,
      WordOfDayDetailActivity_GeneratedInjector,
      WordSentenceActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This is the builder type that Hilt's activity component manager fetches through
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * This component outlives a single activity instance because Hilt keeps it across configuration
   * changes, so view model keys are tied to it rather than to ActivityC. Each view model's
   * KeyModule sits here and its BindsModule sits in ViewModelC. The same six view models appear in
   * both lists, and the two lists must stay paired. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children.
   */
  @Subcomponent(modules = {
      CoursesViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      LongVideoViewModel_HiltModules.KeyModule.class,
      NewsViewModel_HiltModules.KeyModule.class,
      QuickTranslatorViewModel_HiltModules.KeyModule.class,
      ShortVideoViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC with no modules of its own. It injects the media projection and
   * accessibility services and limits ServiceScoped bindings to one service instance.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MediaProjectionService_GeneratedInjector,
      QuickTranslatorAccessibilityService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Fetched through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One is created per view model, and ViewModelScoped bindings live as long as that view model.
   * The BindsModule entries supply the view model bindings that the HiltViewModelFactory entry
   * point exposes, covering the same classes as the KeyModule entries in ActivityRetainedC.
   */
  @Subcomponent(modules = {
      CoursesViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      LongVideoViewModel_HiltModules.BindsModule.class,
      NewsViewModel_HiltModules.BindsModule.class,
      QuickTranslatorViewModel_HiltModules.BindsModule.class,
      ShortVideoViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built through ViewModelCBuilderModule in ActivityRetainedC, so its parent is the retained
    // component, not ActivityC.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Scoped to one view attached to an activity. With no modules or injectors, it adds only the
   * scope and access to ActivityC's bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One is created per fragment under the host activity's ActivityC, so fragments can use both
   * activity-scoped and retained bindings. The five injector parents cover four fragments and the
   * translate bottom sheet. FragmentEntryPoint gives them the default view model factory, and the
   * view-with-fragment builder entry point matches ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements TabToTranslateBottomSheet_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector,
      OnScreenTranslateFragment_GeneratedInjector,
      TextTranslatorFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Fetched through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * It has the same ViewScoped annotation as ViewC but a different parent. A view built here sits
   * under FragmentC and can reach fragment bindings that ViewC cannot.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
