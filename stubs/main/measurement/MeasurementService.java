// Stand-in for Play services' IMeasurementService binder interface (no served package offers it
// under a usable name): the calls that the measurement proxy makes.
package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.D4_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.u4_2;
import com.google.android.gms.measurement.internal.v_2;

import java.util.List;

public interface MeasurementService {
    void u(v_2 eventParcel, D4_2 appParcel);

    void H(u4_2 propertyParcel, D4_2 appParcel);

    void I(D4_2 appParcel);

    void a(long time, String key, String name, String origin);

    void f(D4_2 appParcel);

    List k(String packageName, String origin, String prefix, boolean flag);

    void B(d_2 entryParcel, D4_2 appParcel);

    void p(D4_2 appParcel);

    void j(Bundle bundle, D4_2 appParcel);

    byte[] G(v_2 eventParcel, String name);

    String t(D4_2 appParcel);

    List v(String packageName, String origin, String prefix);

    List J(String origin, String prefix, D4_2 appParcel);

    List s(String origin, String prefix, boolean flag, D4_2 appParcel);

    void w(D4_2 appParcel);
}
