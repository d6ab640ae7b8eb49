/*
 * Builds DefaultTaskScheduler instances from five injected providers. The constructor only stores
 * the providers, and each get() call asks every provider for a value and passes them to a new
 * scheduler, so no scheduler is cached or shared here.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultTaskSchedulerFactory implements ValueProvider {
   public final Provider<Executor> executorProvider;
   public final Provider<ExecutorHelper> executorHelperProvider;
   public final Provider<TransportScheduler> transportSchedulerProvider;
   public final Provider<PersistedEventStore> apiClientProvider;
   public final Provider<TransactionRunner> transactionRunnerProvider;

   public DefaultTaskSchedulerFactory(Provider executorProvider, Provider executorHelperProvider, TransportSchedulerProvider transportSchedulerProvider, Provider apiClientProvider, Provider transactionRunnerProvider) {
      this.executorProvider = executorProvider;
      this.executorHelperProvider = executorHelperProvider;
      this.transportSchedulerProvider = transportSchedulerProvider;
      this.apiClientProvider = apiClientProvider;
      this.transactionRunnerProvider = transactionRunnerProvider;
   }

   @Override
   public final Object get() {
      // The argument order must match DefaultTaskScheduler's constructor; the value from
      // apiClientProvider, a PersistedEventStore, goes in the fourth slot.
      return new DefaultTaskScheduler(this.executorProvider.get(), this.executorHelperProvider.get(), this.transportSchedulerProvider.get(), this.apiClientProvider.get(), this.transactionRunnerProvider.get());
   }
}
