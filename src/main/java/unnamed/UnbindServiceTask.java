/*
 * Unbinds the owner controller from its service when it holds one, clearing the bound flag, the
 * service and the connection, then always calls onUnbound.
 */
package unnamed;

public final class UnbindServiceTask extends ChunkTask {
   public final BoundServiceController owner;

   @Override
   public final void execute() {
      BoundServiceController controller = this.owner;
      if (controller.service != null) {
         Object[] args = new Object[0];
         controller.logger.debug("Unbind from service.", args);
         controller.context.unbindService(controller.serviceConnection);
         controller.bound = false;
         // Clearing service makes a second run skip the unbind.
         controller.service = null;
         controller.serviceConnection = null;
      }

      controller.onUnbound();
   }

   public UnbindServiceTask(BoundServiceController owner) {
      super();
      this.owner = owner;
   }
}
