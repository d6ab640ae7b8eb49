/*
 * Draws one frame through the view's renderer when run. If the view's renderer field is null, the
 * run does nothing.
 */
package unnamed;

import co.belrabex.hvcamera.HVMagicView;

public final class DeferredRenderRunnable implements Runnable {
    public final HVMagicView view;

    public DeferredRenderRunnable(HVMagicView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        Renderer renderer = this.view.a;
        if(renderer != null) {
            renderer.renderFrame();
        }
    }
}
