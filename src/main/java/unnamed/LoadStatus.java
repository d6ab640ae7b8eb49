/*
 * Four states a load can be in: ready, not ready, done, failed.
 */
package unnamed;

public enum LoadStatus
{
    Ready, 
    NotReady, 
    Done, 
    Failed;
}
