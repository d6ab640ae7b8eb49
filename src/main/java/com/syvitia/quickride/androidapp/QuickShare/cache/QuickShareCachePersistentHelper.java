/*
 * Stores the category list in a local SQLite table, one row per category, with every field kept as
 * text. toContentValues turns a CategoryDTO into a row, and cursorToCategory turns a row back,
 * reading columns by position. That works only because both query methods request the columns in
 * the same fixed order. Each write stamps every row's expiry time with the current clock, which
 * QuickShareCache uses to decide staleness. Every public method opens its own database connection
 * and closes it before returning, and callers create a new helper for each operation.
 */
package com.syvitia.quickride.androidapp.QuickShare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.syvitia.quickride.product.modal.CategoryDTO;

import java.util.ArrayList;
import java.util.List;

public class QuickShareCachePersistentHelper extends SQLiteOpenHelper {
    public final String tag = QuickShareCachePersistentHelper.class.getName();
    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on existing installs; a new case
     * must then be added there.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Column names shared by the create statement, the upgrade steps, the query projections and
     * the ContentValues keys.
     */
    private static final String ID = "id", DISPLAY_NAME = "displayName";
    private static final String IMAGE_URL = "imageURL", CODE = "code";
    private static final String BOOKING_AMOUNT_FOR_SALE = "bookingAmountForSale", BOOKING_AMOUNT_FOR_RENT = "bookingAmountForRent";
    private static final String CANCELLATION_CHARGE = "cancellationCharge", DEPOSIT_FOR_RENT = "depositForRent";
    private static final String TRADE_TYPE = "tradeType", MAX_AMOUNT_TO_BE_CHARGED = "maxAmountToBeCharged", CATEGORY_TYPE = "categoryType";
    private static final String DEFAULT_TEXT_FOR_PRODUCT_IN_CATEGORY = "defaultTextForProductInCategory", REQ_TO_SHOW_PURCHASE_PRICE = "reqToShowPurchasePrice", REQ_TO_DISPLAY_MODEL_LINK = "reqToDisplayModelLink";
    private static final String REQ_TO_SHOW_PURCHASE_YEAR = "reqToShowPurchaseYear" , EXPIRY_TIME = "expiryTime";
    public QuickShareCachePersistentHelper(Context context) {
        super(context, "quickshare.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Every column is varchar, so numbers and booleans are stored as decimal or "true"/"false"
        // text and parsed back in cursorToCategory. Because id is primary key not null, a second
        // insert with the same id fails.
        sqLiteDatabase.execSQL("create table if not exists category (" + ID + " varchar primary key not null , " + DISPLAY_NAME + " varchar , " +
                CODE + " varchar , " + IMAGE_URL + " varchar , " + BOOKING_AMOUNT_FOR_SALE + " varchar, " + BOOKING_AMOUNT_FOR_RENT + " varchar," +
                CANCELLATION_CHARGE+" varchar, "+DEPOSIT_FOR_RENT+" varchar, "+ TRADE_TYPE +" varchar, "+MAX_AMOUNT_TO_BE_CHARGED+" varchar, "+
                DEFAULT_TEXT_FOR_PRODUCT_IN_CATEGORY+ " varchar, " + REQ_TO_SHOW_PURCHASE_PRICE + " varchar , " + REQ_TO_DISPLAY_MODEL_LINK + " varchar,"+
                EXPIRY_TIME +" varchar , "+CATEGORY_TYPE+" varchar, " + REQ_TO_SHOW_PURCHASE_YEAR + " varchar ) ;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Each case brings an older schema up to version 3. The break after case 1 is required:
        // case 1 already adds the purchase-year column, and falling through would ALTER the table
        // to add it twice, which fails.
        switch (oldVersion) {

            case 1:
                sqLiteDatabase.execSQL("ALTER TABLE category ADD COLUMN " + CATEGORY_TYPE + " varchar");
                sqLiteDatabase.execSQL("ALTER TABLE category ADD COLUMN " + REQ_TO_SHOW_PURCHASE_YEAR + " varchar");
                break;
            case 2:
                sqLiteDatabase.execSQL("ALTER TABLE category ADD COLUMN " + REQ_TO_SHOW_PURCHASE_YEAR + " varchar");
                break;
        }
    }

    /**
     * Each row is inserted separately with no transaction, so a failed row is skipped while the
     * others are still saved. SQLiteDatabase.insert reports most failures, such as a duplicate id,
     * by returning -1 rather than throwing.
     */
    public void saveCategoriesInBulk(List<CategoryDTO> categoryList) {
        SQLiteDatabase db = getWritableDatabase();
        for (CategoryDTO categoryDTO : categoryList) {
            try {
                db.insert("category", null, QuickShareCachePersistentHelper.toContentValues(categoryDTO));
            } catch (Exception e) {
                Log.e(tag, "saveCategoriesInBulk FAILED", e);
            }
        }
        db.close();
    }

    /**
     * Deletes every row but keeps the table and its schema; the connection is closed even when the
     * delete throws.
     */
    public void clearSqlLiteData() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete("category",null,null);
        } catch (Exception e) {
            Log.e(tag, "Deleting tables failed", e);
        }finally {
            db.close();
        }
    }

    /**
     * Never returns null: no rows or a failed query both give an empty list, and a failure partway
     * keeps the rows read so far. There is no ORDER BY, so which row comes first, the one
     * QuickShareCache checks for expiry, is not fixed.
     */
    public List<CategoryDTO> getAllCategories() {
        List<CategoryDTO> categoryDTOList = new ArrayList<>();

        // This order must match the indexes 0 to 15 read in cursorToCategory.
        String[] columns = {
                ID,
                DISPLAY_NAME,
                CODE,
                IMAGE_URL,
                BOOKING_AMOUNT_FOR_SALE,
                BOOKING_AMOUNT_FOR_RENT,
                CANCELLATION_CHARGE,
                DEPOSIT_FOR_RENT,
                TRADE_TYPE,
                MAX_AMOUNT_TO_BE_CHARGED,
                DEFAULT_TEXT_FOR_PRODUCT_IN_CATEGORY,
                REQ_TO_SHOW_PURCHASE_PRICE,
                REQ_TO_DISPLAY_MODEL_LINK,
                EXPIRY_TIME,
                CATEGORY_TYPE,
                REQ_TO_SHOW_PURCHASE_YEAR
        };
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("category",
                    columns,
                    null,
                    null,
                    null,
                    null,
                    null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    CategoryDTO categoryDTO = cursorToCategory(cursor);

                    categoryDTOList.add(categoryDTO);

                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Log.e(tag, "getAllCategories failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return categoryDTOList;
    }

    /**
     * Returns null when no row matches or the query fails. The limit "1" means at most one row is
     * read even if codes repeat.
     */
    public CategoryDTO getCategoryUsingCode(String categoryCode) {
        String[] columns = {
                ID,
                DISPLAY_NAME,
                CODE,
                IMAGE_URL,
                BOOKING_AMOUNT_FOR_SALE,
                BOOKING_AMOUNT_FOR_RENT,
                CANCELLATION_CHARGE,
                DEPOSIT_FOR_RENT,
                TRADE_TYPE,
                MAX_AMOUNT_TO_BE_CHARGED,
                DEFAULT_TEXT_FOR_PRODUCT_IN_CATEGORY,
                REQ_TO_SHOW_PURCHASE_PRICE,
                REQ_TO_DISPLAY_MODEL_LINK,
                EXPIRY_TIME,
                CATEGORY_TYPE,
                REQ_TO_SHOW_PURCHASE_YEAR
        };
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        CategoryDTO category = null;
        try {
            cursor = db.query("category",
                    columns,
                    "code = ?",
                    new String[]{categoryCode},
                    null,
                    null,
                    null,
                    "1");
            // On an empty cursor moveToFirst just returns false; the count check then leaves
            // category null.
            cursor.moveToFirst();
            if ( cursor.getCount() != 0) {
                category = cursorToCategory(cursor);
            }
        } catch (Exception e) {
            Log.e(tag, "getCategoryUsingCode from SQLite_FAILED", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return category;
    }

    /**
     * Precondition: the cursor is on a row of the standard projection. Null or blank text leaves a
     * field at the DTO's default. Example: "150" becomes 150; Boolean.parseBoolean gives true only
     * for "true" in any case, false otherwise. Text that is not numeric throws
     * NumberFormatException, which the calling query methods catch and log.
     */
    public static CategoryDTO cursorToCategory(Cursor cursor) {
        CategoryDTO categoryDTO = new CategoryDTO();

        categoryDTO.setId(cursor.getString(0));
        categoryDTO.setDisplayName(cursor.getString(1));
        categoryDTO.setCode(cursor.getString(2));
        categoryDTO.setImageURL(cursor.getString(3));
        if (cursor.getString(4) != null && !cursor.getString(4).trim().isEmpty()) {
            categoryDTO.setBookingAmountForSale(Integer.parseInt(cursor.getString(4)));
        }
        if (cursor.getString(5) != null && !cursor.getString(5).trim().isEmpty()) {
            categoryDTO.setBookingAmountForRent(Integer.parseInt(cursor.getString(5)));
        }
        if (cursor.getString(6) != null && !cursor.getString(6).trim().isEmpty()) {
            categoryDTO.setCancellationCharge(Integer.parseInt(cursor.getString(6)));
        }
        if (cursor.getString(7) != null && !cursor.getString(7).trim().isEmpty()) {
            categoryDTO.setDepositForRent(Integer.parseInt(cursor.getString(7)));
        }
        categoryDTO.setTradeType(cursor.getString(8));
        if (cursor.getString(9) != null && !cursor.getString(9).trim().isEmpty()) {
            categoryDTO.setMaxAmountToBeCharged(Integer.parseInt(cursor.getString(9)));
        }
        categoryDTO.setDefaultTextForProductInCategory(cursor.getString(10));
        if (        cursor.getString(11) != null && !cursor.getString(11).trim().isEmpty() ) {
            categoryDTO.setReqToShowPurchasePrice(Boolean.parseBoolean(cursor.getString(11)));
        }
        if (        cursor.getString(12) != null && !cursor.getString(12).trim().isEmpty() ) {
            categoryDTO.setReqToDisplayModelLink(Boolean.parseBoolean(cursor.getString(12)));
        }
        if (cursor.getString(13) != null && !cursor.getString(13).trim().isEmpty()) {
            // Epoch milliseconds as written by toContentValues.
            categoryDTO.setExpiryTime(Long.parseLong(cursor.getString(13)));
        }
        categoryDTO.setCategoryType(cursor.getString(14));
        if (        cursor.getString(15) != null && !cursor.getString(15).trim().isEmpty() ) {
            categoryDTO.setReqToShowPurchaseYear(Boolean.parseBoolean(cursor.getString(15)));
        }
        return categoryDTO;
    }

    /**
     * A null Integer or Boolean field is left out of the values, so its column stays SQL NULL on
     * insert. Trade type and default text are put as is, null included.
     */
    public static ContentValues toContentValues(CategoryDTO category) {
        ContentValues contentValues = new ContentValues();

        // String.valueOf turns a null id or code into the text "null". A null display name or
        // imageURL is stored as SQL NULL.
        contentValues.put(QuickShareCachePersistentHelper.ID, String.valueOf(category.getId()));
        contentValues.put(QuickShareCachePersistentHelper.DISPLAY_NAME, category.getDisplayName() == null ? null : String.valueOf(category.getDisplayName()));
        contentValues.put(QuickShareCachePersistentHelper.CODE, String.valueOf(category.getCode()));
        // Unlike the id and code, a null category type stays SQL NULL.
        contentValues.put(QuickShareCachePersistentHelper.CATEGORY_TYPE, category.getCategoryType() == null ? null : String.valueOf(category.getCategoryType()));
        contentValues.put(QuickShareCachePersistentHelper.IMAGE_URL, category.getImageURL() == null ? null : String.valueOf(category.getImageURL()));
        if (category.getBookingAmountForSale() != null)
            contentValues.put(QuickShareCachePersistentHelper.BOOKING_AMOUNT_FOR_SALE, String.valueOf(category.getBookingAmountForSale()));
        if (category.getBookingAmountForRent() != null)
            contentValues.put(QuickShareCachePersistentHelper.BOOKING_AMOUNT_FOR_RENT, String.valueOf(category.getBookingAmountForRent()));
        if (category.getCancellationCharge() != null)
            contentValues.put(QuickShareCachePersistentHelper.CANCELLATION_CHARGE, String.valueOf(category.getCancellationCharge()));
        if (category.getDepositForRent() != null)
            contentValues.put(QuickShareCachePersistentHelper.DEPOSIT_FOR_RENT, String.valueOf(category.getDepositForRent()));
        contentValues.put(QuickShareCachePersistentHelper.TRADE_TYPE, category.getTradeType());
        if (category.getMaxAmountToBeCharged() != null)
            contentValues.put(QuickShareCachePersistentHelper.MAX_AMOUNT_TO_BE_CHARGED, String.valueOf(category.getMaxAmountToBeCharged()));
        contentValues.put(QuickShareCachePersistentHelper.DEFAULT_TEXT_FOR_PRODUCT_IN_CATEGORY, category.getDefaultTextForProductInCategory());
        if ( category.getReqToShowPurchasePrice() != null)
            contentValues.put(QuickShareCachePersistentHelper.REQ_TO_SHOW_PURCHASE_PRICE, String.valueOf(category.getReqToShowPurchasePrice()));
        if ( category.getReqToDisplayModelLink() != null)
            contentValues.put(QuickShareCachePersistentHelper.REQ_TO_DISPLAY_MODEL_LINK, String.valueOf(category.getReqToDisplayModelLink()));
        // The DTO's own expiry time is not used: every row gets the current epoch milliseconds as
        // decimal text, i.e. the time of the write.
        contentValues.put(QuickShareCachePersistentHelper.EXPIRY_TIME, (System.currentTimeMillis())+"");
        if ( category.getReqToShowPurchaseYear() != null)
            contentValues.put(QuickShareCachePersistentHelper.REQ_TO_SHOW_PURCHASE_YEAR, String.valueOf(category.getReqToShowPurchaseYear()));

        return contentValues;
    }
}
