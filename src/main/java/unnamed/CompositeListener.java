/*
 * Merges ValueCallbackTarget and Lottie Content into one type, adding no members.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

public interface CompositeListener extends ValueCallbackTarget, Content {}
