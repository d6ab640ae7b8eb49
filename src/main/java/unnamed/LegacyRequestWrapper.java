package unnamed;

/**
 * A deprecated subclass of BaseRequest that only passes its ApiCallResponse target on to the
 * parent constructor.
 */
@Deprecated
public final class LegacyRequestWrapper extends BaseRequest {
	public LegacyRequestWrapper(ApiCallResponse<?> target) {
		super(target);
	}
}
