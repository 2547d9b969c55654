/*
 * Retrofit adapter factory that accepts methods returning Call<Result<T>> and builds a
 * ResultCallAdapter for the inner body type T. Returning null for any other type lets Retrofit try
 * the next registered factory.
 */
package net.eltaria;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    // Handles only return types of the form Call<Result<T>>
    @Override
    public final CallAdapter get(final Type returnType, Annotation[] annotations, final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        if (!Intrinsics.areEqual(Call.class, getRawType(returnType))) {
            return null;
        }

        // A raw Call has no type argument to inspect, so it is declined.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }

        // The upper bound resolves wildcards, so Call<? extends Result<User>> yields Result<User>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        if (!Intrinsics.areEqual(getRawType(responseType), Result.class)) {
            return null;
        }

        // Example: Call<Result<List<User>>> gives the body type List<User>, while a raw Result
        // falls back to Void.class.
        if (responseType instanceof ParameterizedType) {
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
            Intrinsics.checkNotNull(bodyType);
            return new ResultCallAdapter(bodyType);
        } else {
            return new ResultCallAdapter(Void.class);
        }
    }
}
