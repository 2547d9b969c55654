package net.eltaria;

import com.bumptech.glide.f_2;

import intrinsics.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rest.Call;
import rest.CallAdapter;
import rest.CallAdapterFactory;
import rest.ResultCallAdapter;
import rest.Retrofit;

import result.Result;

public final class ResultCallAdapterFactory extends CallAdapterFactory {
    // Handles only return types of the form Call<Result<T>>
    @Override
    public final CallAdapter get(final Type returnType, Annotation[] annotations, final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Returning null declines the type so other adapter factories can be tried.
        if (!Intrinsics.areEqual(Call.class, f_2.X(returnType))) {
            return null;
        }

        // A raw Call has no type argument to inspect.
        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }

        Type responseType = f_2.W(0, (ParameterizedType) returnType);

        if (!Intrinsics.areEqual(f_2.X(responseType), Result.class)) {
            return null;
        }

        // A raw Result without a type argument falls back to Void as the body type.
        if (responseType instanceof ParameterizedType) {
            Type bodyType = f_2.W(0, (ParameterizedType) responseType);
            Intrinsics.checkNotNull(bodyType);
            return new ResultCallAdapter(bodyType);
        } else {
            return new ResultCallAdapter(Void.class);
        }
    }
}
