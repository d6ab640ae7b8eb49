package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonReader;

import androidx.car.app.ICarHost;

import com.syvitia.quickride.androidapp.StartingScreen;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedbackToUserRetrofit;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several interfaces, and type selects the behaviour of apply and c. getName,
 * dispatch and feedbackSuccess ignore type.
 */
public final class MultiFunctionHelper implements HostBinderCallback, Transformer2, ResponseMapper, FeedbackToUserRetrofit.FeedBackSuccess, EventStore.ResultMapper, TextInputLayout.f, LibraryComponents.NameProvider, CrashlyticsReportJsonTransform.a_2 {
    public final int type;

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 4:
                return ((Database) obj).isReadOnly();
            case 5:
                Database database = (Database) obj;
                // Type 5 always yields null.
                return null;
            case 6:
                return ((Database) obj).getPath();
            case 7:
                Throwable throwable = (Throwable) obj;
                String logTag = StartingScreen.LOG_TAG;
                // Types 7 and 9 turn the throwable into an error Observable, so it is re-emitted
                // downstream rather than thrown.
                return Observable.error(throwable);
            case 9:
                return Observable.error((Throwable) obj);
            case 10:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.storeLock;
                // Lists each transport context referenced by at least one event, once each; the
                // rows are mapped by a type-11 helper.
                return (List) EventStore.mapCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiFunctionHelper(11));
            case 11:
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = EventStore.storeLock;
                ArrayList arrayList = new ArrayList();
                // Column indexes follow the SELECT order: 1 is backend_name, 2 is priority and 3
                // is extras.
                while (cursor.moveToNext()) {
                    com.google.android.datatransport.runtime.c_2.a_2 builder = TransportContext.a();
                    builder.b(cursor.getString(1));
                    builder.c(PriorityMapping.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 with default flags. A null column gives null
                    // extras, not an empty array.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            case 12:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding3 = EventStore.storeLock;
                // Returns the first column of the first row as a Long, or null when the cursor has
                // no rows.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;
            default:
                Cursor cursor3 = (Cursor) obj;
                Encoding encoding4 = EventStore.storeLock;
                // Every type not listed above lands here. The result is true when the cursor holds
                // at least one row.
                return Boolean.valueOf(cursor3.getCount() > 0);
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 16:
                JsonEncoderWrapper jsonEncoderWrapper = CrashlyticsReportJsonTransform.a;
                com.google.firebase.crashlytics.internal.model.f.a_2 fileBuilder = new com.google.firebase.crashlytics.internal.model.f.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
                    if (nextName.equals("filename")) {
                        String nextString = jsonReader.nextString();
                        if (nextString != null) {
                            fileBuilder.a = nextString;
                        } else {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP, so the contents are decoded without line
                        // breaks.
                        byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                        if (decode != null) {
                            fileBuilder.b = decode;
                        } else {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return fileBuilder.a();
            default:
                JsonEncoderWrapper jsonEncoderWrapper2 = CrashlyticsReportJsonTransform.a;
                com.google.firebase.crashlytics.internal.model.n.a_2 binaryImageBuilder = new com.google.firebase.crashlytics.internal.model.n.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "baseAddress":
                            // baseAddress and size are read as longs. The other fields remain at
                            // the builder's defaults if their keys are missing.
                            binaryImageBuilder.a = jsonReader.nextLong();
                            break;
                        case "name":
                            String nextString2 = jsonReader.nextString();
                            if (nextString2 != null) {
                                binaryImageBuilder.c = nextString2;
                                break;
                            } else {
                                throw new NullPointerException("Null name");
                            }
                        case "size":
                            binaryImageBuilder.b = jsonReader.nextLong();
                            break;
                        case "uuid":
                            // uuid is Base64-decoded, then turned into text using
                            // CrashlyticsReport.a.
                            binaryImageBuilder.d = new String(Base64.decode(jsonReader.nextString(), 2), CrashlyticsReport.a);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return binaryImageBuilder.a();
        }
    }

    @Override
    public final String getName(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // An unknown installer gives an empty string rather than null.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final Object dispatch(IInterface iInterface) throws RemoteException {
        ((ICarHost) iInterface).finish();
        return null;
    }

    @Override
    public final void feedbackSuccess() {
    }

    public MultiFunctionHelper(int i) {
        this.type = i;
    }
}
