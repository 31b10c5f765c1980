// Stand-in for the model manager that com.google.mlkit:translate (not served here) registers with
// ML Kit common (served): it answers RemoteModelManager calls for TranslateRemoteModel. A model is
// a mark, one file per language in the app's no-backup files folder (where ML Kit keeps its
// models): a download while the device is online writes the mark (offline it fails), the
// downloaded set lists the marks, a delete removes one. The translating itself is handed on to the
// content-server stand-in (see Translation). ML Kit finds this class through the manifest, in the
// MlKitComponentDiscoveryService entry:
//   <meta-data android:name="com.google.firebase.components:com.google.mlkit.nl.translate.TranslateRegistrar"
//       android:value="com.google.firebase.components.ComponentRegistrar" />
package com.google.mlkit.nl.translate;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TranslateRegistrar implements ComponentRegistrar {
    private static File folder() {
        return new File(MlKitContext.getInstance().getApplicationContext().getNoBackupFilesDir(), "translate_models");
    }

    private static File mark(String language) {
        return new File(folder(), language);
    }

    static boolean isDownloaded(String language) {
        return mark(language).exists();
    }

    static Task<Void> download(String language) {
        Context app = MlKitContext.getInstance().getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()) == null) {
            return Tasks.forException(new MlKitException("No network to download the translation model: " + language,
                    MlKitException.UNAVAILABLE));
        }
        File mark = mark(language);
        try {
            mark.getParentFile().mkdirs();
            mark.createNewFile();
        } catch (IOException e) {
            return Tasks.forException(new MlKitException("Cannot store the translation model: " + language,
                    MlKitException.INTERNAL, e));
        }
        return Tasks.forResult(null);
    }

    @Override
    public List<Component<?>> getComponents() {
        final RemoteModelManagerInterface<TranslateRemoteModel> manager =
                new RemoteModelManagerInterface<TranslateRemoteModel>() {
                    @Override
                    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                        mark(model.getLanguage()).delete();
                        return Tasks.forResult(null);
                    }

                    @Override
                    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                        return TranslateRegistrar.download(model.getLanguage());
                    }

                    @Override
                    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                        Set<TranslateRemoteModel> models = new HashSet<>();
                        String[] languages = folder().list();
                        if (languages != null) {
                            for (String language : languages) models.add(new TranslateRemoteModel.Builder(language).build());
                        }
                        return Tasks.forResult(models);
                    }

                    @Override
                    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                        return Tasks.forResult(isDownloaded(model.getLanguage()));
                    }
                };
        Provider<RemoteModelManagerInterface<TranslateRemoteModel>> provider =
                new Provider<RemoteModelManagerInterface<TranslateRemoteModel>>() {
                    @Override
                    public RemoteModelManagerInterface<TranslateRemoteModel> get() {
                        return manager;
                    }
                };
        return Collections.<Component<?>>singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, provider),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
