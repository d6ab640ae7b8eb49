/*
 * Base type combining the coroutine main dispatcher with DelaySupport.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractMainDispatcher extends MainCoroutineDispatcher implements DelaySupport {}
