/*
 * Carries an activity's result code and optional result Intent as a Parcelable, so a result can be
 * stored in a Bundle and rebuilt later. writeToParcel and the Parcel constructor must keep the
 * same order: the int code, then a 0 or 1 presence flag, then the Intent only when the flag is 1.
 */
package app.media2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new android.support.v4.media.a_2(5);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // Code -1 prints as RESULT_OK, 0 prints as RESULT_CANCELED, and any other code prints as
        // its number, so 5 prints as "5".
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.resultCode);
        Intent intent = this.data;
        out.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(out, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : (Intent)Intent.CREATOR.createFromParcel(parcel);
    }
}
