/*
 * Cancelling job node that passes each completion to handler. invoke casts its argument to a
 * Throwable and calls u, which ignores the cause and hands the result of v() to
 * handler.setUpdateListener. accepts and getParent both defer to v(), with accepts returning its
 * onChildCancelled verdict.
 */
package unnamed;

import kotlinx.coroutines.JobCancellingNode;
import kotlin.Unit;

public final class ChildJobNode extends JobCancellingNode implements ThrowableHandler {

        public final DataSourceListener handler;

        public ChildJobNode(DataSourceListener parent) {
            this.handler = parent;
        }

        @Override
        public boolean accepts(Throwable cause) {
            return v().onChildCancelled(cause);
        }

        @Override
        public ParentGroup getParent() {
            return v();
        }

        @Override
        public Object invoke(Object o) {
            u((Throwable) o);
            return Unit.INSTANCE;
        }

        @Override
        public void u(Throwable cause) {
            handler.setUpdateListener(v());
        }
    }
