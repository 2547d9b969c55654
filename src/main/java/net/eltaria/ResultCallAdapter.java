package net.eltaria;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts Call<T> to Call<Result<T>>: the body type is responseType.
 */
public final class ResultCallAdapter implements CallAdapter<Object, Call<Object>> {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    @Override
    public final Call<Object> adapt(Call<Object> call) {
        return new ResultCall(call);
    }
}
