/*
 * A Function0 whose invoke returns a value chosen by the kind fixed at construction. The value is
 * fetched again on every call and nothing is cached. Kinds 2 to 6 map to element descriptors 0 to
 * 4 of JsonElementSerializer's descriptor, and kinds 8 to 10 read NodeAdapter static getters.
 * Kinds 11 to 13 return RetrofitHelper's shared control services, and any kind outside 0 to 13,
 * negatives included, falls through to the shared API service.
 */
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

    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ExtKt.returnUnitFromCountdownStart();
            case 1:
                try {
                    // The method is looked up by its exact declared name and made accessible,
                    // because getDeclaredMethod also finds non-public methods; the null receiver
                    // fits only a static method.
                    java.lang.reflect.Method cleaner = DebugProbesImpl.class.getDeclaredMethod("startWeakRefCleanerThread$lambda$2");
                    cleaner.setAccessible(true);
                    return cleaner.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // Lookup, access and in-method failures arrive as checked reflective
                    // exceptions, so they are rethrown unchecked to fit invoke's signature.
                    throw new IllegalStateException(e);
                }
            case 2:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(0);
            case 3:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(1);
            case 4:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 5:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(3);
            case 6:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(4);
            case 7:
                return BundleExtKt.emptyState().invoke();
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
            default:
                return RetrofitHelper.getSharedApiService();
        }
    }
}
