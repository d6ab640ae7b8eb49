/*
 * Declares runInTransaction, which takes a body and returns its execute() result type.
 */
package unnamed;

public interface TransactionRunner {
   <T> T runInTransaction(TransactionRunner.TransactionBody<T> transactionBody);

   public interface TransactionBody<T> {
      T execute();
   }
}
