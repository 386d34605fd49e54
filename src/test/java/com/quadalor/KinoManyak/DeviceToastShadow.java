// Stand-in for the device: on a device with targetSdk below 30, Toast.makeText gives a
// LinearLayout holding the text, which ShowToast adds its picture to; Robolectric's shadow gives
// none, so this one sets the view the device would.
package com.quadalor.KinoManyak;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class DeviceToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Robolectric's own makeText still builds and records the toast, so ShadowToast can report
        // it afterwards.
        Toast toast = ShadowToast.makeText(context, text, duration);
        // Gives the toast the framework's text toast view, which ShowToast then adds to.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }

    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        // Resolves the resource's text and reuses the overload above, so both forms give the same
        // view.
        return makeText(context, context.getResources().getText(resId), duration);
    }
}
