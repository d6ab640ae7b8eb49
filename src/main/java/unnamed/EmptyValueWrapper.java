/*
 * Wraps an ApiResult for display: toString yields Empty[ plus the value's text plus ], and a null
 * value prints as Empty[null].
 */
package unnamed;

public final class EmptyValueWrapper {
  public final Object value;

  public EmptyValueWrapper(ApiResult value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "Empty[" + value + "]";
  }
}
