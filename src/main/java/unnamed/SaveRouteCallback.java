package unnamed;

/**
 * Told by SaveNewRouteActionsHandler (through RouteSaveListener) once the new route is saved as
 * the preferred route.
 */
public interface SaveRouteCallback {
    void onRouteSaved();
}
