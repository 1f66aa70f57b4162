package com.mt.utils;

import com.mt.domain.http.RetrofitHelper;
import com.mt.ui.adapter.NodeAdapter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

import org.koin.viewmodel.BundleExtKt;

/**
 * Supplies the value selected by {@code kind} when invoked.
 */
public final class ProviderFunction implements Function0 {

    /**
     * Selects which supplier invoke() calls; only 0 to 13 have their own branch, and any other
     * value, including negatives, falls through to the shared API service.
     */
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call returns whatever the target yields at that moment; nothing is cached here, so
        // repeated invokes may see different values.
        switch (kind) {
            case 0:
                return ExtKt.returnUnitFromCountdownStart();
            case 1:
                return DebugProbesImpl.OooO00o();
            case 2:
                return JsonElementSerializer.OooO0O0();
            case 3:
                return JsonElementSerializer.OooO0OO();
            case 4:
                return JsonElementSerializer.OooO0Oo();
            case 5:
                return JsonElementSerializer.OooO0o0();
            case 6:
                return JsonElementSerializer.OooO0o();
            case 7:
                return BundleExtKt.OooO00o();
            case 8:
                return NodeAdapter.getNodeDelayShowConfig();
            case 9:
                return NodeAdapter.getSignalBestThreshold();
            case 10:
                return NodeAdapter.getSignalGoodThreshold();
            case 11:
                return RetrofitHelper.getSharedFirstControlService();
            case 12:
                return RetrofitHelper.getSharedSecondControlService();
            case 13:
                return RetrofitHelper.getSharedThirdControlService();
            // Default branch, so an unexpected kind never throws but quietly yields the shared API
            // service.
            default:
                return RetrofitHelper.getSharedApiService();
        }
    }
}
