/*
 * Coroutine context element that receives errors through handleError. Companion.INSTANCE is a
 * shared CoroutineContext.Key typed to this interface.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
   /**
    * Callers must deal with the two reflection exceptions this method may throw.
    */
   void handleError(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

   public static final class Companion implements CoroutineContext.Key<ExceptionHandler> {
      public static final ExceptionHandler.Companion INSTANCE = new ExceptionHandler.Companion();
   }
}
