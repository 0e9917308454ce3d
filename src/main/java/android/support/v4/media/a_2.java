package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import app.media2.ActivityResult;
import app.media2.IntentResult;

/**
 * Parcelable.Creator shared by the app's parcelable results; the id picks the class:
 * 5 ActivityResult, 6 IntentResult. Each reads its fields in the order its writeToParcel writes them.
 */
@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 5:
                return new ActivityResult(parcel);
            default:
                return new IntentResult(
                        (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()),
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (id) {
            case 5:
                return new ActivityResult[size];
            default:
                return new IntentResult[size];
        }
    }
}
