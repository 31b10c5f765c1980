/*
 * One OkHttp Interceptor class whose target object and kind code decide which routine handles the
 * chain. The chosen routine's Response goes back to OkHttp unchanged, and any IOException it
 * throws propagates.
 */
package com.branorex.english.translate.language.word.dictionary.newAPI;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiClientInterceptor implements Interceptor {

    public final Object target;
    // Selects which lambda body runs.
    public final int kind;

    public ApiClientInterceptor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Object obj = this.target;
        // Kinds 0 and 1 need target to be a Context and hand the chain to APIBuilder's
        // applicationInterceptor or networkInterceptor. Any other kind needs a VungleApiClient, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return APIBuilder.applicationInterceptor((Context) obj, chain);
            case 1:
                return APIBuilder.networkInterceptor((Context) obj, chain);
            default:
                return VungleApiClient.a((VungleApiClient) obj, chain);
        }
    }
}
