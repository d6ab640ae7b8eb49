/*
 * Three suspend helpers run a block on the Default, IO or Main dispatcher through withContext,
 * suspending the caller until the block's value comes back.
 */
package co.belrabex.encoder.utils.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crossinline lets the block run inside the withContext lambda but forbids non-local returns from
 * it; passing a dispatcher replaces the default one.
 */
internal suspend inline fun <T> onDefault(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    crossinline block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}

internal suspend inline fun <T> onIO(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}

/**
 * Dispatchers.Main needs a main dispatcher on the classpath, as Android provides.
 */
internal suspend inline fun <T> onUI(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    crossinline block: suspend CoroutineScope.() -> T
): T {
    return withContext(dispatcher) {
        block()
    }
}
