package unnamed;

/** Listener registry for PiP mode changes. */
public interface PipModeListenerRegistry {

  /**
   * The listener receives a PipModeInfo each time picture-in-picture mode changes.
   */
  void addOnPictureInPictureModeChangedListener(ConfigurationConsumer<PipModeInfo> listener);

  void removeOnPictureInPictureModeChangedListener(ConfigurationConsumer<PipModeInfo> listener);
}
