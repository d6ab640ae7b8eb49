/*
 * Brings one account's stored data objects to the AES_00 cipher version. It reads the account's
 * saved version from shared preferences, rewrites every row through the helper when needed, and
 * records AES_00 only after all updates succeed.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;

import java.util.ArrayList;

public final class DataObjectMigrator<T extends AbstractDataObject> extends BaseContextHolder {
     public static final int migrationVersion = 0;
     /**
      * Prefix of the preference key that holds this account's saved cipher version.
      */
     public final String accountName;

     public DataObjectMigrator(Context context, String accountName) {
          super(context);
          this.accountName = accountName;
     }

     /**
      * Re-encrypts every stored row when the saved cipher version is not the current one and
      * then records the current version. An unsupported saved version is only overwritten.
      *
      * @param dataHelper
      *            Your data helper.
      */
     public final void migrateEncryption(final DatabaseHelper dataHelper) {
          final String versionKey = ViewUtils.appendKey(new StringBuilder(), accountName,
              "encryptVersion");

          final String cipherVersion = this.context.getSharedPreferences(
              "com.amazon.lwa.LWASharedPreferences", 0).getString(versionKey,
              null);

          // A null version, meaning none was saved, skips the unsupported branch below and so
          // leads to rewriting all rows.
          if (!"AES_00".equals(cipherVersion)) {
               if (cipherVersion != null
                   && !BaseContextHolder.SUPPORTED_CIPHERS.contains(cipherVersion)) {
                    this.context.getSharedPreferences(
                        "com.amazon.lwa.LWASharedPreferences", 0).edit()
                        .putString(CommonUtils2.concat(accountName, "encryptVersion"), "AES_00").commit();
                    return;
               }
               try {
                    // Every row's new values are built before the first update is issued.
                    final ArrayList data = dataHelper.queryAll(null, null);
                    final ContentValues[] contentValues = new ContentValues[data
                        .size()];
                    for (int i = 0; i < data.size(); ++i) {
                         contentValues[i] = ((AbstractDataObject) data.get(i)).d(
                             this.context);
                    }
                    boolean successFlag = true;

                    for (int i = 0; i < data.size(); ++i) {
                         long rowId = ((AbstractDataObject) data.get(i)).a;
                         ContentValues values = contentValues[i];
                         // Each update must change exactly one row. The &= keeps the loop going
                         // after a failure, so later rows are still written, but the version is
                         // not recorded and the next call repeats the whole migration.
                         successFlag &= values != null
                             && dataHelper.database.update(dataHelper.getTableName(), values,
                                 "rowid = " + rowId, null) == 1;
                    }
                    if (!successFlag) {
                         return;
                    }
                    // Also reached with an empty table, since zero rows leaves successFlag true;
                    // commit writes the preference synchronously.
                    this.context.getSharedPreferences(
                        "com.amazon.lwa.LWASharedPreferences", 0)
                        .edit().putString(accountName + "encryptVersion", "AES_00")
                        .commit();
               } catch (CauseWrappingException dpe) {
                    // the saved version stays unchanged
               }
          }
     }
}
