package unnamed;

import com.google.android.gms.maps.internal.zzao;

public final class MapsCallbackStub extends zzao {
}
