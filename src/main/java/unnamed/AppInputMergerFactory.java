/*
 * Subclasses the work library's InputMergerFactory, adding only a public no-argument constructor.
 */
package unnamed;

import androidx.work.InputMergerFactory;

public final class AppInputMergerFactory extends InputMergerFactory {
  public AppInputMergerFactory() {}
}
