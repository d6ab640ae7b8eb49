package unnamed;

import com.syvitia.quickride.androidapp.tips.RideEtiquettes;

/**
 * Advances the etiquette slides by one page on the main thread, wrapping to the first slide
 * after the last. RideEtiquettes.currentPosition always ends one ahead of the page on screen.
 */
public final class SlideUpdateTask implements Runnable {

    @Override
    public final void run() {
        if (RideEtiquettes.viewPager == null || RideEtiquettes.etiquetteInfos == null) {
            return;
        }
        if (RideEtiquettes.currentPosition >= RideEtiquettes.etiquetteInfos.size()) {
            RideEtiquettes.currentPosition = 0;
        }
        RideEtiquettes.viewPager.setCurrentItem(RideEtiquettes.currentPosition++, true);
    }
}
