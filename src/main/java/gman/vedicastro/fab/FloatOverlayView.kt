/*
 * Supplies the window layer type that FloatView requests, picking the system overlay type that the
 * running Android version accepts.
 */
package gman.vedicastro.fab

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowManager

class FloatOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
                                                 , defStyleAttr: Int = 0
) : FloatView(context, attrs, defStyleAttr) {
    override fun getType(): Int {
        // From Android 8.0, apps can no longer use TYPE_PHONE for overlays and must use
        // TYPE_APPLICATION_OVERLAY instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else { //8.0一下
            WindowManager.LayoutParams.TYPE_PHONE
        }
    }
}
