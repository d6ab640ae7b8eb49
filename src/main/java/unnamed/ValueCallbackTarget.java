/*
 * Declares how a target registers a Lottie value callback for a property and resolves a KeyPath at
 * a given depth, using an accumulator list and the partial path built so far.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import com.airbnb.lottie.model.KeyPath;

public interface ValueCallbackTarget {
    void addValueCallback(LottieValueCallback callback, Object property);
    
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
