package unnamed;

/**
 * The access id and secret key that the IoT connection signs in with.
 */
public interface EmployeeBasicDetailsSaveListener extends DataHandle {
}
