package app.extensions

import androidx.lifecycle.MutableLiveData
import network.ApiException
import uistate.ContentState
import uistate.ErrorState
import uistate.SnackbarKind

/**
 * Posts the screen state a load ended in: content on success, else an error (a server answer that
 * is no success is a server error, anything else a connection error). Returns the result.
 */
fun <T> Result<T>.emitStatus(state: MutableLiveData<Any?>): Result<T> {
    val error = exceptionOrNull()
    state.postValue(
        when (error) {
            null -> ContentState
            is ApiException -> ErrorState(SnackbarKind.SERVER)
            else -> ErrorState(SnackbarKind.CONNECTION)
        }
    )
    return this
}
