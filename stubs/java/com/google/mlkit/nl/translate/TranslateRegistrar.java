// Stand-in for the model manager that com.google.mlkit:translate (not served here) registers with
// ML Kit common (served): it answers RemoteModelManager calls for TranslateRemoteModel. No model is
// on the device and none can be downloaded here: the downloaded set is empty, a download fails,
// a delete succeeds (nothing is left). ML Kit finds this class through the manifest, in the
// MlKitComponentDiscoveryService entry:
//   <meta-data android:name="com.google.firebase.components:com.google.mlkit.nl.translate.TranslateRegistrar"
//       android:value="com.google.firebase.components.ComponentRegistrar" />
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TranslateRegistrar implements ComponentRegistrar {
    static MlKitException noDownload(String what) {
        return new MlKitException("No translation model can be downloaded here: " + what,
                MlKitException.UNAVAILABLE);
    }

    @Override
    public List<Component<?>> getComponents() {
        final RemoteModelManagerInterface<TranslateRemoteModel> manager =
                new RemoteModelManagerInterface<TranslateRemoteModel>() {
                    @Override
                    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                        return Tasks.forResult(null);
                    }

                    @Override
                    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                        return Tasks.forException(noDownload(model.getLanguage()));
                    }

                    @Override
                    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                        return Tasks.forResult(Collections.<TranslateRemoteModel>emptySet());
                    }

                    @Override
                    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                        return Tasks.forResult(false);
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
