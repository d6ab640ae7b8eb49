/*
 * A Kotlin lambda, shared as one instance, that sets the enter and exit animations of a navigation
 * AnimBuilder to resource 0, so no animation plays.
 */
package unnamed;

import androidx.navigation.AnimBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoAnimationBlock extends Lambda implements Function1 {
    public static final NoAnimationBlock INSTANCE = new NoAnimationBlock();

    @Override
    public final Object invoke(Object obj) {
        AnimBuilder animBuilder = (AnimBuilder) obj;
        Intrinsics.f(animBuilder, "$this$anim");
        animBuilder.setEnter(0);
        animBuilder.setExit(0);
        return Unit.a;
    }

    public NoAnimationBlock() {
        // super(1) declares that the lambda takes one argument.
        super(1);
    }
}
